/*
 * Binds the item_route layout to typed fields: a check box and four text views under a card root.
 * Both inflate methods end in bind, and a caller can also hand an already inflated view to bind.
 * bind finds each child by id and passes the views to the private constructor, so any instance
 * that exists has every field set, and getRoot returns the same card the lookups ran against.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class ItemRouteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbRoute;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvSalesPoint;

  private ItemRouteBinding(@NonNull CardView rootView, @NonNull CheckBox cbRoute,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvDestination,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvSalesPoint) {
    this.rootView = rootView;
    this.cbRoute = cbRoute;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDestination = tvDestination;
    this.tvOrderNumber = tvOrderNumber;
    this.tvSalesPoint = tvSalesPoint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching waits for
    // the check below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first view not found
    // and skips the rest. If both tvDestination and tvSalesPoint were absent, the message would
    // name only tvDestination.
    missingId: {
      id = R.id.cbRoute;
      CheckBox cbRoute = ViewBindings.findChildViewById(rootView, id);
      if (cbRoute == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvSalesPoint;
      TextView tvSalesPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesPoint == null) {
        break missingId;
      }

      return new ItemRouteBinding((CardView) rootView, cbRoute, tvDeliveryTime, tvDestination,
          tvOrderNumber, tvSalesPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
