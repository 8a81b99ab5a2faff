/*
 * Binds the item_sales_order layout to typed fields: an image, a frame, two linear layouts and
 * eight text views under a card root. The inflate methods create the view tree and bind collects
 * the children by id. The private constructor is reached only through bind, so each field of an
 * instance is non-null and fixed. Callers keep the instance to reach the children without further
 * lookups, and getRoot gives back the card that was bound.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class ItemSalesOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout flRejectStatus;

  @NonNull
  public final LinearLayout llRemainingQuantity;

  @NonNull
  public final LinearLayout llSalesContainer;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIncoterm;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvRefContract;

  @NonNull
  public final TextView tvRemainingQuantity;

  @NonNull
  public final TextView tvSalesPoint;

  @NonNull
  public final TextView tvShipTo;

  @NonNull
  public final TextView tvStatus;

  private ItemSalesOrderBinding(@NonNull CardView rootView, @NonNull ImageView background,
      @NonNull FrameLayout flRejectStatus, @NonNull LinearLayout llRemainingQuantity,
      @NonNull LinearLayout llSalesContainer, @NonNull TextView tvId,
      @NonNull TextView tvIncoterm, @NonNull TextView tvProduct, @NonNull TextView tvRefContract,
      @NonNull TextView tvRemainingQuantity, @NonNull TextView tvSalesPoint,
      @NonNull TextView tvShipTo, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.background = background;
    this.flRejectStatus = flRejectStatus;
    this.llRemainingQuantity = llRemainingQuantity;
    this.llSalesContainer = llSalesContainer;
    this.tvId = tvId;
    this.tvIncoterm = tvIncoterm;
    this.tvProduct = tvProduct;
    this.tvRefContract = tvRefContract;
    this.tvRemainingQuantity = tvRemainingQuantity;
    this.tvSalesPoint = tvSalesPoint;
    this.tvShipTo = tvShipTo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches here. The root joins the parent only through addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sales_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns every failed lookup into one exit path: break skips the return and
    // lands on the message code, with id still set to the view that was not found. Lookups run in
    // field order, background first, so only the earliest missing id is reported.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.flRejectStatus;
      FrameLayout flRejectStatus = ViewBindings.findChildViewById(rootView, id);
      if (flRejectStatus == null) {
        break missingId;
      }

      id = R.id.llRemainingQuantity;
      LinearLayout llRemainingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llRemainingQuantity == null) {
        break missingId;
      }

      id = R.id.llSalesContainer;
      LinearLayout llSalesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSalesContainer == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIncoterm;
      TextView tvIncoterm = ViewBindings.findChildViewById(rootView, id);
      if (tvIncoterm == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvRefContract;
      TextView tvRefContract = ViewBindings.findChildViewById(rootView, id);
      if (tvRefContract == null) {
        break missingId;
      }

      id = R.id.tvRemainingQuantity;
      TextView tvRemainingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingQuantity == null) {
        break missingId;
      }

      id = R.id.tvSalesPoint;
      TextView tvSalesPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesPoint == null) {
        break missingId;
      }

      id = R.id.tvShipTo;
      TextView tvShipTo = ViewBindings.findChildViewById(rootView, id);
      if (tvShipTo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to CardView only after all twelve children are found. A layout with a
      // different root type therefore fails here with ClassCastException rather than in the
      // missing-id path.
      return new ItemSalesOrderBinding((CardView) rootView, background, flRejectStatus,
          llRemainingQuantity, llSalesContainer, tvId, tvIncoterm, tvProduct, tvRefContract,
          tvRemainingQuantity, tvSalesPoint, tvShipTo, tvStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tvShipTo
    // would be reported with a name ending in id/tvShipTo. It throws Resources.NotFoundException
    // instead if the root's resources cannot resolve the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
