/*
 * Keeps final references to the child views of the item_product layout, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass it to bind,
 * which also serves views inflated elsewhere. bind finds the twenty-four required children by id
 * under the root and hands them, with the root cast to LinearLayout, to the private constructor.
 * An instance exists only when every lookup succeeded; otherwise bind throws and names the first
 * id it could not find, so no field is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ogoons.expandablelayout.ExpandableLayout;
import com.bratedex.titanup.R;

public final class ItemProductBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts whatever view it receives to LinearLayout, so a
   * layout whose root is another class fails there with ClassCastException instead of producing a
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProduct;

  @NonNull
  public final ExpandableLayout elInfo;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llContractQuantity;

  @NonNull
  public final LinearLayout llInputQuantity;

  @NonNull
  public final LinearLayout llNetTotalValue;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llTotalQuantity;

  @NonNull
  public final LinearLayout llTotalValue;

  @NonNull
  public final LinearLayout llUnitPrice;

  @NonNull
  public final LinearLayout llVat;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvMaxQuantity;

  @NonNull
  public final TextView tvPriceListValue;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityPallets;

  @NonNull
  public final TextView tvRemainingQuantity;

  @NonNull
  public final TextView tvTotalQuantity;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final TextView tvVatExcluded;

  @NonNull
  public final TextView tvVatIncluded;

  /**
   * Private, so bind is the only way in, and every argument is a view already found under
   * rootView. The parameter order must match the argument list in bind exactly: many parameters
   * share a type, so a swap would still compile but wire the wrong view to a field.
   */
  private ItemProductBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbProduct,
      @NonNull ExpandableLayout elInfo, @NonNull EditText etQuantity, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llContractQuantity, @NonNull LinearLayout llInputQuantity,
      @NonNull LinearLayout llNetTotalValue, @NonNull LinearLayout llQuantity,
      @NonNull LinearLayout llTotalQuantity, @NonNull LinearLayout llTotalValue,
      @NonNull LinearLayout llUnitPrice, @NonNull LinearLayout llVat,
      @NonNull TextView tvDescription, @NonNull TextView tvDone, @NonNull TextView tvMaterial,
      @NonNull TextView tvMaxQuantity, @NonNull TextView tvPriceListValue,
      @NonNull TextView tvQuantity, @NonNull TextView tvQuantityPallets,
      @NonNull TextView tvRemainingQuantity, @NonNull TextView tvTotalQuantity,
      @NonNull TextView tvVat, @NonNull TextView tvVatExcluded, @NonNull TextView tvVatIncluded) {
    this.rootView = rootView;
    this.cbProduct = cbProduct;
    this.elInfo = elInfo;
    this.etQuantity = etQuantity;
    this.ivProduct = ivProduct;
    this.llContractQuantity = llContractQuantity;
    this.llInputQuantity = llInputQuantity;
    this.llNetTotalValue = llNetTotalValue;
    this.llQuantity = llQuantity;
    this.llTotalQuantity = llTotalQuantity;
    this.llTotalValue = llTotalValue;
    this.llUnitPrice = llUnitPrice;
    this.llVat = llVat;
    this.tvDescription = tvDescription;
    this.tvDone = tvDone;
    this.tvMaterial = tvMaterial;
    this.tvMaxQuantity = tvMaxQuantity;
    this.tvPriceListValue = tvPriceListValue;
    this.tvQuantity = tvQuantity;
    this.tvQuantityPallets = tvQuantityPallets;
    this.tvRemainingQuantity = tvRemainingQuantity;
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
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // Every break skips the return and falls through to the throw after the block. For example, if
    // cbProduct and elInfo are found but etQuantity is not, id still holds R.id.etQuantity at the
    // break. The message then names etQuantity even if later views are missing too.
    missingId: {
      id = R.id.cbProduct;
      CheckBox cbProduct = ViewBindings.findChildViewById(rootView, id);
      if (cbProduct == null) {
        break missingId;
      }

      id = R.id.elInfo;
      ExpandableLayout elInfo = ViewBindings.findChildViewById(rootView, id);
      if (elInfo == null) {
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

      id = R.id.llContractQuantity;
      LinearLayout llContractQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llContractQuantity == null) {
        break missingId;
      }

      id = R.id.llInputQuantity;
      LinearLayout llInputQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llInputQuantity == null) {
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

      id = R.id.llTotalQuantity;
      LinearLayout llTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llTotalQuantity == null) {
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

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvMaterial;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tvMaxQuantity;
      TextView tvMaxQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxQuantity == null) {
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

      id = R.id.tvQuantityPallets;
      TextView tvQuantityPallets = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityPallets == null) {
        break missingId;
      }

      id = R.id.tvRemainingQuantity;
      TextView tvRemainingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingQuantity == null) {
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

      // Reached only when all twenty-four lookups returned a view. The cast is the last point at
      // which bind can fail.
      return new ItemProductBinding((LinearLayout) rootView, cbProduct, elInfo, etQuantity,
          ivProduct, llContractQuantity, llInputQuantity, llNetTotalValue, llQuantity,
          llTotalQuantity, llTotalValue, llUnitPrice, llVat, tvDescription, tvDone, tvMaterial,
          tvMaxQuantity, tvPriceListValue, tvQuantity, tvQuantityPallets, tvRemainingQuantity,
          tvTotalQuantity, tvVat, tvVatExcluded, tvVatIncluded);
    }
    // Converts the numeric id into its full resource name in the package:type/entry form, so the
    // message is readable. If the id is unknown to these resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise of bind. A bad layout fails when binding, not later
    // at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
