/*
 * Binds the fragment_incoterms layout: a LinearLayout root holding a RecyclerView and a TextView,
 * both required. inflate passes the layout's top view to bind, which returns a binding only if
 * both ids are found and otherwise throws, naming the first missing one.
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

public final class FragmentIncotermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvIncoterms;

  @NonNull
  public final TextView tvNoIncoterms;

  private FragmentIncotermsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvIncoterms, @NonNull TextView tvNoIncoterms) {
    this.rootView = rootView;
    this.rvIncoterms = rvIncoterms;
    this.tvNoIncoterms = tvNoIncoterms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncotermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncotermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's top view rather than parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_incoterms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncotermsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // rvIncoterms is checked first, so if both views are absent the message names it.
      id = R.id.rvIncoterms;
      RecyclerView rvIncoterms = ViewBindings.findChildViewById(rootView, id);
      if (rvIncoterms == null) {
        break missingId;
      }

      id = R.id.tvNoIncoterms;
      TextView tvNoIncoterms = ViewBindings.findChildViewById(rootView, id);
      if (tvNoIncoterms == null) {
        break missingId;
      }

      // The cast requires the top view to be a LinearLayout; it runs only after both lookups
      // succeed.
      return new FragmentIncotermsBinding((LinearLayout) rootView, rvIncoterms, tvNoIncoterms);
    }
    // id still holds whichever lookup failed when the break left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
