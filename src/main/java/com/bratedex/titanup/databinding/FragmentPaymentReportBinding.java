/*
 * Gives typed, final references to the 28 child views of the fragment_payment_report layout plus
 * its LinearLayout root, so callers reach them without repeated id lookups. Instances come only
 * from inflate, which builds the view tree and hands it to bind, or from bind called directly on a
 * tree inflated elsewhere. bind resolves the ids in a fixed order and either returns a fully
 * populated binding or throws an exception naming the first id it could not find. Nothing is
 * reassigned after construction, so one binding always points at the same views.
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
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * layout's other views.
 */
public final class FragmentPaymentReportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the tree it receives to LinearLayout
   * before storing it, so this is that root and not a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvFilter;

  @NonNull
  public final CardView cvFinancialBalance;

  /**
   * Declared with the library's ExpandableLayout type, like elItems, so the view under this id
   * must be an instance of that class for bind to succeed.
   */
  @NonNull
  public final ExpandableLayout elFilter;

  @NonNull
  public final ExpandableLayout elItems;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivArrow;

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
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llType;

  /**
   * Holds the RecyclerView found under rvReports; this binding keeps the reference only and sets
   * no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDateFrom;

  @NonNull
  public final TextView tvDateTo;

  @NonNull
  public final TextView tvDebit;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvNoItems;

  @NonNull
  public final TextView tvType;

  /**
   * Private so the only way to build one is through bind, which has already proven each argument
   * non-null; the constructor just stores them in parameter order.
   */
  private FragmentPaymentReportBinding(@NonNull LinearLayout rootView, @NonNull CardView cvFilter,
      @NonNull CardView cvFinancialBalance, @NonNull ExpandableLayout elFilter,
      @NonNull ExpandableLayout elItems, @NonNull EditText etSearch, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llApply, @NonNull LinearLayout llDateFrom,
      @NonNull LinearLayout llDateTo, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llFilterArrow, @NonNull LinearLayout llFilterContainer,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llInvoice,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llType,
      @NonNull RecyclerView rvReports, @NonNull TextView tvBalance, @NonNull TextView tvClearAll,
      @NonNull TextView tvCounter, @NonNull TextView tvCredit, @NonNull TextView tvDateFrom,
      @NonNull TextView tvDateTo, @NonNull TextView tvDebit, @NonNull TextView tvDiscount,
      @NonNull TextView tvInvoice, @NonNull TextView tvNoItems, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cvFilter = cvFilter;
    this.cvFinancialBalance = cvFinancialBalance;
    this.elFilter = elFilter;
    this.elItems = elItems;
    this.etSearch = etSearch;
    this.ivArrow = ivArrow;
    this.llApply = llApply;
    this.llDateFrom = llDateFrom;
    this.llDateTo = llDateTo;
    this.llFilter = llFilter;
    this.llFilterArrow = llFilterArrow;
    this.llFilterContainer = llFilterContainer;
    this.llHeader = llHeader;
    this.llInvoice = llInvoice;
    this.llSearch = llSearch;
    this.llType = llType;
    this.rvReports = rvReports;
    this.tvBalance = tvBalance;
    this.tvClearAll = tvClearAll;
    this.tvCounter = tvCounter;
    this.tvCredit = tvCredit;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
    this.tvDebit = tvDebit;
    this.tvDiscount = tvDiscount;
    this.tvInvoice = tvInvoice;
    this.tvNoItems = tvNoItems;
    this.tvType = tvType;
  }

  /**
   * Returns the root handed to bind, narrowing ViewBinding's View return type to LinearLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is created without container-derived layout
    // params and left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this call returns the layout's own root rather than
    // parent, which is what bind needs; parent still lets the root's layout attributes be resolved
    // against the container.
    View root = inflater.inflate(R.layout.fragment_payment_report, parent, false);
    // Attachment is done by hand only when requested; with attachToParent true a non-null parent
    // is required, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentReportBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the error path with id still holding the id that was not found.
    missingId: {
      id = R.id.cvFilter;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id; the result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of taking the missing-id path.
      CardView cvFilter = ViewBindings.findChildViewById(rootView, id);
      if (cvFilter == null) {
        break missingId;
      }

      id = R.id.cvFinancialBalance;
      CardView cvFinancialBalance = ViewBindings.findChildViewById(rootView, id);
      if (cvFinancialBalance == null) {
        break missingId;
      }

      id = R.id.elFilter;
      ExpandableLayout elFilter = ViewBindings.findChildViewById(rootView, id);
      if (elFilter == null) {
        break missingId;
      }

      id = R.id.elItems;
      ExpandableLayout elItems = ViewBindings.findChildViewById(rootView, id);
      if (elItems == null) {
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

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llInvoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rvReports;
      RecyclerView rvReports = ViewBindings.findChildViewById(rootView, id);
      if (rvReports == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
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

      id = R.id.tvCredit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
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

      id = R.id.tvDebit;
      TextView tvDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvDebit == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvNoItems;
      TextView tvNoItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItems == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast instead of the missing-view exception.
      return new FragmentPaymentReportBinding((LinearLayout) rootView, cvFilter, cvFinancialBalance,
          elFilter, elItems, etSearch, ivArrow, llApply, llDateFrom, llDateTo, llFilter,
          llFilterArrow, llFilterContainer, llHeader, llInvoice, llSearch, llType, rvReports,
          tvBalance, tvClearAll, tvCounter, tvCredit, tvDateFrom, tvDateTo, tvDebit, tvDiscount,
          tvInvoice, tvNoItems, tvType);
    }
    // Lookups stop at the first null, so only that id is reported: with both llApply and tvType
    // absent, the block exits at llApply and tvType is never searched for. getResourceName gives
    // the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never holds a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
