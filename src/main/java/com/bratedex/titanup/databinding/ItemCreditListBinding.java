/*
 * Holds one inflated item_credit_list card and gives each named child view as a final field, so
 * callers reach them without further lookups. Either inflate overload builds the view tree and
 * passes its root to bind, or a caller hands an existing root straight to bind. bind resolves
 * every child id in a fixed order and returns a binding only when all are present. Beyond these
 * references the instance keeps no state, so one binding stays tied to one view tree.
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

import com.ogoons.expandablelayout.ExpandableLayout;
import com.bratedex.titanup.R;

public final class ItemCreditListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root for this field instead of searching for it, so
   * changes made through either reference affect the whole card.
   */
  @NonNull
  public final CardView cvCreditBalance;

  @NonNull
  public final ExpandableLayout elItems;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llLimitCreditContainer;

  @NonNull
  public final LinearLayout llTotalExposureContainer;

  @NonNull
  public final TextView tvCreditLimit;

  @NonNull
  public final TextView tvOpenDeliveryValue;

  @NonNull
  public final TextView tvOpenSalesValue;

  @NonNull
  public final TextView tvOtherValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHeader;

  @NonNull
  public final TextView tvTitleValue;

  @NonNull
  public final TextView tvTotalExposure;

  @NonNull
  public final TextView tvTotalReceivables;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemCreditListBinding(@NonNull CardView rootView, @NonNull CardView cvCreditBalance,
      @NonNull ExpandableLayout elItems, @NonNull ImageView ivArrow, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llLimitCreditContainer, @NonNull LinearLayout llTotalExposureContainer,
      @NonNull TextView tvCreditLimit, @NonNull TextView tvOpenDeliveryValue,
      @NonNull TextView tvOpenSalesValue, @NonNull TextView tvOtherValue, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleHeader, @NonNull TextView tvTitleValue,
      @NonNull TextView tvTotalExposure, @NonNull TextView tvTotalReceivables) {
    this.rootView = rootView;
    this.cvCreditBalance = cvCreditBalance;
    this.elItems = elItems;
    this.ivArrow = ivArrow;
    this.llHeader = llHeader;
    this.llLimitCreditContainer = llLimitCreditContainer;
    this.llTotalExposureContainer = llTotalExposureContainer;
    this.tvCreditLimit = tvCreditLimit;
    this.tvOpenDeliveryValue = tvOpenDeliveryValue;
    this.tvOpenSalesValue = tvOpenSalesValue;
    this.tvOtherValue = tvOtherValue;
    this.tvTitle = tvTitle;
    this.tvTitleHeader = tvTitleHeader;
    this.tvTitleValue = tvTitleValue;
    this.tvTotalExposure = tvTotalExposure;
    this.tvTotalReceivables = tvTotalReceivables;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout attributes and leaves the card
   * detached; the caller must add it to a container before it shows.
   */
  @NonNull
  public static ItemCreditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so parent only supplies layout parameters; the
   * addView below does the attaching, and attachToParent true then needs a non-null parent. bind
   * runs after addView, so if bind throws, the root is already in parent.
   */
  @NonNull
  public static ItemCreditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent child stops the search, so only that one id is reported even when several are
   * missing. The root must be a CardView, or the cast at the top throws ClassCastException before
   * any child is looked up.
   */
  @NonNull
  public static ItemCreditListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, so the card is
      // taken from the root directly.
      CardView cvCreditBalance = (CardView) rootView;

      // id is set before each lookup so that after a break it still names the view that was not
      // found.
      id = R.id.elItems;
      ExpandableLayout elItems = ViewBindings.findChildViewById(rootView, id);
      if (elItems == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llLimitCreditContainer;
      LinearLayout llLimitCreditContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLimitCreditContainer == null) {
        break missingId;
      }

      id = R.id.llTotalExposureContainer;
      LinearLayout llTotalExposureContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTotalExposureContainer == null) {
        break missingId;
      }

      id = R.id.tvCreditLimit;
      TextView tvCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimit == null) {
        break missingId;
      }

      id = R.id.tvOpenDeliveryValue;
      TextView tvOpenDeliveryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDeliveryValue == null) {
        break missingId;
      }

      id = R.id.tvOpenSalesValue;
      TextView tvOpenSalesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSalesValue == null) {
        break missingId;
      }

      id = R.id.tvOtherValue;
      TextView tvOtherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleHeader;
      TextView tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      id = R.id.tvTitleValue;
      TextView tvTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValue == null) {
        break missingId;
      }

      id = R.id.tvTotalExposure;
      TextView tvTotalExposure = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExposure == null) {
        break missingId;
      }

      id = R.id.tvTotalReceivables;
      TextView tvTotalReceivables = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReceivables == null) {
        break missingId;
      }

      return new ItemCreditListBinding((CardView) rootView, cvCreditBalance, elItems, ivArrow,
          llHeader, llLimitCreditContainer, llTotalExposureContainer, tvCreditLimit,
          tvOpenDeliveryValue, tvOpenSalesValue, tvOtherValue, tvTitle, tvTitleHeader, tvTitleValue,
          tvTotalExposure, tvTotalReceivables);
    }
    // Example: if only tvOpenSalesValue is absent, id holds R.id.tvOpenSalesValue here, and the
    // message ends with its full name in the form package:id/tvOpenSalesValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
