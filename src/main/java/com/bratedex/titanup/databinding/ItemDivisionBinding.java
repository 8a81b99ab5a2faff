/*
 * Binds the item_division layout, a LinearLayout root holding ivDivision and tvDivisionName.
 * inflate creates the tree and passes it to bind, which looks up both views in order. bind throws
 * naming the first id missing, or else wraps root and views in a new instance.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class ItemDivisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDivision;

  @NonNull
  public final TextView tvDivisionName;

  /**
   * Called only by bind, with both views already found.
   */
  private ItemDivisionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDivision,
      @NonNull TextView tvDivisionName) {
    this.rootView = rootView;
    this.ivDivision = ivDivision;
    this.tvDivisionName = tvDivisionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root, not the parent, comes back; the parent, if
    // given, only sets LayoutParams.
    View root = inflater.inflate(R.layout.item_division, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ivDivision before tvDivisionName, so if both are absent the message names ivDivision.
   */
  @NonNull
  public static ItemDivisionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names the view in the exception below.
    int id;
    missingId: {
      id = R.id.ivDivision;
      ImageView ivDivision = ViewBindings.findChildViewById(rootView, id);
      if (ivDivision == null) {
        break missingId;
      }

      id = R.id.tvDivisionName;
      TextView tvDivisionName = ViewBindings.findChildViewById(rootView, id);
      if (tvDivisionName == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a non-LinearLayout root throws
      // ClassCastException here.
      return new ItemDivisionBinding((LinearLayout) rootView, ivDivision, tvDivisionName);
    }
    // Resolves id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
