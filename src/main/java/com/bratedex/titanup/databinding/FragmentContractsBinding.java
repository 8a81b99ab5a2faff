/*
 * Inflates the fragment_contracts layout, or wraps one that is already inflated, and exposes its
 * RecyclerView and TextView as typed, non-null fields. Both inflate overloads end in bind. bind
 * looks up the two ids under the root and throws a NullPointerException naming the first absent
 * id, before any binding is built.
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
 * Binding for fragment_contracts: the contracts list and its empty message.
 */
public final class FragmentContractsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContracts;

  @NonNull
  public final TextView tvNoContracts;

  private FragmentContractsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContracts, @NonNull TextView tvNoContracts) {
    this.rootView = rootView;
    this.rvContracts = rvContracts;
    this.tvNoContracts = tvNoContracts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root rather than parent, and
    // bind therefore receives the LinearLayout. parent still supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_contracts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, where id still holds the id just
    // tried. For example, with tvNoContracts absent, the message names tvNoContracts, not
    // rvContracts.
    missingId: {
      id = R.id.rvContracts;
      RecyclerView rvContracts = ViewBindings.findChildViewById(rootView, id);
      if (rvContracts == null) {
        break missingId;
      }

      id = R.id.tvNoContracts;
      TextView tvNoContracts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContracts == null) {
        break missingId;
      }

      return new FragmentContractsBinding((LinearLayout) rootView, rvContracts, tvNoContracts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
