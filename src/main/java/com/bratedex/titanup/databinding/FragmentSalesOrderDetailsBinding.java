/*
 * Wraps an inflated fragment_sales_order_details tree and exposes its required child views as
 * non-null public final fields. Either inflate overload inflates the layout and hands the root to
 * bind. bind checks 23 ids in order and either constructs the binding through the private
 * constructor or throws NullPointerException naming the first missing id. Nothing is shared
 * between instances; each successful bind produces a new object holding references into that one
 * tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

/**
 * Binding for fragment_sales_order_details: the order fields, the products and load orders lists
 * and the success banner cvSuccess under a FrameLayout root.
 */
public final class FragmentSalesOrderDetailsBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot returns the concrete root type; bind casts the View it
   * receives to FrameLayout only after every child lookup succeeds.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public fields are final, non-null by construction and listed alphabetically by name. bind's
   * lookups and the constructor parameters follow the same order, which the positional constructor
   * call depends on.
   */
  @NonNull
  public final CardView cvSuccess;

  @NonNull
  public final ImageView ivRejectionStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llClone;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llNewDelivery;

  @NonNull
  public final LinearLayout llRejectionStatus;

  @NonNull
  public final LinearLayout llRemainingQuantity;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * The two RecyclerView references are only located here; attaching adapters or layout managers
   * is not done by this class.
   */
  @NonNull
  public final RecyclerView rvLoadOrders;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvRefContract;

  @NonNull
  public final TextView tvRejectionStatus;

  @NonNull
  public final TextView tvRemainingQuantity;

  @NonNull
  public final TextView tvSalesPoint;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransportationType;

  @NonNull
  public final TextView tvTypeOfMaterial;

  /**
   * Private, so instances come only from bind. Its positional parameters include 12 TextViews in a
   * row, so an argument swapped among them would compile yet wire the wrong view to a field.
   */
  private FragmentSalesOrderDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvSuccess, @NonNull ImageView ivRejectionStatus,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llClone, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llNewDelivery, @NonNull LinearLayout llRejectionStatus,
      @NonNull LinearLayout llRemainingQuantity, @NonNull LinearLayout llStatus,
      @NonNull RecyclerView rvLoadOrders, @NonNull RecyclerView rvProducts,
      @NonNull TextView tvComment, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvDeliveryDate, @NonNull TextView tvMessage,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvRefContract,
      @NonNull TextView tvRejectionStatus, @NonNull TextView tvRemainingQuantity,
      @NonNull TextView tvSalesPoint, @NonNull TextView tvStatus,
      @NonNull TextView tvTransportationType, @NonNull TextView tvTypeOfMaterial) {
    this.rootView = rootView;
    this.cvSuccess = cvSuccess;
    this.ivRejectionStatus = ivRejectionStatus;
    this.ivStatus = ivStatus;
    this.llClone = llClone;
    this.llComment = llComment;
    this.llNewDelivery = llNewDelivery;
    this.llRejectionStatus = llRejectionStatus;
    this.llRemainingQuantity = llRemainingQuantity;
    this.llStatus = llStatus;
    this.rvLoadOrders = rvLoadOrders;
    this.rvProducts = rvProducts;
    this.tvComment = tvComment;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvMessage = tvMessage;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRefContract = tvRefContract;
    this.tvRejectionStatus = tvRejectionStatus;
    this.tvRemainingQuantity = tvRemainingQuantity;
    this.tvSalesPoint = tvSalesPoint;
    this.tvStatus = tvStatus;
    this.tvTransportationType = tvTransportationType;
    this.tvTypeOfMaterial = tvTypeOfMaterial;
  }

  /**
   * Returns the FrameLayout passed to bind, through a covariant override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the root gets
    // no LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for LayoutParams, but attaching is always false, so the inflater returns
    // the layout's own root, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_sales_order_details, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first of the 23 ids not found under rootView, and
   * ClassCastException if a view has an unexpected type or if rootView is not a FrameLayout.
   */
  @NonNull
  public static FragmentSalesOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed check breaks to the error code after it, so leaving the block
    // normally happens only through the return.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.cvSuccess;
      CardView cvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cvSuccess == null) {
        break missingId;
      }

      id = R.id.ivRejectionStatus;
      ImageView ivRejectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRejectionStatus == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llClone;
      LinearLayout llClone = ViewBindings.findChildViewById(rootView, id);
      if (llClone == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llNewDelivery;
      LinearLayout llNewDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llNewDelivery == null) {
        break missingId;
      }

      id = R.id.llRejectionStatus;
      LinearLayout llRejectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (llRejectionStatus == null) {
        break missingId;
      }

      id = R.id.llRemainingQuantity;
      LinearLayout llRemainingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llRemainingQuantity == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // The result type of findChildViewById follows the declared variable, so if rvLoadOrders
      // were some other view type in the layout, this line would throw ClassCastException rather
      // than return null.
      id = R.id.rvLoadOrders;
      RecyclerView rvLoadOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvLoadOrders == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDate;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvRefContract;
      TextView tvRefContract = ViewBindings.findChildViewById(rootView, id);
      if (tvRefContract == null) {
        break missingId;
      }

      id = R.id.tvRejectionStatus;
      TextView tvRejectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectionStatus == null) {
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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTransportationType;
      TextView tvTransportationType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportationType == null) {
        break missingId;
      }

      id = R.id.tvTypeOfMaterial;
      TextView tvTypeOfMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfMaterial == null) {
        break missingId;
      }

      // Reached only when all 23 lookups are non-null; the argument order must match the
      // constructor's parameter order exactly.
      return new FragmentSalesOrderDetailsBinding((FrameLayout) rootView, cvSuccess,
          ivRejectionStatus, ivStatus, llClone, llComment, llNewDelivery, llRejectionStatus,
          llRemainingQuantity, llStatus, rvLoadOrders, rvProducts, tvComment, tvDeliveryAddress,
          tvDeliveryDate, tvMessage, tvOrderNumber, tvRefContract, tvRejectionStatus,
          tvRemainingQuantity, tvSalesPoint, tvStatus, tvTransportationType, tvTypeOfMaterial);
    }
    // id is the first missing one. For example, a layout without tvMessage fails at that lookup
    // and reports a name ending in :id/tvMessage, even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
