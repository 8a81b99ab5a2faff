/*
 * Binds the maintenance screen's message text and its refresh row as final fields next to the
 * LinearLayout root. inflate creates the tree and calls bind, which looks up both children and
 * throws a NullPointerException naming the first one that is absent. Only when both are found does
 * the private constructor store the views.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

/**
 * Binding for activity_under_maintenance.
 */
public final class ActivityUnderMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns, because a missing llRefreshPage makes bind throw.
   */
  @NonNull
  public final LinearLayout llRefreshPage;

  @NonNull
  public final TextView tvMessage;

  private ActivityUnderMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRefreshPage, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.llRefreshPage = llRefreshPage;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding it is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_under_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnderMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // llRefreshPage is checked before tvMessage, so if both are absent the error names
    // llRefreshPage.
    missingId: {
      id = R.id.llRefreshPage;
      LinearLayout llRefreshPage = ViewBindings.findChildViewById(rootView, id);
      if (llRefreshPage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityUnderMaintenanceBinding((LinearLayout) rootView, llRefreshPage, tvMessage);
    }
    // Turns the id left from the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
