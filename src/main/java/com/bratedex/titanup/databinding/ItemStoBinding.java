/*
 * Binds the item_sto layout to typed fields: a background image, a linear layout and six text
 * views inside a card root. Callers get an instance from inflate or bind, and both paths end in
 * bind. bind finds the eight children by id and passes them to the private constructor, so a live
 * instance never has a null field. The instance is immutable, and getRoot returns the card that
 * bind searched.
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

public final class ItemStoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout llStoContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvRemainingQuantity;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalQuantity;

  private ItemStoBinding(@NonNull CardView rootView, @NonNull ImageView background,
      @NonNull LinearLayout llStoContainer, @NonNull TextView tvDate, @NonNull TextView tvId,
      @NonNull TextView tvProduct, @NonNull TextView tvRemainingQuantity,
      @NonNull TextView tvStatus, @NonNull TextView tvTotalQuantity) {
    this.rootView = rootView;
    this.background = background;
    this.llStoContainer = llStoContainer;
    this.tvDate = tvDate;
    this.tvId = tvId;
    this.tvProduct = tvProduct;
    this.tvRemainingQuantity = tvRemainingQuantity;
    this.tvStatus = tvStatus;
    this.tvTotalQuantity = tvTotalQuantity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters from it. The
    // addView below is the only attaching step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the return and falls to the exception code with id set to
    // the child that failed. The order is fixed, so if tvDate and tvStatus were both missing, the
    // message would name tvDate.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.llStoContainer;
      LinearLayout llStoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStoContainer == null) {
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

      id = R.id.tvRemainingQuantity;
      TextView tvRemainingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingQuantity == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalQuantity;
      TextView tvTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuantity == null) {
        break missingId;
      }

      // The cast to CardView happens after all eight lookups succeed and throws ClassCastException
      // if the root is of another type.
      return new ItemStoBinding((CardView) rootView, background, llStoContainer, tvDate, tvId,
          tvProduct, tvRemainingQuantity, tvStatus, tvTotalQuantity);
    }
    // getResourceName throws Resources.NotFoundException instead if the root's resources cannot
    // resolve the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
