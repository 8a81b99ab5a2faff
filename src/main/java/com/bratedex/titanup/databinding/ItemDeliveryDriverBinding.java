/*
 * Binds the smaller item_delivery_driver card: an image, one container and six text views exposed
 * as final fields. inflate builds the tree and hands its root to bind, which finds each child by
 * id in turn and returns the binding only when none is missing. The binding holds references only
 * and stays tied to the view tree it was built from.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class ItemDeliveryDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout llLoadContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvShipTo;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; bind is the only caller, after all eight children were found.
   */
  private ItemDeliveryDriverBinding(@NonNull CardView rootView, @NonNull ImageView background,
      @NonNull LinearLayout llLoadContainer, @NonNull TextView tvDate, @NonNull TextView tvId,
      @NonNull TextView tvProduct, @NonNull TextView tvQuantity, @NonNull TextView tvShipTo,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.background = background;
    this.llLoadContainer = llLoadContainer;
    this.tvDate = tvDate;
    this.tvId = tvId;
    this.tvProduct = tvProduct;
    this.tvQuantity = tvQuantity;
    this.tvShipTo = tvShipTo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Yields a detached root whose file layout attributes are dropped, because no parent is given.
   */
  @NonNull
  public static ItemDeliveryDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView is done here rather than by the inflater, so a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static ItemDeliveryDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order from background to tvStatus; the first null stops the search, so a
   * second missing view is not reported until the first is present.
   */
  @NonNull
  public static ItemDeliveryDriverBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.llLoadContainer;
      LinearLayout llLoadContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoadContainer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvShipTo;
      TextView tvShipTo = ViewBindings.findChildViewById(rootView, id);
      if (tvShipTo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast needs a CardView root and comes only after every child lookup has succeeded.
      return new ItemDeliveryDriverBinding((CardView) rootView, background, llLoadContainer, tvDate,
          tvId, tvProduct, tvQuantity, tvShipTo, tvStatus);
    }
    // Example: if tvQuantity cannot be found, id still holds R.id.tvQuantity, so its full
    // package:id/tvQuantity name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
