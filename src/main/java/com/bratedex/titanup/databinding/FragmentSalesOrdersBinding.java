/*
 * Wraps an inflated fragment_sales_orders tree and exposes 30 required child views, including two
 * ExpandableLayouts, a search EditText and a RecyclerView, as non-null public final fields. Both
 * inflate overloads converge on bind, which looks each id up in alphabetical order and passes the
 * results positionally to the private constructor. A missing id stops binding with a
 * NullPointerException naming it, and a view of an unexpected type causes a ClassCastException.
 * Each instance only holds references into its own view tree; nothing is static or shared.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ogoons.expandablelayout.ExpandableLayout;
import com.bratedex.titanup.R;

/**
 * Binding for fragment_sales_orders: the create menu, search, filter panel and the sales orders
 * list under a LinearLayout root.
 */
public final class FragmentSalesOrdersBinding implements ViewBinding {
  /**
   * Private LinearLayout root, exposed through getRoot without a cast; bind performs the cast from
   * View after the lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ExpandableLayout type comes from the com.ogoons.expandablelayout library; this class only
   * locates and stores the view, leaving expand and collapse handling to callers.
   */
  @NonNull
  public final ExpandableLayout elCreateSalesOrders;

  @NonNull
  public final ExpandableLayout elFilter;

  /**
   * The only EditText in this binding; bind requires it to be an EditText or a subclass, or its
   * lookup throws ClassCastException.
   */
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

  /**
   * The 11 LinearLayout fields sit between the ImageViews and the RecyclerView because field order
   * is alphabetical by name; constructor parameters and lookups follow the same order.
   */
  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llDateFrom;

  @NonNull
  public final LinearLayout llDateTo;

  @NonNull
  public final LinearLayout llDistributionChannel;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterArrow;

  @NonNull
  public final LinearLayout llIncoterm;

  @NonNull
  public final LinearLayout llNewContractSalesOrder;

  @NonNull
  public final LinearLayout llNewSalesOrder;

  @NonNull
  public final LinearLayout llPlant;

  @NonNull
  public final LinearLayout llTypeOfMaterial;

  @NonNull
  public final RecyclerView rvSalesOrders;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvDateFrom;

  @NonNull
  public final TextView tvDateTo;

  @NonNull
  public final TextView tvDistributionChannel;

  @NonNull
  public final TextView tvIncoterm;

  @NonNull
  public final TextView tvNoItems;

  @NonNull
  public final TextView tvPlant;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTypeOfMaterial;

  /**
   * Private, reached only from bind once every view is known to be non-null. The parameters are
   * positional, with runs of 11 LinearLayouts and 10 TextViews, so swapping two of the same type
   * would compile and bind the wrong view.
   */
  private FragmentSalesOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout elCreateSalesOrders, @NonNull ExpandableLayout elFilter,
      @NonNull EditText etSearch, @NonNull ImageView ivArrow, @NonNull ImageView ivCompleted,
      @NonNull ImageView ivNotDelivered, @NonNull ImageView ivNotRelevant,
      @NonNull ImageView ivPartiallyCompleted, @NonNull LinearLayout llApply,
      @NonNull LinearLayout llDateFrom, @NonNull LinearLayout llDateTo,
      @NonNull LinearLayout llDistributionChannel, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llFilterArrow, @NonNull LinearLayout llIncoterm,
      @NonNull LinearLayout llNewContractSalesOrder, @NonNull LinearLayout llNewSalesOrder,
      @NonNull LinearLayout llPlant, @NonNull LinearLayout llTypeOfMaterial,
      @NonNull RecyclerView rvSalesOrders, @NonNull TextView tvClearAll,
      @NonNull TextView tvCounter, @NonNull TextView tvDateFrom, @NonNull TextView tvDateTo,
      @NonNull TextView tvDistributionChannel, @NonNull TextView tvIncoterm,
      @NonNull TextView tvNoItems, @NonNull TextView tvPlant, @NonNull TextView tvStatus,
      @NonNull TextView tvTypeOfMaterial) {
    // Plain stores with no checks, since bind has already rejected null for every argument.
    this.rootView = rootView;
    this.elCreateSalesOrders = elCreateSalesOrders;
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
    this.llDistributionChannel = llDistributionChannel;
    this.llFilter = llFilter;
    this.llFilterArrow = llFilterArrow;
    this.llIncoterm = llIncoterm;
    this.llNewContractSalesOrder = llNewContractSalesOrder;
    this.llNewSalesOrder = llNewSalesOrder;
    this.llPlant = llPlant;
    this.llTypeOfMaterial = llTypeOfMaterial;
    this.rvSalesOrders = rvSalesOrders;
    this.tvClearAll = tvClearAll;
    this.tvCounter = tvCounter;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
    this.tvDistributionChannel = tvDistributionChannel;
    this.tvIncoterm = tvIncoterm;
    this.tvNoItems = tvNoItems;
    this.tvPlant = tvPlant;
    this.tvStatus = tvStatus;
    this.tvTypeOfMaterial = tvTypeOfMaterial;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the same LinearLayout bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout_ attributes are not converted into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate the root's LayoutParams; attach is always false here so that
    // LayoutInflater returns the inflated root rather than parent, and bind searches the right
    // tree.
    View root = inflater.inflate(R.layout.fragment_sales_orders, parent, false);
    if (attachToParent) {
      // Adds the view after inflation so it keeps those LayoutParams; a null parent with
      // attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the 30 lookups in field order and returns a new binding only if all succeed. The first
   * missing id stops the sequence, and later ids are never checked.
   */
  @NonNull
  public static FragmentSalesOrdersBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the error code after the block can read the id that
    // failed.
    int id;
    // The label and the String local named missingId below coexist because Java keeps labels in a
    // separate namespace; the block always exits by return on success or by break on failure.
    missingId: {
      // Assigning id before the lookup keeps it pointing at the failing id when the check below
      // breaks.
      id = R.id.elCreateSalesOrders;
      ExpandableLayout elCreateSalesOrders = ViewBindings.findChildViewById(rootView, id);
      if (elCreateSalesOrders == null) {
        break missingId;
      }

      id = R.id.elFilter;
      ExpandableLayout elFilter = ViewBindings.findChildViewById(rootView, id);
      if (elFilter == null) {
        break missingId;
      }

      // A view with this id that is not an EditText throws ClassCastException here, because the
      // generic result of findChildViewById is cast to the declared type.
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

      id = R.id.llDistributionChannel;
      LinearLayout llDistributionChannel = ViewBindings.findChildViewById(rootView, id);
      if (llDistributionChannel == null) {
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

      id = R.id.llIncoterm;
      LinearLayout llIncoterm = ViewBindings.findChildViewById(rootView, id);
      if (llIncoterm == null) {
        break missingId;
      }

      id = R.id.llNewContractSalesOrder;
      LinearLayout llNewContractSalesOrder = ViewBindings.findChildViewById(rootView, id);
      if (llNewContractSalesOrder == null) {
        break missingId;
      }

      id = R.id.llNewSalesOrder;
      LinearLayout llNewSalesOrder = ViewBindings.findChildViewById(rootView, id);
      if (llNewSalesOrder == null) {
        break missingId;
      }

      id = R.id.llPlant;
      LinearLayout llPlant = ViewBindings.findChildViewById(rootView, id);
      if (llPlant == null) {
        break missingId;
      }

      id = R.id.llTypeOfMaterial;
      LinearLayout llTypeOfMaterial = ViewBindings.findChildViewById(rootView, id);
      if (llTypeOfMaterial == null) {
        break missingId;
      }

      // The list view is looked up like the other views; a missing rvSalesOrders is reported under
      // its own id, the same as any other view.
      id = R.id.rvSalesOrders;
      RecyclerView rvSalesOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesOrders == null) {
        break missingId;
      }

      // The TextView group starts here. If several ids are missing, only the first in this order
      // is reported; for example, a layout lacking tvClearAll and tvNoItems reports tvClearAll.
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

      id = R.id.tvDistributionChannel;
      TextView tvDistributionChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionChannel == null) {
        break missingId;
      }

      id = R.id.tvIncoterm;
      TextView tvIncoterm = ViewBindings.findChildViewById(rootView, id);
      if (tvIncoterm == null) {
        break missingId;
      }

      id = R.id.tvNoItems;
      TextView tvNoItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItems == null) {
        break missingId;
      }

      id = R.id.tvPlant;
      TextView tvPlant = ViewBindings.findChildViewById(rootView, id);
      if (tvPlant == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last lookup; passing this check means every required view is present.
      id = R.id.tvTypeOfMaterial;
      TextView tvTypeOfMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfMaterial == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a wrong root type surfaces as
      // ClassCastException, not as a missing-id error. The argument order must match the
      // constructor's.
      return new FragmentSalesOrdersBinding((LinearLayout) rootView, elCreateSalesOrders, elFilter,
          etSearch, ivArrow, ivCompleted, ivNotDelivered, ivNotRelevant, ivPartiallyCompleted,
          llApply, llDateFrom, llDateTo, llDistributionChannel, llFilter, llFilterArrow, llIncoterm,
          llNewContractSalesOrder, llNewSalesOrder, llPlant, llTypeOfMaterial, rvSalesOrders,
          tvClearAll, tvCounter, tvDateFrom, tvDateTo, tvDistributionChannel, tvIncoterm, tvNoItems,
          tvPlant, tvStatus, tvTypeOfMaterial);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing etSearch produces a name ending in :id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes through inflate to the caller; the message
    // is the fixed prefix joined to that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
