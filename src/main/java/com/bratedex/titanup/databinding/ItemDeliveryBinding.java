/*
 * Binds one inflated item_delivery card and gives its image, four row containers and nine text
 * views as final fields. inflate creates the tree and passes the root to bind; callers that
 * already hold a root can call bind directly. bind looks up each child by id, stops at the first
 * one that is absent, and otherwise builds the binding through the private constructor. No field
 * aliases the root, so getRoot is the only way to reach the card itself.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class ItemDeliveryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout llDestination;

  @NonNull
  public final LinearLayout llDriverName;

  @NonNull
  public final LinearLayout llLoadContainer;

  @NonNull
  public final LinearLayout llTruckPlate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvShipTo;

  @NonNull
  public final TextView tvShipToAddress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTruckPlate;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ItemDeliveryBinding(@NonNull CardView rootView, @NonNull ImageView background,
      @NonNull LinearLayout llDestination, @NonNull LinearLayout llDriverName,
      @NonNull LinearLayout llLoadContainer, @NonNull LinearLayout llTruckPlate,
      @NonNull TextView tvDate, @NonNull TextView tvDriverName, @NonNull TextView tvId,
      @NonNull TextView tvOrigin, @NonNull TextView tvProduct, @NonNull TextView tvShipTo,
      @NonNull TextView tvShipToAddress, @NonNull TextView tvStatus, @NonNull TextView tvTruckPlate) {
    this.rootView = rootView;
    this.background = background;
    this.llDestination = llDestination;
    this.llDriverName = llDriverName;
    this.llLoadContainer = llLoadContainer;
    this.llTruckPlate = llTruckPlate;
    this.tvDate = tvDate;
    this.tvDriverName = tvDriverName;
    this.tvId = tvId;
    this.tvOrigin = tvOrigin;
    this.tvProduct = tvProduct;
    this.tvShipTo = tvShipTo;
    this.tvShipToAddress = tvShipToAddress;
    this.tvStatus = tvStatus;
    this.tvTruckPlate = tvTruckPlate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the returned root is detached and its layout
   * attributes from the file are not applied.
   */
  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since addView is then called on it.
   * Passing false to the inflater keeps the attaching step here.
   */
  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to CardView only at the end, so a missing child is reported before a wrong
   * root type would raise ClassCastException.
   */
  @NonNull
  public static ItemDeliveryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // background is a child like the others and is searched for; it is never the root itself.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.llDestination;
      LinearLayout llDestination = ViewBindings.findChildViewById(rootView, id);
      if (llDestination == null) {
        break missingId;
      }

      id = R.id.llDriverName;
      LinearLayout llDriverName = ViewBindings.findChildViewById(rootView, id);
      if (llDriverName == null) {
        break missingId;
      }

      id = R.id.llLoadContainer;
      LinearLayout llLoadContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoadContainer == null) {
        break missingId;
      }

      id = R.id.llTruckPlate;
      LinearLayout llTruckPlate = ViewBindings.findChildViewById(rootView, id);
      if (llTruckPlate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvShipTo;
      TextView tvShipTo = ViewBindings.findChildViewById(rootView, id);
      if (tvShipTo == null) {
        break missingId;
      }

      id = R.id.tvShipToAddress;
      TextView tvShipToAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShipToAddress == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTruckPlate;
      TextView tvTruckPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckPlate == null) {
        break missingId;
      }

      // The cast is the last step that can fail; once it passes, every field is non-null.
      return new ItemDeliveryBinding((CardView) rootView, background, llDestination, llDriverName,
          llLoadContainer, llTruckPlate, tvDate, tvDriverName, tvId, tvOrigin, tvProduct, tvShipTo,
          tvShipToAddress, tvStatus, tvTruckPlate);
    }
    // Example: with tvShipToAddress absent, id still holds R.id.tvShipToAddress, and the text
    // becomes "Missing required view with ID: " plus that id's full package:id/tvShipToAddress
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
