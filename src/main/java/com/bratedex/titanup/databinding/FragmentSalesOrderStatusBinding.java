/*
 * Wraps an inflated fragment_sales_order_status tree, whose LinearLayout root must contain
 * rvStatuses. inflate feeds bind, which either builds the binding or throws NullPointerException
 * naming the missing id.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

/**
 * Binding for fragment_sales_order_status: the statuses list.
 */
public final class FragmentSalesOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStatuses;

  private FragmentSalesOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStatuses) {
    this.rootView = rootView;
    this.rvStatuses = rvStatuses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sales_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, any failure reports this id; set before the lookup so the error path
      // can name it.
      id = R.id.rvStatuses;
      RecyclerView rvStatuses = ViewBindings.findChildViewById(rootView, id);
      if (rvStatuses == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a non-LinearLayout root that contains rvStatuses
      // fails with ClassCastException.
      return new FragmentSalesOrderStatusBinding((LinearLayout) rootView, rvStatuses);
    }
    // Reached only by the break, giving a name ending in :id/rvStatuses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
