/*
 * Binds the item_delivery_so layout to typed view references. inflate builds the layout and hands
 * its root to bind, which finds fifteen child views by id. If any of them is absent, bind throws;
 * otherwise it passes the views and the root to the private constructor. Every field is final and
 * set once there, so an instance always refers to one inflated tree, whose root LinearLayout
 * getRoot returns.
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

public final class ItemDeliverySoBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to LinearLayout before storing it,
   * which lets getRoot return the narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout elLoadOrders;

  @NonNull
  public final ImageView ivLoadOrder;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llCloneDelivery;

  @NonNull
  public final TextView tvCreationDate;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityTitle;

  @NonNull
  public final TextView tvShipTo;

  @NonNull
  public final TextView tvTrailer;

  @NonNull
  public final TextView tvTransporter;

  @NonNull
  public final TextView tvTruck;

  /**
   * Private so that bind is the only way to create an instance; by the time it runs, bind has
   * confirmed every view argument is non-null.
   */
  private ItemDeliverySoBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout elLoadOrders, @NonNull ImageView ivLoadOrder,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llCloneDelivery,
      @NonNull TextView tvCreationDate, @NonNull TextView tvDeliveryStatus,
      @NonNull TextView tvDriver, @NonNull TextView tvId, @NonNull TextView tvProduct,
      @NonNull TextView tvQuantity, @NonNull TextView tvQuantityTitle, @NonNull TextView tvShipTo,
      @NonNull TextView tvTrailer, @NonNull TextView tvTransporter, @NonNull TextView tvTruck) {
    this.rootView = rootView;
    this.elLoadOrders = elLoadOrders;
    this.ivLoadOrder = ivLoadOrder;
    this.ivStatus = ivStatus;
    this.llCloneDelivery = llCloneDelivery;
    this.tvCreationDate = tvCreationDate;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvDriver = tvDriver;
    this.tvId = tvId;
    this.tvProduct = tvProduct;
    this.tvQuantity = tvQuantity;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvShipTo = tvShipTo;
    this.tvTrailer = tvTrailer;
    this.tvTransporter = tvTransporter;
    this.tvTruck = tvTruck;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build LayoutParams from,
   * and the view is left unattached.
   */
  @NonNull
  public static ItemDeliverySoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverySoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the new root. The parent still supplies the root's LayoutParams, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_delivery_so, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order and stops at the first one missing, so that is the id
   * reported; if both tvId and tvTruck are absent, the message names tvId. The search covers the
   * views below rootView, not rootView itself.
   */
  @NonNull
  public static ItemDeliverySoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names the view in the exception below.
    int id;
    missingId: {
      id = R.id.elLoadOrders;
      ExpandableLayout elLoadOrders = ViewBindings.findChildViewById(rootView, id);
      if (elLoadOrders == null) {
        break missingId;
      }

      id = R.id.ivLoadOrder;
      ImageView ivLoadOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadOrder == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llCloneDelivery;
      LinearLayout llCloneDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llCloneDelivery == null) {
        break missingId;
      }

      id = R.id.tvCreationDate;
      TextView tvCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreationDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryStatus;
      TextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvQuantityTitle;
      TextView tvQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityTitle == null) {
        break missingId;
      }

      id = R.id.tvShipTo;
      TextView tvShipTo = ViewBindings.findChildViewById(rootView, id);
      if (tvShipTo == null) {
        break missingId;
      }

      id = R.id.tvTrailer;
      TextView tvTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailer == null) {
        break missingId;
      }

      id = R.id.tvTransporter;
      TextView tvTransporter = ViewBindings.findChildViewById(rootView, id);
      if (tvTransporter == null) {
        break missingId;
      }

      id = R.id.tvTruck;
      TextView tvTruck = ViewBindings.findChildViewById(rootView, id);
      if (tvTruck == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed. A root that is not a LinearLayout
      // then fails with ClassCastException rather than the missing-view message.
      return new ItemDeliverySoBinding((LinearLayout) rootView, elLoadOrders, ivLoadOrder, ivStatus,
          llCloneDelivery, tvCreationDate, tvDeliveryStatus, tvDriver, tvId, tvProduct, tvQuantity,
          tvQuantityTitle, tvShipTo, tvTrailer, tvTransporter, tvTruck);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // com.bratedex.titanup:id/tvTruck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
