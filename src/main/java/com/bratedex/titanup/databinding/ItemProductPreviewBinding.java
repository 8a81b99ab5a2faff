/*
 * Keeps final references to the sixteen required child views of the item_product_preview layout.
 * Either inflate overload creates the tree and passes it to bind. bind looks up each child by id,
 * casts the root to LinearLayout and calls the private constructor. A missing child stops
 * construction with an exception naming its id, so every field of a returned binding is set.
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

/**
 * Every field is final and assigned once by the constructor, so a binding always points at the
 * views it was built with.
 */
public final class ItemProductPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout elDetails;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llNetTotalValue;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llTotalValue;

  @NonNull
  public final LinearLayout llUnitPrice;

  @NonNull
  public final LinearLayout llVat;

  @NonNull
  public final TextView tvDescription;

  /**
   * Typed as TextView, and ItemProductPreviewBinding has no EditText field, so none of the views
   * it holds is an editable text field.
   */
  @NonNull
  public final TextView tvInputQuantity;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvPriceListValue;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTotalQuantity;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final TextView tvVatExcluded;

  @NonNull
  public final TextView tvVatIncluded;

  /**
   * Reachable only from bind. Its argument order must match the call there, because most
   * parameters share a type, and a swap would compile yet bind the wrong view.
   */
  private ItemProductPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout elDetails, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llNetTotalValue, @NonNull LinearLayout llQuantity,
      @NonNull LinearLayout llTotalValue, @NonNull LinearLayout llUnitPrice,
      @NonNull LinearLayout llVat, @NonNull TextView tvDescription,
      @NonNull TextView tvInputQuantity, @NonNull TextView tvMaterial,
      @NonNull TextView tvPriceListValue, @NonNull TextView tvQuantity,
      @NonNull TextView tvTotalQuantity, @NonNull TextView tvVat, @NonNull TextView tvVatExcluded,
      @NonNull TextView tvVatIncluded) {
    this.rootView = rootView;
    this.elDetails = elDetails;
    this.ivProduct = ivProduct;
    this.llNetTotalValue = llNetTotalValue;
    this.llQuantity = llQuantity;
    this.llTotalValue = llTotalValue;
    this.llUnitPrice = llUnitPrice;
    this.llVat = llVat;
    this.tvDescription = tvDescription;
    this.tvInputQuantity = tvInputQuantity;
    this.tvMaterial = tvMaterial;
    this.tvPriceListValue = tvPriceListValue;
    this.tvQuantity = tvQuantity;
    this.tvTotalQuantity = tvTotalQuantity;
    this.tvVat = tvVat;
    this.tvVatExcluded = tvVatExcluded;
    this.tvVatIncluded = tvVatIncluded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPreviewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // A break from any lookup jumps past the return to the throw, with id still set to the failed
    // view. If elDetails and ivProduct are found but llNetTotalValue is not, the message names
    // llNetTotalValue.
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

      id = R.id.llNetTotalValue;
      LinearLayout llNetTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (llNetTotalValue == null) {
        break missingId;
      }

      id = R.id.llQuantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.llTotalValue;
      LinearLayout llTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (llTotalValue == null) {
        break missingId;
      }

      id = R.id.llUnitPrice;
      LinearLayout llUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (llUnitPrice == null) {
        break missingId;
      }

      id = R.id.llVat;
      LinearLayout llVat = ViewBindings.findChildViewById(rootView, id);
      if (llVat == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvInputQuantity;
      TextView tvInputQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvInputQuantity == null) {
        break missingId;
      }

      id = R.id.tvMaterial;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tvPriceListValue;
      TextView tvPriceListValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceListValue == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvTotalQuantity;
      TextView tvTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuantity == null) {
        break missingId;
      }

      id = R.id.tvVat;
      TextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      id = R.id.tvVatExcluded;
      TextView tvVatExcluded = ViewBindings.findChildViewById(rootView, id);
      if (tvVatExcluded == null) {
        break missingId;
      }

      id = R.id.tvVatIncluded;
      TextView tvVatIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvVatIncluded == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemProductPreviewBinding((LinearLayout) rootView, elDetails, ivProduct,
          llNetTotalValue, llQuantity, llTotalValue, llUnitPrice, llVat, tvDescription,
          tvInputQuantity, tvMaterial, tvPriceListValue, tvQuantity, tvTotalQuantity, tvVat,
          tvVatExcluded, tvVatIncluded);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // itself throws if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
