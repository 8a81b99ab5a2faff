/*
 * Binds the fragment_delivery_status layout, a LinearLayout root with one RecyclerView, to a typed
 * field. inflate builds the tree and passes its root to bind, which returns the binding or throws
 * if the list's id is absent.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class FragmentDeliveryStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDeliveryStatuses;

  private FragmentDeliveryStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDeliveryStatuses) {
    this.rootView = rootView;
    this.rvDeliveryStatuses = rvDeliveryStatuses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the root, not parent, comes back for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delivery_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryStatusBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // With a single lookup, any failure names rvDeliveryStatuses.
      id = R.id.rvDeliveryStatuses;
      RecyclerView rvDeliveryStatuses = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryStatuses == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentDeliveryStatusBinding((LinearLayout) rootView, rvDeliveryStatuses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
