/*
 * Binds the fragment_delivery_map layout, whose root is a CoordinatorLayout, to six typed views.
 * inflate builds the tree and passes its root to bind, which finds each view by id in a fixed
 * order. bind either returns the full binding or throws, naming the first id that was not found.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

/**
 * The public final fields are set once by the private constructor, which only bind calls, after
 * every lookup has succeeded.
 */
public final class FragmentDeliveryMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomSheetInfo;

  @NonNull
  public final CardView cvExpand;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final RecyclerView rvRoutes;

  @NonNull
  public final TextView tvSelected;

  private FragmentDeliveryMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomSheetInfo, @NonNull CardView cvExpand, @NonNull ImageView ivExpand,
      @NonNull FragmentContainerView mapContainer, @NonNull RecyclerView rvRoutes,
      @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.bottomSheetInfo = bottomSheetInfo;
    this.cvExpand = cvExpand;
    this.ivExpand = ivExpand;
    this.mapContainer = mapContainer;
    this.rvRoutes = rvRoutes;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the root, not parent, comes back for bind. parent
    // is used only for layout params, and it must be non-null when attachToParent is true because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_delivery_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryMapBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block with its id kept for the error below.
    int id;
    // The order below decides which id is reported. For example, if both ivExpand and rvRoutes are
    // absent, only ivExpand appears in the error.
    missingId: {
      id = R.id.bottomSheetInfo;
      FrameLayout bottomSheetInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetInfo == null) {
        break missingId;
      }

      id = R.id.cvExpand;
      CardView cvExpand = ViewBindings.findChildViewById(rootView, id);
      if (cvExpand == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.rvRoutes;
      RecyclerView rvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutes == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the view
      // passed to bind is not a CoordinatorLayout.
      return new FragmentDeliveryMapBinding((CoordinatorLayout) rootView, bottomSheetInfo, cvExpand,
          ivExpand, mapContainer, rvRoutes, tvSelected);
    }
    // id still holds the first failed lookup; getResourceName turns it into a full resource name
    // such as one ending in id/mapContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
