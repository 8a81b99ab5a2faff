/*
 * Binds the item_delivery_transporter layout, whose root is a CardView, to typed references for
 * nineteen of its child views. Both inflate overloads end in bind, which searches for each child
 * in a fixed order. On the first missing child, bind throws a NullPointerException naming that id;
 * when all are found, it builds the binding through the private constructor. The references are
 * final and never reassigned, so one instance stays tied to one inflated tree.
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

public final class ItemDeliveryTransporterBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to CardView; getRoot returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final LinearLayout llCombinationKey;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LinearLayout llLoadContainer;

  @NonNull
  public final TextView tvCombinationKey;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvRet;

  @NonNull
  public final TextView tvShipTo;

  @NonNull
  public final TextView tvShipToAddress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Declared as a plain View, so whatever view class carries this id in the layout is accepted
   * without a cast.
   */
  @NonNull
  public final View vDirection;

  private ItemDeliveryTransporterBinding(@NonNull CardView rootView, @NonNull ImageView background,
      @NonNull ImageView ivDirection, @NonNull LinearLayout llCombinationKey,
      @NonNull LinearLayout llDirection, @NonNull LinearLayout llLoadContainer,
      @NonNull TextView tvCombinationKey, @NonNull TextView tvDate, @NonNull TextView tvId,
      @NonNull TextView tvIn, @NonNull TextView tvOrigin, @NonNull TextView tvOut,
      @NonNull TextView tvProduct, @NonNull TextView tvRet, @NonNull TextView tvShipTo,
      @NonNull TextView tvShipToAddress, @NonNull TextView tvStatus,
      @NonNull TextView tvTransactionType, @NonNull TextView tvUpdate, @NonNull View vDirection) {
    this.rootView = rootView;
    this.background = background;
    this.ivDirection = ivDirection;
    this.llCombinationKey = llCombinationKey;
    this.llDirection = llDirection;
    this.llLoadContainer = llLoadContainer;
    this.tvCombinationKey = tvCombinationKey;
    this.tvDate = tvDate;
    this.tvId = tvId;
    this.tvIn = tvIn;
    this.tvOrigin = tvOrigin;
    this.tvOut = tvOut;
    this.tvProduct = tvProduct;
    this.tvRet = tvRet;
    this.tvShipTo = tvShipTo;
    this.tvShipToAddress = tvShipToAddress;
    this.tvStatus = tvStatus;
    this.tvTransactionType = tvTransactionType;
    this.tvUpdate = tvUpdate;
    this.vDirection = vDirection;
  }

  /**
   * Returns the CardView type rather than View, so callers can use card methods without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the root's layout_ attributes then have no
   * container to produce LayoutParams from.
   */
  @NonNull
  public static ItemDeliveryTransporterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTransporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true, because attaching during inflation
    // would return the parent rather than the card. The parent is still used to build the card's
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_delivery_transporter, parent, false);
    // Attaching by hand keeps the return value the new card; it needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only a view whose tree holds all nineteen ids below it. The search skips rootView's
   * own id, and the first id not found is the one reported.
   */
  @NonNull
  public static ItemDeliveryTransporterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names the view in the exception below.
    int id;
    missingId: {
      id = R.id.background;
      // Each assignment casts the found view to its declared type, so an id placed on a view of
      // another class fails with ClassCastException instead of the missing-view message.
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

      id = R.id.llLoadContainer;
      LinearLayout llLoadContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoadContainer == null) {
        break missingId;
      }

      id = R.id.tvCombinationKey;
      TextView tvCombinationKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCombinationKey == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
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

      id = R.id.tvOut;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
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

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Last lookup; id still holds R.id.vDirection if this is the one that breaks out.
      id = R.id.vDirection;
      View vDirection = ViewBindings.findChildViewById(rootView, id);
      if (vDirection == null) {
        break missingId;
      }

      // rootView is cast to CardView only here, after every child has been found, so a non-card
      // root surfaces as ClassCastException, not as a missing id.
      return new ItemDeliveryTransporterBinding((CardView) rootView, background, ivDirection,
          llCombinationKey, llDirection, llLoadContainer, tvCombinationKey, tvDate, tvId, tvIn,
          tvOrigin, tvOut, tvProduct, tvRet, tvShipTo, tvShipToAddress, tvStatus,
          tvTransactionType, tvUpdate, vDirection);
    }
    // Turns the numeric id into a readable name such as com.bratedex.titanup:id/tvRet for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
