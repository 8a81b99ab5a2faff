/*
 * Wraps the fragment_products layout with typed references to its LinearLayout root and three
 * children: the rvProducts RecyclerView and the tvDone and tvNoProducts TextViews. inflate creates
 * the tree and passes it to bind, which checks the ids in the order rvProducts, tvDone,
 * tvNoProducts and stops at the first one not found.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvNoProducts;

  private FragmentProductsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvProducts,
      @NonNull TextView tvDone, @NonNull TextView tvNoProducts) {
    this.rootView = rootView;
    this.rvProducts = rvProducts;
    this.tvDone = tvDone;
    this.tvNoProducts = tvNoProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind; the parent, when
    // given, only shapes layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvNoProducts;
      TextView tvNoProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProducts == null) {
        break missingId;
      }

      // Runs only with all three views present; a root that is not a LinearLayout fails this cast.
      return new FragmentProductsBinding((LinearLayout) rootView, rvProducts, tvDone, tvNoProducts);
    }
    // id holds the first lookup that failed, for example tvDone when rvProducts exists but tvDone
    // does not; getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
