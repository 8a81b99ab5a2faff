/*
 * Binds the fragment_sto_details layout, whose top view is a NestedScrollView, to seven typed
 * child-view fields. The inflate overloads create the tree and delegate to bind. bind finds the
 * children in declaration order, throws a NullPointerException naming the first missing id, and
 * otherwise builds the instance through the private constructor.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class FragmentStoDetailsBinding implements ViewBinding {
  /**
   * The root bind received; since bind casts it, a tree with another top view fails with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llNewDelivery;

  /**
   * rvProducts and rvStoDeliveries are two separate RecyclerViews, each found by its own id and
   * each required.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvStoDeliveries;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvStoNumber;

  /**
   * Reached only from bind, after all seven lookups returned non-null views.
   */
  private FragmentStoDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llNewDelivery, @NonNull RecyclerView rvProducts,
      @NonNull RecyclerView rvStoDeliveries, @NonNull TextView tvDate,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvOrigin,
      @NonNull TextView tvStoNumber) {
    this.rootView = rootView;
    this.llNewDelivery = llNewDelivery;
    this.rvProducts = rvProducts;
    this.rvStoDeliveries = rvStoDeliveries;
    this.tvDate = tvDate;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvOrigin = tvOrigin;
    this.tvStoNumber = tvStoNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the layout's own NestedScrollView; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_sto_details, parent, false);
    // Attaching needs a non-null parent, as it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Checks run from llNewDelivery to tvStoNumber; the first null breaks out with id still set to
    // that view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.llNewDelivery;
      LinearLayout llNewDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llNewDelivery == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.rvStoDeliveries;
      RecyclerView rvStoDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (rvStoDeliveries == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tvStoNumber;
      TextView tvStoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStoNumber == null) {
        break missingId;
      }

      return new FragmentStoDetailsBinding((NestedScrollView) rootView, llNewDelivery, rvProducts,
          rvStoDeliveries, tvDate, tvDeliveryAddress, tvOrigin, tvStoNumber);
    }
    // Only reached through a break, so id is the failed lookup's id and the message names exactly
    // one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
