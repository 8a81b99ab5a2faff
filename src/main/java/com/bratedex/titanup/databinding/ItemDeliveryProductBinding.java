/*
 * Binds one item_delivery_product card and gives its views as final fields: a CheckBox and an
 * EditText that take user input, plus a container and five text views. inflate builds the view
 * tree and passes its root to bind, which finds each child by id and fails on the first that is
 * missing. Callers then read or set the check state and the entered quantity through these fields,
 * which keep pointing at the same view tree.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

/**
 * Holds only view references; the checked state and the typed quantity live in the views
 * themselves, not in this object.
 */
public final class ItemDeliveryProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbProduct;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final LinearLayout llContainer;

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

  /**
   * Private, so every instance comes from bind with all nine views already checked for null.
   */
  private ItemDeliveryProductBinding(@NonNull CardView rootView, @NonNull CheckBox cbProduct,
      @NonNull EditText etQuantity, @NonNull LinearLayout llContainer,
      @NonNull TextView tvDescription, @NonNull TextView tvMaterial,
      @NonNull TextView tvQuantityRemaining, @NonNull TextView tvQuantityRemainingTitle,
      @NonNull TextView tvQuantityTitle) {
    this.rootView = rootView;
    this.cbProduct = cbProduct;
    this.etQuantity = etQuantity;
    this.llContainer = llContainer;
    this.tvDescription = tvDescription;
    this.tvMaterial = tvMaterial;
    this.tvQuantityRemaining = tvQuantityRemaining;
    this.tvQuantityRemainingTitle = tvQuantityRemainingTitle;
    this.tvQuantityTitle = tvQuantityTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The root is returned detached, with its layout attributes unused for lack of a parent.
   */
  @NonNull
  public static ItemDeliveryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls addView on parent itself when asked, so attachToParent true needs a non-null parent; the
   * inflater uses parent only for layout parameters.
   */
  @NonNull
  public static ItemDeliveryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is cbProduct, etQuantity, llContainer, then the five text views; the first null
   * decides which id the exception names.
   */
  @NonNull
  public static ItemDeliveryProductBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.cbProduct;
      CheckBox cbProduct = ViewBindings.findChildViewById(rootView, id);
      if (cbProduct == null) {
        break missingId;
      }

      id = R.id.etQuantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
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

      // The root is cast to CardView only after all eight lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ItemDeliveryProductBinding((CardView) rootView, cbProduct, etQuantity, llContainer,
          tvDescription, tvMaterial, tvQuantityRemaining, tvQuantityRemainingTitle,
          tvQuantityTitle);
    }
    // Example: with etQuantity missing, id holds R.id.etQuantity, and the message gives its full
    // package:id/etQuantity name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
