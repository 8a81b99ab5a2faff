/*
 * Inflates the fragment_create_sales_order layout, or wraps one that is already inflated, and
 * exposes 49 child views as non-null fields beside the FrameLayout root; five of them are
 * ExpandableLayout sections from the com.ogoons library. Both inflate overloads pass the inflated
 * root to bind. bind resolves each id in alphabetical order of field name and throws a
 * NullPointerException naming the first id it cannot find. Once all lookups succeed, bind casts
 * the root and hands the views positionally to the private constructor, which only stores them.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.ogoons.expandablelayout.ExpandableLayout;
import com.bratedex.titanup.R;

/**
 * Binding for fragment_create_sales_order: the selector rows, the expandable sections and the
 * success banner cvSuccess under a FrameLayout root.
 */
public final class FragmentCreateSalesOrderBinding implements ViewBinding {
  /**
   * This is the view given to bind, kept private and exposed through getRoot with its FrameLayout
   * type rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding keeps referring to
   * the same view objects for its whole lifetime.
   */
  @NonNull
  public final CardView cvSuccess;

  /**
   * These are typed as ExpandableLayout from com.ogoons.expandablelayout, so the layout must
   * declare these five ids with that class or a subclass. Otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ExpandableLayout elDateTime;

  @NonNull
  public final ExpandableLayout elDivision;

  @NonNull
  public final ExpandableLayout elOrderSummary;

  @NonNull
  public final ExpandableLayout elProducts;

  @NonNull
  public final ExpandableLayout elShipTo;

  @NonNull
  public final EditText etComment;

  /**
   * ivArrow has no row suffix, unlike the seven ivArrow fields below; its name pairs only with
   * llArrow.
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * The seven names DeliveryAddress, DeliveryDate, DeliveryTime, Packaging, SalesPoint,
   * TransportationType and TypeOfMaterial each appear as an ivArrow, an iv, an ll and a tv field,
   * giving four views per name.
   */
  @NonNull
  public final ImageView ivArrowDeliveryAddress;

  @NonNull
  public final ImageView ivArrowDeliveryDate;

  @NonNull
  public final ImageView ivArrowDeliveryTime;

  @NonNull
  public final ImageView ivArrowPackaging;

  @NonNull
  public final ImageView ivArrowSalesPoint;

  @NonNull
  public final ImageView ivArrowTransportationType;

  @NonNull
  public final ImageView ivArrowTypeOfMaterial;

  /**
   * The seven icon fields are ImageViews separate from the arrows above; each is looked up on its
   * own, and none may be absent.
   */
  @NonNull
  public final ImageView ivDeliveryAddress;

  @NonNull
  public final ImageView ivDeliveryDate;

  @NonNull
  public final ImageView ivDeliveryTime;

  @NonNull
  public final ImageView ivPackaging;

  @NonNull
  public final ImageView ivSalesPoint;

  @NonNull
  public final ImageView ivTransportationType;

  @NonNull
  public final ImageView ivTypeOfMaterial;

  /**
   * There are twelve LinearLayout fields; llArrow, llComment, llContainer, llProducts and
   * llSummary fall outside the seven-name pattern.
   */
  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDeliveryAddress;

  @NonNull
  public final LinearLayout llDeliveryDate;

  @NonNull
  public final LinearLayout llDeliveryTime;

  @NonNull
  public final LinearLayout llPackaging;

  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final LinearLayout llSalesPoint;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final LinearLayout llTransportationType;

  @NonNull
  public final LinearLayout llTypeOfMaterial;

  /**
   * This is the only list in this layout. Because ids are shared by name, the same R.id.rvProducts
   * constant also serves fragment_create_delivery.
   */
  @NonNull
  public final RecyclerView rvProducts;

  /**
   * There are fourteen TextView fields. tvActualCredit, tvRemainingCredit, tvTotalOrder and
   * tvSelected are plain TextViews, so any text they show is set by callers, not computed in this
   * binding.
   */
  @NonNull
  public final TextView tvActualCredit;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPackaging;

  @NonNull
  public final TextView tvProducts;

  @NonNull
  public final TextView tvRemainingCredit;

  @NonNull
  public final TextView tvSalesPoint;

  @NonNull
  public final TextView tvSaveOrder;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTotalOrder;

  @NonNull
  public final TextView tvTransportationType;

  @NonNull
  public final TextView tvTypeOfMaterial;

  /**
   * The constructor is private and is only called from bind after all 49 lookups pass. Its 50
   * parameters are positional, so two same-typed arguments swapped in that call would compile and
   * silently bind the wrong views.
   */
  private FragmentCreateSalesOrderBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvSuccess, @NonNull ExpandableLayout elDateTime,
      @NonNull ExpandableLayout elDivision, @NonNull ExpandableLayout elOrderSummary,
      @NonNull ExpandableLayout elProducts, @NonNull ExpandableLayout elShipTo,
      @NonNull EditText etComment, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrowDeliveryAddress, @NonNull ImageView ivArrowDeliveryDate,
      @NonNull ImageView ivArrowDeliveryTime, @NonNull ImageView ivArrowPackaging,
      @NonNull ImageView ivArrowSalesPoint, @NonNull ImageView ivArrowTransportationType,
      @NonNull ImageView ivArrowTypeOfMaterial, @NonNull ImageView ivDeliveryAddress,
      @NonNull ImageView ivDeliveryDate, @NonNull ImageView ivDeliveryTime,
      @NonNull ImageView ivPackaging, @NonNull ImageView ivSalesPoint,
      @NonNull ImageView ivTransportationType, @NonNull ImageView ivTypeOfMaterial,
      @NonNull LinearLayout llArrow, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llDeliveryAddress,
      @NonNull LinearLayout llDeliveryDate, @NonNull LinearLayout llDeliveryTime,
      @NonNull LinearLayout llPackaging, @NonNull LinearLayout llProducts,
      @NonNull LinearLayout llSalesPoint, @NonNull LinearLayout llSummary,
      @NonNull LinearLayout llTransportationType, @NonNull LinearLayout llTypeOfMaterial,
      @NonNull RecyclerView rvProducts, @NonNull TextView tvActualCredit,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvDeliveryDate,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvMessage, @NonNull TextView tvPackaging,
      @NonNull TextView tvProducts, @NonNull TextView tvRemainingCredit,
      @NonNull TextView tvSalesPoint, @NonNull TextView tvSaveOrder, @NonNull TextView tvSelected,
      @NonNull TextView tvTotalOrder, @NonNull TextView tvTransportationType,
      @NonNull TextView tvTypeOfMaterial) {
    // These store the references without checking, so null-safety depends entirely on the checks
    // in bind.
    this.rootView = rootView;
    this.cvSuccess = cvSuccess;
    this.elDateTime = elDateTime;
    this.elDivision = elDivision;
    this.elOrderSummary = elOrderSummary;
    this.elProducts = elProducts;
    this.elShipTo = elShipTo;
    this.etComment = etComment;
    this.ivArrow = ivArrow;
    this.ivArrowDeliveryAddress = ivArrowDeliveryAddress;
    this.ivArrowDeliveryDate = ivArrowDeliveryDate;
    this.ivArrowDeliveryTime = ivArrowDeliveryTime;
    this.ivArrowPackaging = ivArrowPackaging;
    this.ivArrowSalesPoint = ivArrowSalesPoint;
    this.ivArrowTransportationType = ivArrowTransportationType;
    this.ivArrowTypeOfMaterial = ivArrowTypeOfMaterial;
    this.ivDeliveryAddress = ivDeliveryAddress;
    this.ivDeliveryDate = ivDeliveryDate;
    this.ivDeliveryTime = ivDeliveryTime;
    this.ivPackaging = ivPackaging;
    this.ivSalesPoint = ivSalesPoint;
    this.ivTransportationType = ivTransportationType;
    this.ivTypeOfMaterial = ivTypeOfMaterial;
    this.llArrow = llArrow;
    this.llComment = llComment;
    this.llContainer = llContainer;
    this.llDeliveryAddress = llDeliveryAddress;
    this.llDeliveryDate = llDeliveryDate;
    this.llDeliveryTime = llDeliveryTime;
    this.llPackaging = llPackaging;
    this.llProducts = llProducts;
    this.llSalesPoint = llSalesPoint;
    this.llSummary = llSummary;
    this.llTransportationType = llTransportationType;
    this.llTypeOfMaterial = llTypeOfMaterial;
    this.rvProducts = rvProducts;
    this.tvActualCredit = tvActualCredit;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvMessage = tvMessage;
    this.tvPackaging = tvPackaging;
    this.tvProducts = tvProducts;
    this.tvRemainingCredit = tvRemainingCredit;
    this.tvSalesPoint = tvSalesPoint;
    this.tvSaveOrder = tvSaveOrder;
    this.tvSelected = tvSelected;
    this.tvTotalOrder = tvTotalOrder;
    this.tvTransportationType = tvTransportationType;
    this.tvTypeOfMaterial = tvTypeOfMaterial;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type and returns the stored
   * view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout params generated
   * from a parent.
   */
  @NonNull
  public static FragmentCreateSalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; true with a null parent fails with
   * NullPointerException at addView, after inflation.
   */
  @NonNull
  public static FragmentCreateSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; true would return parent, which bind
    // would then search and try to cast to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_create_sales_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when a required view is missing, the exception comes with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Wraps an existing hierarchy without inflating; calling it twice on the same root yields two
   * bindings that reference the same views.
   */
  @NonNull
  public static FragmentCreateSalesOrderBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its last value survives the break and
    // reaches getResourceName below.
    int id;
    // A null from any lookup jumps past the return to the throw, so no partial binding is created
    // and later ids are not tried. With etComment and tvSaveOrder both missing, only etComment is
    // named.
    missingId: {
      // cvSuccess comes first only because lookups follow alphabetical field order; reordering
      // them changes which id is reported when several are missing.
      id = R.id.cvSuccess;
      CardView cvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cvSuccess == null) {
        break missingId;
      }

      id = R.id.elDateTime;
      ExpandableLayout elDateTime = ViewBindings.findChildViewById(rootView, id);
      if (elDateTime == null) {
        break missingId;
      }

      id = R.id.elDivision;
      ExpandableLayout elDivision = ViewBindings.findChildViewById(rootView, id);
      if (elDivision == null) {
        break missingId;
      }

      id = R.id.elOrderSummary;
      ExpandableLayout elOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (elOrderSummary == null) {
        break missingId;
      }

      id = R.id.elProducts;
      ExpandableLayout elProducts = ViewBindings.findChildViewById(rootView, id);
      if (elProducts == null) {
        break missingId;
      }

      id = R.id.elShipTo;
      ExpandableLayout elShipTo = ViewBindings.findChildViewById(rootView, id);
      if (elShipTo == null) {
        break missingId;
      }

      // The result is assigned to an EditText, so the view under this id must be an EditText or a
      // subclass; a plain TextView there fails the cast.
      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // findChildViewById returns null when no descendant of the root has this id. A view of an
      // unexpected class is not reported as missing; instead it fails the cast in this assignment.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrowDeliveryAddress;
      ImageView ivArrowDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.ivArrowDeliveryDate;
      ImageView ivArrowDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDeliveryDate == null) {
        break missingId;
      }

      id = R.id.ivArrowDeliveryTime;
      ImageView ivArrowDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDeliveryTime == null) {
        break missingId;
      }

      id = R.id.ivArrowPackaging;
      ImageView ivArrowPackaging = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPackaging == null) {
        break missingId;
      }

      id = R.id.ivArrowSalesPoint;
      ImageView ivArrowSalesPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSalesPoint == null) {
        break missingId;
      }

      id = R.id.ivArrowTransportationType;
      ImageView ivArrowTransportationType = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTransportationType == null) {
        break missingId;
      }

      id = R.id.ivArrowTypeOfMaterial;
      ImageView ivArrowTypeOfMaterial = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTypeOfMaterial == null) {
        break missingId;
      }

      id = R.id.ivDeliveryAddress;
      ImageView ivDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.ivDeliveryDate;
      ImageView ivDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryDate == null) {
        break missingId;
      }

      id = R.id.ivDeliveryTime;
      ImageView ivDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryTime == null) {
        break missingId;
      }

      id = R.id.ivPackaging;
      ImageView ivPackaging = ViewBindings.findChildViewById(rootView, id);
      if (ivPackaging == null) {
        break missingId;
      }

      id = R.id.ivSalesPoint;
      ImageView ivSalesPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivSalesPoint == null) {
        break missingId;
      }

      id = R.id.ivTransportationType;
      ImageView ivTransportationType = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportationType == null) {
        break missingId;
      }

      id = R.id.ivTypeOfMaterial;
      ImageView ivTypeOfMaterial = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeOfMaterial == null) {
        break missingId;
      }

      // llArrow and ivArrow are separate lookups, so a layout that has the arrow image but lacks
      // the llArrow id still fails here.
      id = R.id.llArrow;
      LinearLayout llArrow = ViewBindings.findChildViewById(rootView, id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llDeliveryAddress;
      LinearLayout llDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.llDeliveryDate;
      LinearLayout llDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryDate == null) {
        break missingId;
      }

      id = R.id.llDeliveryTime;
      LinearLayout llDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryTime == null) {
        break missingId;
      }

      id = R.id.llPackaging;
      LinearLayout llPackaging = ViewBindings.findChildViewById(rootView, id);
      if (llPackaging == null) {
        break missingId;
      }

      id = R.id.llProducts;
      LinearLayout llProducts = ViewBindings.findChildViewById(rootView, id);
      if (llProducts == null) {
        break missingId;
      }

      id = R.id.llSalesPoint;
      LinearLayout llSalesPoint = ViewBindings.findChildViewById(rootView, id);
      if (llSalesPoint == null) {
        break missingId;
      }

      id = R.id.llSummary;
      LinearLayout llSummary = ViewBindings.findChildViewById(rootView, id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.llTransportationType;
      LinearLayout llTransportationType = ViewBindings.findChildViewById(rootView, id);
      if (llTransportationType == null) {
        break missingId;
      }

      id = R.id.llTypeOfMaterial;
      LinearLayout llTypeOfMaterial = ViewBindings.findChildViewById(rootView, id);
      if (llTypeOfMaterial == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      // The TextView lookups start here. A TextView subclass, such as an EditText, passes the
      // cast, while a view of any other class throws ClassCastException.
      id = R.id.tvActualCredit;
      TextView tvActualCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvActualCredit == null) {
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

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPackaging;
      TextView tvPackaging = ViewBindings.findChildViewById(rootView, id);
      if (tvPackaging == null) {
        break missingId;
      }

      id = R.id.tvProducts;
      TextView tvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvProducts == null) {
        break missingId;
      }

      id = R.id.tvRemainingCredit;
      TextView tvRemainingCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingCredit == null) {
        break missingId;
      }

      id = R.id.tvSalesPoint;
      TextView tvSalesPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesPoint == null) {
        break missingId;
      }

      id = R.id.tvSaveOrder;
      TextView tvSaveOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveOrder == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tvTotalOrder;
      TextView tvTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrder == null) {
        break missingId;
      }

      id = R.id.tvTransportationType;
      TextView tvTransportationType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportationType == null) {
        break missingId;
      }

      // tvTypeOfMaterial is the last id tried; reaching the return means all 49 views resolved.
      id = R.id.tvTypeOfMaterial;
      TextView tvTypeOfMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfMaterial == null) {
        break missingId;
      }

      // The root is cast to FrameLayout after the lookups, so a root of another type with every id
      // present throws ClassCastException here rather than the missing-view error.
      return new FragmentCreateSalesOrderBinding((FrameLayout) rootView, cvSuccess, elDateTime,
          elDivision, elOrderSummary, elProducts, elShipTo, etComment, ivArrow,
          ivArrowDeliveryAddress, ivArrowDeliveryDate, ivArrowDeliveryTime, ivArrowPackaging,
          ivArrowSalesPoint, ivArrowTransportationType, ivArrowTypeOfMaterial, ivDeliveryAddress,
          ivDeliveryDate, ivDeliveryTime, ivPackaging, ivSalesPoint, ivTransportationType,
          ivTypeOfMaterial, llArrow, llComment, llContainer, llDeliveryAddress, llDeliveryDate,
          llDeliveryTime, llPackaging, llProducts, llSalesPoint, llSummary, llTransportationType,
          llTypeOfMaterial, rvProducts, tvActualCredit, tvDeliveryAddress, tvDeliveryDate,
          tvDeliveryTime, tvMessage, tvPackaging, tvProducts, tvRemainingCredit, tvSalesPoint,
          tvSaveOrder, tvSelected, tvTotalOrder, tvTransportationType, tvTypeOfMaterial);
    }
    // Converts the numeric id to its full resource name in package:type/entry form, so a missing
    // tvSelected gives a message ending in ":id/tvSelected".
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as a NullPointerException even though nothing was dereferenced, so catching
    // code can tell this case apart only by the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
