/*
 * Binds the fragment_delivery_driver layout to typed view references. inflate builds the view tree
 * and passes its root to bind, which looks up twenty-three child views by id and stores them, with
 * the root, in final fields of one object. Callers may instead inflate the layout elsewhere and
 * pass its root straight to bind. The lookups run in a fixed order and stop at the first absent
 * id, so a layout lacking several views reports only the earliest one.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ogoons.expandablelayout.ExpandableLayout;
import com.bratedex.titanup.R;

/**
 * Every bound view sits in a public final field set once by the private constructor, so instances
 * come only from bind, either directly or by way of inflate.
 */
public final class FragmentDeliveryDriverBinding implements ViewBinding {
  /**
   * Holds the view given to bind, already cast to LinearLayout, and handed back unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final CardView cvDriverFilter;

  @NonNull
  public final CardView cvStatusFilter;

  @NonNull
  public final ExpandableLayout elFilter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final ImageView ivNotRelevant;

  @NonNull
  public final ImageView ivNotYetStarted;

  @NonNull
  public final ImageView ivPartiallyCompleted;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llDateFrom;

  @NonNull
  public final LinearLayout llDateTo;

  @NonNull
  public final LinearLayout llDriverFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llStatusFilter;

  @NonNull
  public final RecyclerView rvDeliveries;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvDateFrom;

  @NonNull
  public final TextView tvDateTo;

  @NonNull
  public final TextView tvNoItems;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private and called only from bind after each lookup has returned non-null, so no field ends up
   * null. Several arguments share a type, such as the seven TextViews, so swapping two in the call
   * inside bind would still compile but would bind the wrong views.
   */
  private FragmentDeliveryDriverBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApply,
      @NonNull CardView cvDriverFilter, @NonNull CardView cvStatusFilter,
      @NonNull ExpandableLayout elFilter, @NonNull EditText etSearch, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCompleted, @NonNull ImageView ivNotRelevant,
      @NonNull ImageView ivNotYetStarted, @NonNull ImageView ivPartiallyCompleted,
      @NonNull LinearLayout llApply, @NonNull LinearLayout llDateFrom,
      @NonNull LinearLayout llDateTo, @NonNull LinearLayout llDriverFilter,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llStatusFilter,
      @NonNull RecyclerView rvDeliveries, @NonNull TextView tvClearAll, @NonNull TextView tvCounter,
      @NonNull TextView tvDateFrom, @NonNull TextView tvDateTo, @NonNull TextView tvNoItems,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cvDriverFilter = cvDriverFilter;
    this.cvStatusFilter = cvStatusFilter;
    this.elFilter = elFilter;
    this.etSearch = etSearch;
    this.ivArrow = ivArrow;
    this.ivCompleted = ivCompleted;
    this.ivNotRelevant = ivNotRelevant;
    this.ivNotYetStarted = ivNotYetStarted;
    this.ivPartiallyCompleted = ivPartiallyCompleted;
    this.llApply = llApply;
    this.llDateFrom = llDateFrom;
    this.llDateTo = llDateTo;
    this.llDriverFilter = llDriverFilter;
    this.llSearch = llSearch;
    this.llStatusFilter = llStatusFilter;
    this.rvDeliveries = rvDeliveries;
    this.tvClearAll = tvClearAll;
    this.tvCounter = tvCounter;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
    this.tvNoItems = tvNoItems;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true. The inflater then uses parent only
    // to build the root's layout params and returns the root itself, not the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_delivery_driver, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root still goes through bind's checks, so a layout missing a required id
    // fails at this call.
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryDriverBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block with its id kept for the error below.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the view that could
    // not be found.
    missingId: {
      id = R.id.btnApply;
      // The result is assigned to the declared type, so a view with this id but of a different
      // class would fail with a ClassCastException rather than come back null.
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cvDriverFilter;
      CardView cvDriverFilter = ViewBindings.findChildViewById(rootView, id);
      if (cvDriverFilter == null) {
        break missingId;
      }

      id = R.id.cvStatusFilter;
      CardView cvStatusFilter = ViewBindings.findChildViewById(rootView, id);
      if (cvStatusFilter == null) {
        break missingId;
      }

      id = R.id.elFilter;
      ExpandableLayout elFilter = ViewBindings.findChildViewById(rootView, id);
      if (elFilter == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCompleted;
      ImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

      id = R.id.ivNotRelevant;
      ImageView ivNotRelevant = ViewBindings.findChildViewById(rootView, id);
      if (ivNotRelevant == null) {
        break missingId;
      }

      id = R.id.ivNotYetStarted;
      ImageView ivNotYetStarted = ViewBindings.findChildViewById(rootView, id);
      if (ivNotYetStarted == null) {
        break missingId;
      }

      id = R.id.ivPartiallyCompleted;
      ImageView ivPartiallyCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivPartiallyCompleted == null) {
        break missingId;
      }

      id = R.id.llApply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.llDateFrom;
      LinearLayout llDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (llDateFrom == null) {
        break missingId;
      }

      id = R.id.llDateTo;
      LinearLayout llDateTo = ViewBindings.findChildViewById(rootView, id);
      if (llDateTo == null) {
        break missingId;
      }

      id = R.id.llDriverFilter;
      LinearLayout llDriverFilter = ViewBindings.findChildViewById(rootView, id);
      if (llDriverFilter == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llStatusFilter;
      LinearLayout llStatusFilter = ViewBindings.findChildViewById(rootView, id);
      if (llStatusFilter == null) {
        break missingId;
      }

      id = R.id.rvDeliveries;
      RecyclerView rvDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveries == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvDateFrom;
      TextView tvDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFrom == null) {
        break missingId;
      }

      id = R.id.tvDateTo;
      TextView tvDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTo == null) {
        break missingId;
      }

      id = R.id.tvNoItems;
      TextView tvNoItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItems == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast requires the view passed to
      // bind to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentDeliveryDriverBinding((LinearLayout) rootView, btnApply, cvDriverFilter,
          cvStatusFilter, elFilter, etSearch, ivArrow, ivCompleted, ivNotRelevant, ivNotYetStarted,
          ivPartiallyCompleted, llApply, llDateFrom, llDateTo, llDriverFilter, llSearch,
          llStatusFilter, rvDeliveries, tvClearAll, tvCounter, tvDateFrom, tvDateTo, tvNoItems,
          tvStatus);
    }
    // Example: if etSearch is absent but the five ids before it were found, id holds R.id.etSearch
    // and getResourceName returns its full resource name, ending in id/etSearch, which goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so no caller ever receives a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
