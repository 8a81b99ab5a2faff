/*
 * Binds the item_so layout to typed fields: an ExpandableLayout, two image views, a linear layout
 * and ten text views, all under a linear-layout root. Inflation goes through either inflate method
 * into bind, or a caller passes an existing tree to bind. bind finds the fourteen children by id
 * in a fixed order and builds the instance only when every one is present. Fields are final and
 * public, so callers read the children directly and the set never changes after construction.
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

public final class ItemSoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's ExpandableLayout, so a view of another type under this id fails at the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final ExpandableLayout elDetails;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llPallet;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvQuantityRemaining;

  /**
   * tvRemQuantity and tvTotQuantity are separate views from tvQuantityRemaining and
   * tvTotalQuantity. Each of the four is looked up under its own id, so the layout must define all
   * four.
   */
  @NonNull
  public final TextView tvRemQuantity;

  @NonNull
  public final TextView tvTonsPerPallet;

  @NonNull
  public final TextView tvTotQuantity;

  @NonNull
  public final TextView tvTotalQuantity;

  private ItemSoBinding(@NonNull LinearLayout rootView, @NonNull ExpandableLayout elDetails,
      @NonNull ImageView ivProduct, @NonNull ImageView ivStatus, @NonNull LinearLayout llPallet,
      @NonNull TextView tvCancel, @NonNull TextView tvDeliveryDate,
      @NonNull TextView tvDeliveryStatus, @NonNull TextView tvDescription,
      @NonNull TextView tvMaterial, @NonNull TextView tvQuantityRemaining,
      @NonNull TextView tvRemQuantity, @NonNull TextView tvTonsPerPallet,
      @NonNull TextView tvTotQuantity, @NonNull TextView tvTotalQuantity) {
    this.rootView = rootView;
    this.elDetails = elDetails;
    this.ivProduct = ivProduct;
    this.ivStatus = ivStatus;
    this.llPallet = llPallet;
    this.tvCancel = tvCancel;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvDescription = tvDescription;
    this.tvMaterial = tvMaterial;
    this.tvQuantityRemaining = tvQuantityRemaining;
    this.tvRemQuantity = tvRemQuantity;
    this.tvTonsPerPallet = tvTonsPerPallet;
    this.tvTotQuantity = tvTotQuantity;
    this.tvTotalQuantity = tvTotalQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and added only on request, so attachToParent true with a null
    // parent is not allowed: addView would be called on null.
    View root = inflater.inflate(R.layout.item_so, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search so that, when a break leaves the block, it still names
    // the view that was missing. With fourteen lookups in order, a layout lacking tvMaterial and
    // tvTotalQuantity throws for tvMaterial and never tries the later ones.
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

      id = R.id.llPallet;
      LinearLayout llPallet = ViewBindings.findChildViewById(rootView, id);
      if (llPallet == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDate;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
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

      id = R.id.tvRemQuantity;
      TextView tvRemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvRemQuantity == null) {
        break missingId;
      }

      id = R.id.tvTonsPerPallet;
      TextView tvTonsPerPallet = ViewBindings.findChildViewById(rootView, id);
      if (tvTonsPerPallet == null) {
        break missingId;
      }

      id = R.id.tvTotQuantity;
      TextView tvTotQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotQuantity == null) {
        break missingId;
      }

      id = R.id.tvTotalQuantity;
      TextView tvTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuantity == null) {
        break missingId;
      }

      // All fourteen children are non-null here. The cast to LinearLayout is the last check and
      // throws ClassCastException for any other root type.
      return new ItemSoBinding((LinearLayout) rootView, elDetails, ivProduct, ivStatus, llPallet,
          tvCancel, tvDeliveryDate, tvDeliveryStatus, tvDescription, tvMaterial, tvQuantityRemaining,
          tvRemQuantity, tvTonsPerPallet, tvTotQuantity, tvTotalQuantity);
    }
    // The numeric id is turned into its resource name so the message reads as a layout id rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
