/*
 * Holds typed references to the views of the fragment_sto layout, so callers reach them as fields
 * instead of searching by id. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up twenty-four child views in a fixed order and, once all are found, passes
 * them with the root to the private constructor. A missing view stops the lookup at once, and bind
 * throws a NullPointerException naming that view's resource id, so a returned binding holds no
 * null view field.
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

public final class FragmentStoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout there and reached only through getRoot; it is
   * the layout's own top view, not the parent it may be added to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds one child found beneath the root under the resource id of the same
   * name; all are final, set only by the constructor, and non-null because bind checks each one
   * first.
   */
  @NonNull
  public final CardView cvFilter;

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
  public final ImageView ivNotDelivered;

  @NonNull
  public final ImageView ivNotRelevant;

  @NonNull
  public final ImageView ivPartiallyCompleted;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llDateFrom;

  @NonNull
  public final LinearLayout llDateTo;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterArrow;

  @NonNull
  public final LinearLayout llFilterContainer;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llStatusFilter;

  /**
   * Every field's declared type must match the view under its id: the generic lookup result is
   * cast at the assignment in bind, so a view of another type fails there with ClassCastException.
   */
  @NonNull
  public final RecyclerView rvSto;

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
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private FragmentStoBinding(@NonNull LinearLayout rootView, @NonNull CardView cvFilter,
      @NonNull CardView cvStatusFilter, @NonNull ExpandableLayout elFilter,
      @NonNull EditText etSearch, @NonNull ImageView ivArrow, @NonNull ImageView ivCompleted,
      @NonNull ImageView ivNotDelivered, @NonNull ImageView ivNotRelevant,
      @NonNull ImageView ivPartiallyCompleted, @NonNull LinearLayout llApply,
      @NonNull LinearLayout llDateFrom, @NonNull LinearLayout llDateTo,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llFilterArrow,
      @NonNull LinearLayout llFilterContainer, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llStatusFilter, @NonNull RecyclerView rvSto,
      @NonNull TextView tvClearAll, @NonNull TextView tvCounter, @NonNull TextView tvDateFrom,
      @NonNull TextView tvDateTo, @NonNull TextView tvNoItems, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cvFilter = cvFilter;
    this.cvStatusFilter = cvStatusFilter;
    this.elFilter = elFilter;
    this.etSearch = etSearch;
    this.ivArrow = ivArrow;
    this.ivCompleted = ivCompleted;
    this.ivNotDelivered = ivNotDelivered;
    this.ivNotRelevant = ivNotRelevant;
    this.ivPartiallyCompleted = ivPartiallyCompleted;
    this.llApply = llApply;
    this.llDateFrom = llDateFrom;
    this.llDateTo = llDateTo;
    this.llFilter = llFilter;
    this.llFilterArrow = llFilterArrow;
    this.llFilterContainer = llFilterContainer;
    this.llSearch = llSearch;
    this.llStatusFilter = llStatusFilter;
    this.rvSto = rvSto;
    this.tvClearAll = tvClearAll;
    this.tvCounter = tvCounter;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
    this.tvNoItems = tvNoItems;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same root bind received, typed as LinearLayout through a covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is attached nowhere.
   */
  @NonNull
  public static FragmentStoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent only so the inflater can build layout params that
    // fit it; this keeps root the layout's own top view, whereas an attaching inflate would return
    // the parent.
    View root = inflater.inflate(R.layout.fragment_sto, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here; the
    // view is appended after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in bind, so an inflated tree lacking a required view fails here rather
    // than on later use.
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere; it throws NullPointerException for an absent child
   * and ClassCastException for a wrongly typed root or child.
   */
  @NonNull
  public static FragmentStoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The success path returns from inside this labelled block, so the code after it runs only
    // after a break. If etSearch and rvSto were both missing, id would still hold R.id.etSearch at
    // the break, since checking stops at the first null in this order.
    missingId: {
      id = R.id.cvFilter;
      CardView cvFilter = ViewBindings.findChildViewById(rootView, id);
      if (cvFilter == null) {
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

      id = R.id.ivNotDelivered;
      ImageView ivNotDelivered = ViewBindings.findChildViewById(rootView, id);
      if (ivNotDelivered == null) {
        break missingId;
      }

      id = R.id.ivNotRelevant;
      ImageView ivNotRelevant = ViewBindings.findChildViewById(rootView, id);
      if (ivNotRelevant == null) {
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

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llFilterArrow;
      LinearLayout llFilterArrow = ViewBindings.findChildViewById(rootView, id);
      if (llFilterArrow == null) {
        break missingId;
      }

      id = R.id.llFilterContainer;
      LinearLayout llFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFilterContainer == null) {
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

      id = R.id.rvSto;
      RecyclerView rvSto = ViewBindings.findChildViewById(rootView, id);
      if (rvSto == null) {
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

      // The root is never looked up or null-checked, only cast, so a top view of another type
      // fails here even after every child was found.
      return new FragmentStoBinding((LinearLayout) rootView, cvFilter, cvStatusFilter, elFilter,
          etSearch, ivArrow, ivCompleted, ivNotDelivered, ivNotRelevant, ivPartiallyCompleted,
          llApply, llDateFrom, llDateTo, llFilter, llFilterArrow, llFilterContainer, llSearch,
          llStatusFilter, rvSto, tvClearAll, tvCounter, tvDateFrom, tvDateTo, tvNoItems, tvStatus);
    }
    // Turns the numeric id left by the failed step into its full resource name, of the form
    // package:id/entryName, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
