/*
 * Gives typed access to the item_cal_delivery layout's CardView root and its twenty-one required
 * child views. Callers either go through an inflate overload, which inflates the layout and calls
 * bind, or call bind on a root they already have. bind checks the ids in a fixed order, stops at
 * the first absent one and throws with its name. Otherwise it passes every view to the private
 * constructor. The fields never change afterwards, so one instance can be kept with its root for
 * as long as that root is used.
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

public final class ItemCalDeliveryBinding implements ViewBinding {
  /**
   * The CardView given to bind, kept private and read through getRoot, which narrows ViewBinding's
   * View return to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found by the id background like any other child. This field and each one below is non-null
   * once the object exists, because bind constructs it only after every lookup succeeds.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final LinearLayout llCombinationKey;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final TextView tvCombinationKey;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryNumber;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvOriginAddress;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvRet;

  @NonNull
  public final TextView tvShipTo;

  @NonNull
  public final TextView tvShipToAddress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrailer;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final TextView tvTruck;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Typed as plain View, so any view class with this id is accepted and no class check can fail
   * for it.
   */
  @NonNull
  public final View vDirection;

  /**
   * Private, and called only from bind after all lookups succeed. Parameters follow the field
   * order, so adding a view means adding a field, a parameter, an assignment and a lookup.
   */
  private ItemCalDeliveryBinding(@NonNull CardView rootView, @NonNull ImageView background,
      @NonNull ImageView ivDirection, @NonNull LinearLayout llCombinationKey,
      @NonNull LinearLayout llDirection, @NonNull TextView tvCombinationKey,
      @NonNull TextView tvDeliveryDate, @NonNull TextView tvDeliveryNumber,
      @NonNull TextView tvDriver, @NonNull TextView tvIn, @NonNull TextView tvOrigin,
      @NonNull TextView tvOriginAddress, @NonNull TextView tvOut, @NonNull TextView tvRet,
      @NonNull TextView tvShipTo, @NonNull TextView tvShipToAddress, @NonNull TextView tvStatus,
      @NonNull TextView tvTrailer, @NonNull TextView tvTransactionType, @NonNull TextView tvTruck,
      @NonNull TextView tvUpdate, @NonNull View vDirection) {
    this.rootView = rootView;
    this.background = background;
    this.ivDirection = ivDirection;
    this.llCombinationKey = llCombinationKey;
    this.llDirection = llDirection;
    this.tvCombinationKey = tvCombinationKey;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryNumber = tvDeliveryNumber;
    this.tvDriver = tvDriver;
    this.tvIn = tvIn;
    this.tvOrigin = tvOrigin;
    this.tvOriginAddress = tvOriginAddress;
    this.tvOut = tvOut;
    this.tvRet = tvRet;
    this.tvShipTo = tvShipTo;
    this.tvShipToAddress = tvShipToAddress;
    this.tvStatus = tvStatus;
    this.tvTrailer = tvTrailer;
    this.tvTransactionType = tvTransactionType;
    this.tvTruck = tvTruck;
    this.tvUpdate = tvUpdate;
    this.vDirection = vDirection;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ItemCalDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, using parent only to build layout params, then adds
   * the root by hand when asked. A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ItemCalDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cal_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView whose tree holds every required id; it need not come from inflate.
   */
  @NonNull
  public static ItemCalDeliveryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the error message then names.
    int id;
    // Lookups run from background to vDirection. The first null breaks out with id still naming
    // that view, and later ids go unchecked. Example: if tvIn is absent, background through
    // tvDriver are found, the break happens at tvIn, and the message names tvIn even if vDirection
    // is also absent.
    missingId: {
      id = R.id.background;
      // The variable's type fixes the generic result of findChildViewById. A view with this id
      // that is not an ImageView throws ClassCastException here instead of breaking out.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivDirection;
      ImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.llCombinationKey;
      LinearLayout llCombinationKey = ViewBindings.findChildViewById(rootView, id);
      if (llCombinationKey == null) {
        break missingId;
      }

      id = R.id.llDirection;
      LinearLayout llDirection = ViewBindings.findChildViewById(rootView, id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.tvCombinationKey;
      TextView tvCombinationKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCombinationKey == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDate;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryNumber;
      TextView tvDeliveryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryNumber == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvIn;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tvOriginAddress;
      TextView tvOriginAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginAddress == null) {
        break missingId;
      }

      id = R.id.tvOut;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tvRet;
      TextView tvRet = ViewBindings.findChildViewById(rootView, id);
      if (tvRet == null) {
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

      id = R.id.tvTrailer;
      TextView tvTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailer == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.tvTruck;
      TextView tvTruck = ViewBindings.findChildViewById(rootView, id);
      if (tvTruck == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.vDirection;
      View vDirection = ViewBindings.findChildViewById(rootView, id);
      if (vDirection == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null. The CardView cast is the last
      // check.
      return new ItemCalDeliveryBinding((CardView) rootView, background, ivDirection,
          llCombinationKey, llDirection, tvCombinationKey, tvDeliveryDate, tvDeliveryNumber,
          tvDriver, tvIn, tvOrigin, tvOriginAddress, tvOut, tvRet, tvShipTo, tvShipToAddress,
          tvStatus, tvTrailer, tvTransactionType, tvTruck, tvUpdate, vDirection);
    }
    // Converts id into its resource name, ending in id/ and the view's name, such as id/tvIn, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
