/*
 * Wraps the fragment_home_transporter layout, whose root is a NestedScrollView, in one object
 * holding its 19 child views: a MaterialCalendarView inside an ExpandableLayout, image and text
 * views, two RelativeLayouts, two CardViews, a FrameLayout and a RecyclerView. The inflate
 * overloads inflate the layout and hand its top view to bind. bind checks each id in a fixed order
 * and either returns a complete binding or throws, naming the first missing id.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ogoons.expandablelayout.ExpandableLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.bratedex.titanup.R;

/**
 * Instances come only from bind through the private constructor, so every public field is
 * non-null; rootView stays private behind getRoot.
 */
public final class FragmentHomeTransporterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ExpandableLayout elCalendar;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAssigned;

  @NonNull
  public final ImageView ivUnassigned;

  @NonNull
  public final RelativeLayout rlAssigned;

  @NonNull
  public final RelativeLayout rlUnassigned;

  @NonNull
  public final RecyclerView rvDeliveries;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAssigned;

  /**
   * Typed CardView, not TextView, despite its tv prefix, so it cannot be used as a text label.
   */
  @NonNull
  public final CardView tvDeliveries;

  @NonNull
  public final TextView tvNoItems;

  /**
   * Also a CardView rather than a TextView, so it offers no setText.
   */
  @NonNull
  public final CardView tvSto;

  @NonNull
  public final TextView tvTotalDeliveries;

  @NonNull
  public final TextView tvTotalDrivers;

  @NonNull
  public final TextView tvTotalSto;

  @NonNull
  public final TextView tvUnassigned;

  /**
   * Stores each already-resolved view unchanged; the null checks live in bind, not here.
   */
  private FragmentHomeTransporterBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull ExpandableLayout elCalendar,
      @NonNull FrameLayout flAll, @NonNull ImageView ivAll, @NonNull ImageView ivArrow,
      @NonNull ImageView ivAssigned, @NonNull ImageView ivUnassigned, @NonNull RelativeLayout rlAssigned,
      @NonNull RelativeLayout rlUnassigned, @NonNull RecyclerView rvDeliveries,
      @NonNull TextView tvAll, @NonNull TextView tvAssigned, @NonNull CardView tvDeliveries,
      @NonNull TextView tvNoItems, @NonNull CardView tvSto, @NonNull TextView tvTotalDeliveries,
      @NonNull TextView tvTotalDrivers, @NonNull TextView tvTotalSto, @NonNull TextView tvUnassigned) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.elCalendar = elCalendar;
    this.flAll = flAll;
    this.ivAll = ivAll;
    this.ivArrow = ivArrow;
    this.ivAssigned = ivAssigned;
    this.ivUnassigned = ivUnassigned;
    this.rlAssigned = rlAssigned;
    this.rlUnassigned = rlUnassigned;
    this.rvDeliveries = rvDeliveries;
    this.tvAll = tvAll;
    this.tvAssigned = tvAssigned;
    this.tvDeliveries = tvDeliveries;
    this.tvNoItems = tvNoItems;
    this.tvSto = tvSto;
    this.tvTotalDeliveries = tvTotalDeliveries;
    this.tvTotalDrivers = tvTotalDrivers;
    this.tvTotalSto = tvTotalSto;
    this.tvUnassigned = tvUnassigned;
  }

  /**
   * Returns the NestedScrollView given to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the top view's layout_ attributes produce no layout params at inflation.
   */
  @NonNull
  public static FragmentHomeTransporterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentHomeTransporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own top view, which bind needs,
    // while parent still shapes that view's layout params.
    View root = inflater.inflate(R.layout.fragment_home_transporter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The block returns only when all 19 lookups succeed; the cast to NestedScrollView comes after
   * them, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  public static FragmentHomeTransporterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of checks decides the error: if calendarView and tvNoItems are both missing,
      // only calendarView is named.
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.elCalendar;
      ExpandableLayout elCalendar = ViewBindings.findChildViewById(rootView, id);
      if (elCalendar == null) {
        break missingId;
      }

      id = R.id.flAll;
      FrameLayout flAll = ViewBindings.findChildViewById(rootView, id);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.ivAll;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAssigned;
      ImageView ivAssigned = ViewBindings.findChildViewById(rootView, id);
      if (ivAssigned == null) {
        break missingId;
      }

      id = R.id.ivUnassigned;
      ImageView ivUnassigned = ViewBindings.findChildViewById(rootView, id);
      if (ivUnassigned == null) {
        break missingId;
      }

      id = R.id.rlAssigned;
      RelativeLayout rlAssigned = ViewBindings.findChildViewById(rootView, id);
      if (rlAssigned == null) {
        break missingId;
      }

      id = R.id.rlUnassigned;
      RelativeLayout rlUnassigned = ViewBindings.findChildViewById(rootView, id);
      if (rlUnassigned == null) {
        break missingId;
      }

      id = R.id.rvDeliveries;
      RecyclerView rvDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveries == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAssigned;
      TextView tvAssigned = ViewBindings.findChildViewById(rootView, id);
      if (tvAssigned == null) {
        break missingId;
      }

      // The CardView type of the variable drives the cast at assignment, so this id must name a
      // CardView in the layout or a ClassCastException is thrown here.
      id = R.id.tvDeliveries;
      CardView tvDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveries == null) {
        break missingId;
      }

      id = R.id.tvNoItems;
      TextView tvNoItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItems == null) {
        break missingId;
      }

      id = R.id.tvSto;
      CardView tvSto = ViewBindings.findChildViewById(rootView, id);
      if (tvSto == null) {
        break missingId;
      }

      id = R.id.tvTotalDeliveries;
      TextView tvTotalDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeliveries == null) {
        break missingId;
      }

      id = R.id.tvTotalDrivers;
      TextView tvTotalDrivers = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDrivers == null) {
        break missingId;
      }

      id = R.id.tvTotalSto;
      TextView tvTotalSto = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSto == null) {
        break missingId;
      }

      // Last check; past it every local is non-null.
      id = R.id.tvUnassigned;
      TextView tvUnassigned = ViewBindings.findChildViewById(rootView, id);
      if (tvUnassigned == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share a type, so a swap would
      // still compile but bind the wrong views.
      return new FragmentHomeTransporterBinding((NestedScrollView) rootView, calendarView,
          elCalendar, flAll, ivAll, ivArrow, ivAssigned, ivUnassigned, rlAssigned, rlUnassigned,
          rvDeliveries, tvAll, tvAssigned, tvDeliveries, tvNoItems, tvSto, tvTotalDeliveries,
          tvTotalDrivers, tvTotalSto, tvUnassigned);
    }
    // Reached only by a break; id holds the failing lookup, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the failure surfaces as an exception from bind and from
    // either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
