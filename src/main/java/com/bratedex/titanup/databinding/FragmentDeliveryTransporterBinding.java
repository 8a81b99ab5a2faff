/*
 * Wraps the fragment_delivery_transporter layout, whose root is a LinearLayout, and exposes thirty
 * of its descendant views as typed final fields so callers skip repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. Bind resolves every field by id in a fixed
 * order and calls the private constructor only after all thirty are found, so no instance is ever
 * partly filled. If any id is absent, bind throws instead of returning. The fields are final, so a
 * binding stays tied to the one tree it was built from.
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

public final class FragmentDeliveryTransporterBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout there; reachable from outside only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final CardView cvFilterTransporter;

  @NonNull
  public final CardView cvStatusFilter;

  /**
   * The declared type is the library's ExpandableLayout; the lookup in bind casts to whatever type
   * the variable declares, so the view under this id must be of that class.
   */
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
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llDateFrom;

  @NonNull
  public final LinearLayout llDateTo;

  @NonNull
  public final LinearLayout llDeliveryDirection;

  @NonNull
  public final LinearLayout llDeliveryFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llStatusFilter;

  /**
   * Bound like every other field; its absence from the layout makes bind throw, just as for any
   * other id here.
   */
  @NonNull
  public final LinearLayout llStatusFilterOld;

  @NonNull
  public final LinearLayout llTypeOfMaterial;

  @NonNull
  public final RecyclerView rvDeliveries;

  @NonNull
  public final RecyclerView rvStatuses;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvDateFrom;

  @NonNull
  public final TextView tvDateTo;

  @NonNull
  public final TextView tvDeliveryDirection;

  @NonNull
  public final TextView tvNoItems;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTypeOfMaterial;

  private FragmentDeliveryTransporterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnApply, @NonNull CardView cvFilterTransporter,
      @NonNull CardView cvStatusFilter, @NonNull ExpandableLayout elFilter,
      @NonNull EditText etSearch, @NonNull ImageView ivArrow, @NonNull ImageView ivCompleted,
      @NonNull ImageView ivNotRelevant, @NonNull ImageView ivNotYetStarted,
      @NonNull ImageView ivPartiallyCompleted, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llApply, @NonNull LinearLayout llDateFrom,
      @NonNull LinearLayout llDateTo, @NonNull LinearLayout llDeliveryDirection,
      @NonNull LinearLayout llDeliveryFilter, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llStatusFilter, @NonNull LinearLayout llStatusFilterOld,
      @NonNull LinearLayout llTypeOfMaterial, @NonNull RecyclerView rvDeliveries,
      @NonNull RecyclerView rvStatuses, @NonNull TextView tvClearAll, @NonNull TextView tvCounter,
      @NonNull TextView tvDateFrom, @NonNull TextView tvDateTo,
      @NonNull TextView tvDeliveryDirection, @NonNull TextView tvNoItems, @NonNull TextView tvStatus,
      @NonNull TextView tvTypeOfMaterial) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cvFilterTransporter = cvFilterTransporter;
    this.cvStatusFilter = cvStatusFilter;
    this.elFilter = elFilter;
    this.etSearch = etSearch;
    this.ivArrow = ivArrow;
    this.ivCompleted = ivCompleted;
    this.ivNotRelevant = ivNotRelevant;
    this.ivNotYetStarted = ivNotYetStarted;
    this.ivPartiallyCompleted = ivPartiallyCompleted;
    this.ivStatus = ivStatus;
    this.llApply = llApply;
    this.llDateFrom = llDateFrom;
    this.llDateTo = llDateTo;
    this.llDeliveryDirection = llDeliveryDirection;
    this.llDeliveryFilter = llDeliveryFilter;
    this.llSearch = llSearch;
    this.llStatusFilter = llStatusFilter;
    this.llStatusFilterOld = llStatusFilterOld;
    this.llTypeOfMaterial = llTypeOfMaterial;
    this.rvDeliveries = rvDeliveries;
    this.rvStatuses = rvStatuses;
    this.tvClearAll = tvClearAll;
    this.tvCounter = tvCounter;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
    this.tvDeliveryDirection = tvDeliveryDirection;
    this.tvNoItems = tvNoItems;
    this.tvStatus = tvStatus;
    this.tvTypeOfMaterial = tvTypeOfMaterial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryTransporterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from, so
    // layout_ attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryTransporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters matching that container; false
    // keeps the inflater from attaching, and attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.fragment_delivery_transporter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: attachToParent true with a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryTransporterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run from btnApply down to tvTypeOfMaterial. For example, if tvCounter is missing,
    // the twenty-three lookups before it succeed, id holds R.id.tvCounter when the block is left,
    // and the views after it are never searched.
    missingId: {
      // id is reassigned before every lookup, so when a break happens it always holds the id of
      // the view that was not found.
      id = R.id.btnApply;
      // findChildViewById searches the children of rootView and their descendants, returning null
      // when no view carries the id; that null is what triggers the break.
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cvFilterTransporter;
      CardView cvFilterTransporter = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterTransporter == null) {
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

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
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

      id = R.id.llDeliveryDirection;
      LinearLayout llDeliveryDirection = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryDirection == null) {
        break missingId;
      }

      id = R.id.llDeliveryFilter;
      LinearLayout llDeliveryFilter = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryFilter == null) {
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

      id = R.id.llStatusFilterOld;
      LinearLayout llStatusFilterOld = ViewBindings.findChildViewById(rootView, id);
      if (llStatusFilterOld == null) {
        break missingId;
      }

      id = R.id.llTypeOfMaterial;
      LinearLayout llTypeOfMaterial = ViewBindings.findChildViewById(rootView, id);
      if (llTypeOfMaterial == null) {
        break missingId;
      }

      id = R.id.rvDeliveries;
      RecyclerView rvDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveries == null) {
        break missingId;
      }

      id = R.id.rvStatuses;
      RecyclerView rvStatuses = ViewBindings.findChildViewById(rootView, id);
      if (rvStatuses == null) {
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

      id = R.id.tvDeliveryDirection;
      TextView tvDeliveryDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDirection == null) {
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

      id = R.id.tvTypeOfMaterial;
      TextView tvTypeOfMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfMaterial == null) {
        break missingId;
      }

      // Only reached when all thirty lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentDeliveryTransporterBinding((LinearLayout) rootView, btnApply,
          cvFilterTransporter, cvStatusFilter, elFilter, etSearch, ivArrow, ivCompleted,
          ivNotRelevant, ivNotYetStarted, ivPartiallyCompleted, ivStatus, llApply, llDateFrom,
          llDateTo, llDeliveryDirection, llDeliveryFilter, llSearch, llStatusFilter,
          llStatusFilterOld, llTypeOfMaterial, rvDeliveries, rvStatuses, tvClearAll, tvCounter,
          tvDateFrom, tvDateTo, tvDeliveryDirection, tvNoItems, tvStatus, tvTypeOfMaterial);
    }
    // Converts the numeric id into its resource name, in package:id/name form, so the message
    // names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing view only; any later missing views go unreported until this one
    // is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
