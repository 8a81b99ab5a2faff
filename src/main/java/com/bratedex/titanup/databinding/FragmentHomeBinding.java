/*
 * Turns the fragment_home layout into one object whose final fields hold its 29 child views and
 * its FrameLayout root: a bar chart, two pie charts, cards, an expandable section, a floating
 * button, image views, linear layouts, two lists and many text labels. Both inflate overloads
 * inflate the layout and pass its top view to bind. bind can also be called directly on a view
 * already inflated from this layout. It looks up each id below that view in a fixed order and
 * either returns a fully filled binding or throws, naming the first id it could not find.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ogoons.expandablelayout.ExpandableLayout;
import com.bratedex.titanup.R;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once a caller holds a binding.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a FrameLayout rather than a
   * plain View, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CardView cvDeliveries;

  @NonNull
  public final CardView cvOrders;

  @NonNull
  public final ExpandableLayout elCredit;

  @NonNull
  public final FloatingActionButton fabGps;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDivision;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llCreditLimitUsage;

  @NonNull
  public final LinearLayout llDivision;

  @NonNull
  public final LinearLayout llNewOrder;

  @NonNull
  public final PieChart pcCreditLimit;

  @NonNull
  public final PieChart pcDelivery;

  @NonNull
  public final RecyclerView rvCustomerCredit;

  @NonNull
  public final RecyclerView rvDivisions;

  @NonNull
  public final TextView tvDeliver;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvDeliveredOrders;

  @NonNull
  public final TextView tvDeliveredPercent;

  @NonNull
  public final TextView tvDivisionTitle;

  @NonNull
  public final TextView tvRemainingCreditChart;

  @NonNull
  public final TextView tvRemainingDelivery;

  @NonNull
  public final TextView tvRemainingDeliveryPercent;

  @NonNull
  public final TextView tvRemainingForDelivery;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalOrders;

  @NonNull
  public final TextView tvTotalQuantity;

  @NonNull
  public final TextView tvUsagePercent;

  @NonNull
  public final TextView tvUsedCredit;

  /**
   * Stores each view that bind has already resolved, unchanged; it does no lookup or null check of
   * its own and relies on bind to have rejected any missing view first.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull BarChart barChart,
      @NonNull CardView cvDeliveries, @NonNull CardView cvOrders, @NonNull ExpandableLayout elCredit,
      @NonNull FloatingActionButton fabGps, @NonNull ImageView ivArrow, @NonNull ImageView ivDivision,
      @NonNull LinearLayout llChart, @NonNull LinearLayout llCreditLimitUsage,
      @NonNull LinearLayout llDivision, @NonNull LinearLayout llNewOrder,
      @NonNull PieChart pcCreditLimit, @NonNull PieChart pcDelivery,
      @NonNull RecyclerView rvCustomerCredit, @NonNull RecyclerView rvDivisions,
      @NonNull TextView tvDeliver, @NonNull TextView tvDelivered, @NonNull TextView tvDeliveredOrders,
      @NonNull TextView tvDeliveredPercent, @NonNull TextView tvDivisionTitle,
      @NonNull TextView tvRemainingCreditChart, @NonNull TextView tvRemainingDelivery,
      @NonNull TextView tvRemainingDeliveryPercent, @NonNull TextView tvRemainingForDelivery,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalOrders, @NonNull TextView tvTotalQuantity,
      @NonNull TextView tvUsagePercent, @NonNull TextView tvUsedCredit) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.cvDeliveries = cvDeliveries;
    this.cvOrders = cvOrders;
    this.elCredit = elCredit;
    this.fabGps = fabGps;
    this.ivArrow = ivArrow;
    this.ivDivision = ivDivision;
    this.llChart = llChart;
    this.llCreditLimitUsage = llCreditLimitUsage;
    this.llDivision = llDivision;
    this.llNewOrder = llNewOrder;
    this.pcCreditLimit = pcCreditLimit;
    this.pcDelivery = pcDelivery;
    this.rvCustomerCredit = rvCustomerCredit;
    this.rvDivisions = rvDivisions;
    this.tvDeliver = tvDeliver;
    this.tvDelivered = tvDelivered;
    this.tvDeliveredOrders = tvDeliveredOrders;
    this.tvDeliveredPercent = tvDeliveredPercent;
    this.tvDivisionTitle = tvDivisionTitle;
    this.tvRemainingCreditChart = tvRemainingCreditChart;
    this.tvRemainingDelivery = tvRemainingDelivery;
    this.tvRemainingDeliveryPercent = tvRemainingDeliveryPercent;
    this.tvRemainingForDelivery = tvRemainingForDelivery;
    this.tvTotal = tvTotal;
    this.tvTotalOrders = tvTotalOrders;
    this.tvTotalQuantity = tvTotalQuantity;
    this.tvUsagePercent = tvUsagePercent;
    this.tvUsedCredit = tvUsedCredit;
  }

  /**
   * Meets ViewBinding.getRoot with a narrower return type; the value is the same view that was
   * passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container from which to build layout params
   * for the top view, and that view's layout_ attributes are not turned into params; use the
   * three-argument form when a container is at hand.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own top view rather than the
    // parent, which is the view bind expects; parent is still given so that top view gets layout
    // params suited to it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's top view for bind.
      parent.addView(root);
    }
    // A missing child id makes bind throw, so a layout edited to drop one of these ids fails here
    // at inflation time rather than later at first use.
    return bind(root);
  }

  /**
   * Expects the top view of fragment_home: each id is searched for below rootView, and only after
   * all 29 are found is rootView cast to FrameLayout, so a root of another class gets through the
   * lookups and then fails with a ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id kept for the error message.
    int id;
    // The block cannot complete normally because its last statement returns, so the code after it
    // runs only after a break.
    missingId: {
      // Lookups run in field order and the first null ends the search, so when several ids are
      // missing the error names only the earliest; for example, with both tvDeliver and tvTotal
      // absent, the message cites tvDeliver.
      id = R.id.barChart;
      // The generic result is cast to the variable's type at assignment, so an id that names a
      // view of another class throws ClassCastException here instead of taking the missing-view
      // path.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.cvDeliveries;
      CardView cvDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (cvDeliveries == null) {
        break missingId;
      }

      id = R.id.cvOrders;
      CardView cvOrders = ViewBindings.findChildViewById(rootView, id);
      if (cvOrders == null) {
        break missingId;
      }

      id = R.id.elCredit;
      ExpandableLayout elCredit = ViewBindings.findChildViewById(rootView, id);
      if (elCredit == null) {
        break missingId;
      }

      id = R.id.fabGps;
      FloatingActionButton fabGps = ViewBindings.findChildViewById(rootView, id);
      if (fabGps == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDivision;
      ImageView ivDivision = ViewBindings.findChildViewById(rootView, id);
      if (ivDivision == null) {
        break missingId;
      }

      id = R.id.llChart;
      LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.llCreditLimitUsage;
      LinearLayout llCreditLimitUsage = ViewBindings.findChildViewById(rootView, id);
      if (llCreditLimitUsage == null) {
        break missingId;
      }

      id = R.id.llDivision;
      LinearLayout llDivision = ViewBindings.findChildViewById(rootView, id);
      if (llDivision == null) {
        break missingId;
      }

      id = R.id.llNewOrder;
      LinearLayout llNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (llNewOrder == null) {
        break missingId;
      }

      id = R.id.pcCreditLimit;
      PieChart pcCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (pcCreditLimit == null) {
        break missingId;
      }

      id = R.id.pcDelivery;
      PieChart pcDelivery = ViewBindings.findChildViewById(rootView, id);
      if (pcDelivery == null) {
        break missingId;
      }

      id = R.id.rvCustomerCredit;
      RecyclerView rvCustomerCredit = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerCredit == null) {
        break missingId;
      }

      id = R.id.rvDivisions;
      RecyclerView rvDivisions = ViewBindings.findChildViewById(rootView, id);
      if (rvDivisions == null) {
        break missingId;
      }

      id = R.id.tvDeliver;
      TextView tvDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliver == null) {
        break missingId;
      }

      id = R.id.tvDelivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tvDeliveredOrders;
      TextView tvDeliveredOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveredOrders == null) {
        break missingId;
      }

      id = R.id.tvDeliveredPercent;
      TextView tvDeliveredPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveredPercent == null) {
        break missingId;
      }

      id = R.id.tvDivisionTitle;
      TextView tvDivisionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDivisionTitle == null) {
        break missingId;
      }

      id = R.id.tvRemainingCreditChart;
      TextView tvRemainingCreditChart = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingCreditChart == null) {
        break missingId;
      }

      id = R.id.tvRemainingDelivery;
      TextView tvRemainingDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDelivery == null) {
        break missingId;
      }

      id = R.id.tvRemainingDeliveryPercent;
      TextView tvRemainingDeliveryPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDeliveryPercent == null) {
        break missingId;
      }

      id = R.id.tvRemainingForDelivery;
      TextView tvRemainingForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingForDelivery == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalOrders;
      TextView tvTotalOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrders == null) {
        break missingId;
      }

      id = R.id.tvTotalQuantity;
      TextView tvTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuantity == null) {
        break missingId;
      }

      id = R.id.tvUsagePercent;
      TextView tvUsagePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvUsagePercent == null) {
        break missingId;
      }

      // Last lookup; reaching the next statement means every local above is non-null, which is
      // what lets all the constructor's parameters carry @NonNull.
      id = R.id.tvUsedCredit;
      TextView tvUsedCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedCredit == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, because many share a
      // type: swapped TextView arguments would still compile but bind the wrong labels.
      return new FragmentHomeBinding((FrameLayout) rootView, barChart, cvDeliveries, cvOrders,
          elCredit, fabGps, ivArrow, ivDivision, llChart, llCreditLimitUsage, llDivision, llNewOrder,
          pcCreditLimit, pcDelivery, rvCustomerCredit, rvDivisions, tvDeliver, tvDelivered,
          tvDeliveredOrders, tvDeliveredPercent, tvDivisionTitle, tvRemainingCreditChart,
          tvRemainingDelivery, tvRemainingDeliveryPercent, tvRemainingForDelivery, tvTotal,
          tvTotalOrders, tvTotalQuantity, tvUsagePercent, tvUsedCredit);
    }
    // Resolves the id to its full resource name so the error names the view, for example
    // "com.bratedex.titanup:id/barChart".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes: the only exits are the full return inside the block and this
    // throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
