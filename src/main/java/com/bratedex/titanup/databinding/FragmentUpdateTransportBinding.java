/*
 * Binds the fragment_update_transport layout's NestedScrollView root and its twenty-two required
 * child views to typed fields. Callers start at an inflate overload, which inflates the layout and
 * passes its root to bind, or they call bind on a root they already have. bind looks up each child
 * id in a fixed order and builds the instance only when every one is present. Otherwise it throws
 * and names the first id it could not find. The fields are final, so the views stay fixed for the
 * object's life.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class FragmentUpdateTransportBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and read through getRoot, whose return type is narrowed
   * from View to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field refers to the child view with the matching id. bind builds the object only
   * after every lookup succeeds, so none of these is ever null.
   */
  @NonNull
  public final CardView cvSuccess;

  @NonNull
  public final ImageView ivArrowDriver;

  @NonNull
  public final ImageView ivArrowTrailer;

  @NonNull
  public final ImageView ivArrowTransportCompany;

  @NonNull
  public final ImageView ivArrowTruck;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llDriverContainer;

  @NonNull
  public final LinearLayout llSelfTransport;

  @NonNull
  public final LinearLayout llTrailer;

  @NonNull
  public final LinearLayout llTrailerContainer;

  @NonNull
  public final LinearLayout llTransportCompany;

  @NonNull
  public final LinearLayout llTransportCompanyContainer;

  @NonNull
  public final LinearLayout llTruck;

  @NonNull
  public final LinearLayout llTruckContainer;

  @NonNull
  public final Switch swSelfTransport;

  @NonNull
  public final TextView tvDeliveryId;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTrailer;

  @NonNull
  public final TextView tvTransportCompany;

  @NonNull
  public final TextView tvTruck;

  /**
   * Private, so only bind creates instances. The parameters follow the field order and the lookup
   * order in bind, so a new view needs a field, a parameter, an assignment and a lookup.
   */
  private FragmentUpdateTransportBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvSuccess, @NonNull ImageView ivArrowDriver,
      @NonNull ImageView ivArrowTrailer, @NonNull ImageView ivArrowTransportCompany,
      @NonNull ImageView ivArrowTruck, @NonNull LinearLayout llDriver,
      @NonNull LinearLayout llDriverContainer, @NonNull LinearLayout llSelfTransport,
      @NonNull LinearLayout llTrailer, @NonNull LinearLayout llTrailerContainer,
      @NonNull LinearLayout llTransportCompany, @NonNull LinearLayout llTransportCompanyContainer,
      @NonNull LinearLayout llTruck, @NonNull LinearLayout llTruckContainer,
      @NonNull Switch swSelfTransport, @NonNull TextView tvDeliveryId, @NonNull TextView tvDriver,
      @NonNull TextView tvMessage, @NonNull TextView tvSave, @NonNull TextView tvTrailer,
      @NonNull TextView tvTransportCompany, @NonNull TextView tvTruck) {
    this.rootView = rootView;
    this.cvSuccess = cvSuccess;
    this.ivArrowDriver = ivArrowDriver;
    this.ivArrowTrailer = ivArrowTrailer;
    this.ivArrowTransportCompany = ivArrowTransportCompany;
    this.ivArrowTruck = ivArrowTruck;
    this.llDriver = llDriver;
    this.llDriverContainer = llDriverContainer;
    this.llSelfTransport = llSelfTransport;
    this.llTrailer = llTrailer;
    this.llTrailerContainer = llTrailerContainer;
    this.llTransportCompany = llTransportCompany;
    this.llTransportCompanyContainer = llTransportCompanyContainer;
    this.llTruck = llTruck;
    this.llTruckContainer = llTruckContainer;
    this.swSelfTransport = swSelfTransport;
    this.tvDeliveryId = tvDeliveryId;
    this.tvDriver = tvDriver;
    this.tvMessage = tvMessage;
    this.tvSave = tvSave;
    this.tvTrailer = tvTrailer;
    this.tvTransportCompany = tvTransportCompany;
    this.tvTruck = tvTruck;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied.
   */
  @NonNull
  public static FragmentUpdateTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only shapes the root's layout params,
   * and the root is added by hand afterwards. When attachToParent is true, parent must therefore
   * be non-null. Either way the root then goes to bind.
   */
  @NonNull
  public static FragmentUpdateTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView need not come from inflate, but its tree must hold every required id. It must also be
   * a NestedScrollView, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentUpdateTransportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the error message then names.
    int id;
    // Each successful lookup falls through to the next. The block ends either in the return or at
    // a break that skips the return and leaves id naming the failed view. Example: if tvMessage
    // and tvTruck are both absent, the checks stop at tvMessage, the message names it, and tvTruck
    // is never looked up.
    missingId: {
      id = R.id.cvSuccess;
      // findChildViewById searches the views under rootView, and its generic result takes the type
      // of the variable. A view with this id but another class therefore throws ClassCastException
      // here instead of breaking out.
      CardView cvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cvSuccess == null) {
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

      id = R.id.ivArrowTransportCompany;
      ImageView ivArrowTransportCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTransportCompany == null) {
        break missingId;
      }

      id = R.id.ivArrowTruck;
      ImageView ivArrowTruck = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTruck == null) {
        break missingId;
      }

      id = R.id.llDriver;
      LinearLayout llDriver = ViewBindings.findChildViewById(rootView, id);
      if (llDriver == null) {
        break missingId;
      }

      id = R.id.llDriverContainer;
      LinearLayout llDriverContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDriverContainer == null) {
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

      id = R.id.llTrailerContainer;
      LinearLayout llTrailerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTrailerContainer == null) {
        break missingId;
      }

      id = R.id.llTransportCompany;
      LinearLayout llTransportCompany = ViewBindings.findChildViewById(rootView, id);
      if (llTransportCompany == null) {
        break missingId;
      }

      id = R.id.llTransportCompanyContainer;
      LinearLayout llTransportCompanyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTransportCompanyContainer == null) {
        break missingId;
      }

      id = R.id.llTruck;
      LinearLayout llTruck = ViewBindings.findChildViewById(rootView, id);
      if (llTruck == null) {
        break missingId;
      }

      id = R.id.llTruckContainer;
      LinearLayout llTruckContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTruckContainer == null) {
        break missingId;
      }

      id = R.id.swSelfTransport;
      Switch swSelfTransport = ViewBindings.findChildViewById(rootView, id);
      if (swSelfTransport == null) {
        break missingId;
      }

      id = R.id.tvDeliveryId;
      TextView tvDeliveryId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryId == null) {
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

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTrailer;
      TextView tvTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailer == null) {
        break missingId;
      }

      id = R.id.tvTransportCompany;
      TextView tvTransportCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportCompany == null) {
        break missingId;
      }

      id = R.id.tvTruck;
      TextView tvTruck = ViewBindings.findChildViewById(rootView, id);
      if (tvTruck == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The root's type is checked by
      // this cast, after the lookups.
      return new FragmentUpdateTransportBinding((NestedScrollView) rootView, cvSuccess,
          ivArrowDriver, ivArrowTrailer, ivArrowTransportCompany, ivArrowTruck, llDriver,
          llDriverContainer, llSelfTransport, llTrailer, llTrailerContainer, llTransportCompany,
          llTransportCompanyContainer, llTruck, llTruckContainer, swSelfTransport, tvDeliveryId,
          tvDriver, tvMessage, tvSave, tvTrailer, tvTransportCompany, tvTruck);
    }
    // Turns the numeric id into its resource name, ending in id/ and the view's name, so the error
    // shows which view is absent rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result, so callers never get a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
