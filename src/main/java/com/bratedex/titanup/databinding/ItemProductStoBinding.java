/*
 * Ties the eight required child views of the item_product_sto layout to final fields. The inflate
 * overloads create the tree and delegate to bind, which finds each child by id under the root.
 * bind then casts the root to LinearLayout and builds the instance. A missing child ends the call
 * with an exception naming its id.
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

import com.ogoons.expandablelayout.ExpandableLayout;
import com.bratedex.titanup.R;

public final class ItemProductStoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout elDetails;

  @NonNull
  public final ImageView ivProduct;

  /**
   * The second of two ImageView fields. Because ivProduct and ivStatus share a type, their
   * positions in the constructor call must not be swapped.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvQuantityRemaining;

  @NonNull
  public final TextView tvTotalQuantity;

  /**
   * Called only by bind, so every argument is a view already found under rootView.
   */
  private ItemProductStoBinding(@NonNull LinearLayout rootView, @NonNull ExpandableLayout elDetails,
      @NonNull ImageView ivProduct, @NonNull ImageView ivStatus,
      @NonNull TextView tvDeliveryStatus, @NonNull TextView tvDescription,
      @NonNull TextView tvMaterial, @NonNull TextView tvQuantityRemaining,
      @NonNull TextView tvTotalQuantity) {
    this.rootView = rootView;
    this.elDetails = elDetails;
    this.ivProduct = ivProduct;
    this.ivStatus = ivStatus;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvDescription = tvDescription;
    this.tvMaterial = tvMaterial;
    this.tvQuantityRemaining = tvQuantityRemaining;
    this.tvTotalQuantity = tvTotalQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductStoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductStoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_sto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductStoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // The id local is updated before each lookup. A break therefore leaves it naming the first
    // missing view: for example, with elDetails present and ivProduct absent, the error reports
    // ivProduct.
    missingId: {
      id = R.id.elDetails;
      ExpandableLayout elDetails = ViewBindings.findChildViewById(rootView, id);
      if (elDetails == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDeliveryStatus;
      TextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMaterial;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tvQuantityRemaining;
      TextView tvQuantityRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityRemaining == null) {
        break missingId;
      }

      id = R.id.tvTotalQuantity;
      TextView tvTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuantity == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. Throws ClassCastException if the root is not
      // a LinearLayout.
      return new ItemProductStoBinding((LinearLayout) rootView, elDetails, ivProduct, ivStatus,
          tvDeliveryStatus, tvDescription, tvMaterial, tvQuantityRemaining, tvTotalQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
