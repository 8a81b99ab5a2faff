/*
 * Inflates the fragment_create_delivery layout, or wraps one that is already inflated, and gives
 * typed access to its 28 child views plus the FrameLayout root. The inflate overloads hand the
 * inflated root to bind. bind looks up each id in a fixed order, stops at the first missing one
 * and throws a NullPointerException naming it. Only after every lookup succeeds does bind cast the
 * root and pass the views positionally to the private constructor, so a constructed binding holds
 * no null field.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

/**
 * Binding for fragment_create_delivery: the transport and date rows, the products list and the
 * success banner cvSuccess under a FrameLayout root.
 */
public final class FragmentCreateDeliveryBinding implements ViewBinding {
  /**
   * This is the view passed to bind, narrowed to FrameLayout by the cast there and handed out
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like each public view field here, it is assigned once in the constructor from a lookup that
   * bind has already null-checked, so callers can dereference it without a check.
   */
  @NonNull
  public final CardView cvSuccess;

  @NonNull
  public final EditText etComment;

  /**
   * The six ivArrow fields use the names DeliveryDate, DeliveryTime, Driver, Trailer,
   * TransportingCompany and Truck, which also appear among the ll and tv fields.
   */
  @NonNull
  public final ImageView ivArrowDeliveryDate;

  @NonNull
  public final ImageView ivArrowDeliveryTime;

  @NonNull
  public final ImageView ivArrowDriver;

  @NonNull
  public final ImageView ivArrowTrailer;

  @NonNull
  public final ImageView ivArrowTransportingCompany;

  @NonNull
  public final ImageView ivArrowTruck;

  /**
   * There are eight LinearLayout fields; llContainer and llSelfTransport have no matching ivArrow
   * field, unlike the other six.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDeliveryDate;

  @NonNull
  public final LinearLayout llDeliveryTime;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llSelfTransport;

  @NonNull
  public final LinearLayout llTrailer;

  @NonNull
  public final LinearLayout llTransportingCompany;

  @NonNull
  public final LinearLayout llTruck;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final Switch swSelfTransport;

  /**
   * There are ten TextView fields; tvMessage, tvSaveDelivery, tvSoId and tvTransportationType have
   * no matching ll or ivArrow field.
   */
  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSaveDelivery;

  @NonNull
  public final TextView tvSoId;

  @NonNull
  public final TextView tvTrailer;

  @NonNull
  public final TextView tvTransportationType;

  @NonNull
  public final TextView tvTransportingCompany;

  @NonNull
  public final TextView tvTruck;

  /**
   * The constructor is private, so bind is the only way to build a binding. All 29 parameters are
   * positional, so swapping two of the same type in the call from bind would compile but bind the
   * wrong views.
   */
  private FragmentCreateDeliveryBinding(@NonNull FrameLayout rootView, @NonNull CardView cvSuccess,
      @NonNull EditText etComment, @NonNull ImageView ivArrowDeliveryDate,
      @NonNull ImageView ivArrowDeliveryTime, @NonNull ImageView ivArrowDriver,
      @NonNull ImageView ivArrowTrailer, @NonNull ImageView ivArrowTransportingCompany,
      @NonNull ImageView ivArrowTruck, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llDeliveryDate, @NonNull LinearLayout llDeliveryTime,
      @NonNull LinearLayout llDriver, @NonNull LinearLayout llSelfTransport,
      @NonNull LinearLayout llTrailer, @NonNull LinearLayout llTransportingCompany,
      @NonNull LinearLayout llTruck, @NonNull RecyclerView rvProducts,
      @NonNull Switch swSelfTransport, @NonNull TextView tvDeliveryDate,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvDriver, @NonNull TextView tvMessage,
      @NonNull TextView tvSaveDelivery, @NonNull TextView tvSoId, @NonNull TextView tvTrailer,
      @NonNull TextView tvTransportationType, @NonNull TextView tvTransportingCompany,
      @NonNull TextView tvTruck) {
    // These are plain stores with no checks; the non-null guarantee comes entirely from the
    // lookups in bind.
    this.rootView = rootView;
    this.cvSuccess = cvSuccess;
    this.etComment = etComment;
    this.ivArrowDeliveryDate = ivArrowDeliveryDate;
    this.ivArrowDeliveryTime = ivArrowDeliveryTime;
    this.ivArrowDriver = ivArrowDriver;
    this.ivArrowTrailer = ivArrowTrailer;
    this.ivArrowTransportingCompany = ivArrowTransportingCompany;
    this.ivArrowTruck = ivArrowTruck;
    this.llContainer = llContainer;
    this.llDeliveryDate = llDeliveryDate;
    this.llDeliveryTime = llDeliveryTime;
    this.llDriver = llDriver;
    this.llSelfTransport = llSelfTransport;
    this.llTrailer = llTrailer;
    this.llTransportingCompany = llTransportingCompany;
    this.llTruck = llTruck;
    this.rvProducts = rvProducts;
    this.swSelfTransport = swSelfTransport;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDriver = tvDriver;
    this.tvMessage = tvMessage;
    this.tvSaveDelivery = tvSaveDelivery;
    this.tvSoId = tvSoId;
    this.tvTrailer = tvTrailer;
    this.tvTransportationType = tvTransportationType;
    this.tvTransportingCompany = tvTransportingCompany;
    this.tvTruck = tvTruck;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout and returns the stored view, not a new
   * one.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root gets no layout
   * params generated from a parent.
   */
  @NonNull
  public static FragmentCreateDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view; with false, parent may be null and only shapes the layout params.
   */
  @NonNull
  public static FragmentCreateDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; true would return parent, which bind
    // would then search and try to cast.
    View root = inflater.inflate(R.layout.fragment_create_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Wraps a FrameLayout hierarchy from any source without inflating anything; the view must
   * contain every required id.
   */
  @NonNull
  public static FragmentCreateDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this labelled block, which skips the constructor and reaches the
    // throw with id still set to the failed lookup.
    missingId: {
      // Lookups run in alphabetical order of field name, matching the constructor's parameter
      // order. That order decides which id is named when several are missing: with both cvSuccess
      // and tvTruck absent, only cvSuccess is reported.
      id = R.id.cvSuccess;
      CardView cvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cvSuccess == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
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

      id = R.id.ivArrowDriver;
      ImageView ivArrowDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDriver == null) {
        break missingId;
      }

      id = R.id.ivArrowTrailer;
      ImageView ivArrowTrailer = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTrailer == null) {
        break missingId;
      }

      id = R.id.ivArrowTransportingCompany;
      ImageView ivArrowTransportingCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTransportingCompany == null) {
        break missingId;
      }

      id = R.id.ivArrowTruck;
      ImageView ivArrowTruck = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTruck == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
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

      id = R.id.llDriver;
      LinearLayout llDriver = ViewBindings.findChildViewById(rootView, id);
      if (llDriver == null) {
        break missingId;
      }

      id = R.id.llSelfTransport;
      LinearLayout llSelfTransport = ViewBindings.findChildViewById(rootView, id);
      if (llSelfTransport == null) {
        break missingId;
      }

      id = R.id.llTrailer;
      LinearLayout llTrailer = ViewBindings.findChildViewById(rootView, id);
      if (llTrailer == null) {
        break missingId;
      }

      id = R.id.llTransportingCompany;
      LinearLayout llTransportingCompany = ViewBindings.findChildViewById(rootView, id);
      if (llTransportingCompany == null) {
        break missingId;
      }

      id = R.id.llTruck;
      LinearLayout llTruck = ViewBindings.findChildViewById(rootView, id);
      if (llTruck == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      // A view of the wrong class is not caught by the null check. The unchecked generic result
      // fails the cast on assignment with a ClassCastException instead of the missing-view error.
      id = R.id.swSelfTransport;
      Switch swSelfTransport = ViewBindings.findChildViewById(rootView, id);
      if (swSelfTransport == null) {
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

      id = R.id.tvDriver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSaveDelivery;
      TextView tvSaveDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDelivery == null) {
        break missingId;
      }

      id = R.id.tvSoId;
      TextView tvSoId = ViewBindings.findChildViewById(rootView, id);
      if (tvSoId == null) {
        break missingId;
      }

      id = R.id.tvTrailer;
      TextView tvTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailer == null) {
        break missingId;
      }

      id = R.id.tvTransportationType;
      TextView tvTransportationType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportationType == null) {
        break missingId;
      }

      id = R.id.tvTransportingCompany;
      TextView tvTransportingCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportingCompany == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 28 views were found.
      id = R.id.tvTruck;
      TextView tvTruck = ViewBindings.findChildViewById(rootView, id);
      if (tvTruck == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the lookups pass, so a root of another type
      // with every id present fails here with ClassCastException.
      return new FragmentCreateDeliveryBinding((FrameLayout) rootView, cvSuccess, etComment,
          ivArrowDeliveryDate, ivArrowDeliveryTime, ivArrowDriver, ivArrowTrailer,
          ivArrowTransportingCompany, ivArrowTruck, llContainer, llDeliveryDate, llDeliveryTime,
          llDriver, llSelfTransport, llTrailer, llTransportingCompany, llTruck, rvProducts,
          swSelfTransport, tvDeliveryDate, tvDeliveryTime, tvDriver, tvMessage, tvSaveDelivery,
          tvSoId, tvTrailer, tvTransportationType, tvTransportingCompany, tvTruck);
    }
    // getResourceName gives the full name in package:type/entry form; for example, a missing
    // tvSoId yields a message ending in ":id/tvSoId".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
