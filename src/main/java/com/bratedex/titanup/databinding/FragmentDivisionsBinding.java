/*
 * Binds the fragment_divisions layout, rooted at a LinearLayout, to its RecyclerView and TextView
 * as final fields. Both inflate overloads hand the tree to bind, which constructs an instance only
 * when both ids are found and otherwise throws naming the first missing view.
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

public final class FragmentDivisionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDivisions;

  @NonNull
  public final TextView tvNoDivisions;

  private FragmentDivisionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDivisions, @NonNull TextView tvNoDivisions) {
    this.rootView = rootView;
    this.rvDivisions = rvDivisions;
    this.tvNoDivisions = tvNoDivisions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDivisionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDivisionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching happens below, and attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_divisions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDivisionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // rvDivisions is checked first, so if both views are missing the message names rvDivisions.
      id = R.id.rvDivisions;
      RecyclerView rvDivisions = ViewBindings.findChildViewById(rootView, id);
      if (rvDivisions == null) {
        break missingId;
      }

      id = R.id.tvNoDivisions;
      TextView tvNoDivisions = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDivisions == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentDivisionsBinding((LinearLayout) rootView, rvDivisions, tvNoDivisions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
