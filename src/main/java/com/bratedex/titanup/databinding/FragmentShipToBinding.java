/*
 * Holds the views of the ship-to fragment layout: a LinearLayout root with a RecyclerView and a
 * TextView that are looked up by id. Both inflate overloads build the view tree and then hand it
 * to bind, which finds each required child and fails if one is absent.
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

/**
 * Binding for fragment_ship_to: the ship-to list and its empty message.
 */
public final class FragmentShipToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShipTo;

  @NonNull
  public final TextView tvNoShipTo;

  private FragmentShipToBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvShipTo,
      @NonNull TextView tvNoShipTo) {
    this.rootView = rootView;
    this.rvShipTo = rvShipTo;
    this.tvNoShipTo = tvNoShipTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so the parent only
    // supplies layout params; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ship_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipToBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves the id of the first missing
    // view: if rvShipTo is found but tvNoShipTo is not, id holds R.id.tvNoShipTo when the message
    // is built.
    missingId: {
      id = R.id.rvShipTo;
      RecyclerView rvShipTo = ViewBindings.findChildViewById(rootView, id);
      if (rvShipTo == null) {
        break missingId;
      }

      id = R.id.tvNoShipTo;
      TextView tvNoShipTo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShipTo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since it is cast without a check.
      return new FragmentShipToBinding((LinearLayout) rootView, rvShipTo, tvNoShipTo);
    }
    // The id is turned into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
