/*
 * Wraps one inflated item_sto_delivery_product layout, whose root is a CardView, and holds typed
 * references to seventeen of its child views so callers can read and set them without repeated
 * lookups. The inflate overloads build the view tree from the layout resource and hand it to bind,
 * which resolves every child by id and only then calls the private constructor. bind stops at the
 * first id it cannot find and throws, so an instance exists only when all seventeen views were
 * found. All fields are final and set once, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ogoons.expandablelayout.ExpandableLayout;
import com.bratedex.titanup.R;

public final class ItemStoDeliveryProductBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as CardView rather than plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbProduct;

  @NonNull
  public final ExpandableLayout elDetails;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final TextView tvDeliveryStatusTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvQuantityRemaining;

  @NonNull
  public final TextView tvQuantityRemainingTitle;

  @NonNull
  public final TextView tvQuantityTitle;

  @NonNull
  public final TextView tvTotalQuantity;

  @NonNull
  public final TextView tvTotalQuantityTitle;

  @NonNull
  public final TextView tvUom;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null; it
   * just stores the references it is given.
   */
  private ItemStoDeliveryProductBinding(@NonNull CardView rootView, @NonNull CheckBox cbProduct,
      @NonNull ExpandableLayout elDetails, @NonNull EditText etQuantity,
      @NonNull ImageView ivProduct, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llQuantity,
      @NonNull TextView tvDeliveryStatus, @NonNull TextView tvDeliveryStatusTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvMaterial,
      @NonNull TextView tvQuantityRemaining, @NonNull TextView tvQuantityRemainingTitle,
      @NonNull TextView tvQuantityTitle, @NonNull TextView tvTotalQuantity,
      @NonNull TextView tvTotalQuantityTitle, @NonNull TextView tvUom) {
    this.rootView = rootView;
    this.cbProduct = cbProduct;
    this.elDetails = elDetails;
    this.etQuantity = etQuantity;
    this.ivProduct = ivProduct;
    this.ivStatus = ivStatus;
    this.llContainer = llContainer;
    this.llQuantity = llQuantity;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvDeliveryStatusTitle = tvDeliveryStatusTitle;
    this.tvDescription = tvDescription;
    this.tvMaterial = tvMaterial;
    this.tvQuantityRemaining = tvQuantityRemaining;
    this.tvQuantityRemainingTitle = tvQuantityRemainingTitle;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvTotalQuantity = tvTotalQuantity;
    this.tvTotalQuantityTitle = tvTotalQuantityTitle;
    this.tvUom = tvUom;
  }

  /**
   * Overrides the ViewBinding method with a narrower return type, so callers get the CardView
   * without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * use the three-argument form when the row will sit inside a ViewGroup.
   */
  @NonNull
  public static ItemStoDeliveryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called.
   */
  @NonNull
  public static ItemStoDeliveryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand afterwards still lets the parent supply layout
    // params, while keeping the row root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.item_sto_delivery_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is looked up in a fixed order, and the first absent one ends the search; if both
   * etQuantity and tvUom are missing, the error names etQuantity because it is checked third.
   */
  @NonNull
  public static ItemStoDeliveryProductBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a break leaves the labelled block, it still holds
    // the id that failed; the label and the string below share the name missingId but live in
    // separate namespaces.
    int id;
    missingId: {
      id = R.id.cbProduct;
      CheckBox cbProduct = ViewBindings.findChildViewById(rootView, id);
      if (cbProduct == null) {
        break missingId;
      }

      id = R.id.elDetails;
      ExpandableLayout elDetails = ViewBindings.findChildViewById(rootView, id);
      if (elDetails == null) {
        break missingId;
      }

      id = R.id.etQuantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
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

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llQuantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.tvDeliveryStatus;
      TextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tvDeliveryStatusTitle;
      TextView tvDeliveryStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatusTitle == null) {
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

      id = R.id.tvQuantityRemainingTitle;
      TextView tvQuantityRemainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityRemainingTitle == null) {
        break missingId;
      }

      id = R.id.tvQuantityTitle;
      TextView tvQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalQuantity;
      TextView tvTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuantity == null) {
        break missingId;
      }

      id = R.id.tvTotalQuantityTitle;
      TextView tvTotalQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuantityTitle == null) {
        break missingId;
      }

      id = R.id.tvUom;
      TextView tvUom = ViewBindings.findChildViewById(rootView, id);
      if (tvUom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ItemStoDeliveryProductBinding((CardView) rootView, cbProduct, elDetails,
          etQuantity, ivProduct, ivStatus, llContainer, llQuantity, tvDeliveryStatus,
          tvDeliveryStatusTitle, tvDescription, tvMaterial, tvQuantityRemaining,
          tvQuantityRemainingTitle, tvQuantityTitle, tvTotalQuantity, tvTotalQuantityTitle, tvUom);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form, so the message shows a name such as id/tvMaterial instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate methods can fail at runtime
    // without declaring it, and no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
