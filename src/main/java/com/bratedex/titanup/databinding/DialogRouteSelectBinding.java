/*
 * Binds the dialog_route_select layout: a LinearLayout root with a toolbar, bound in turn by
 * ViewToolbarBinding, and a RecyclerView, rvRoutes. bind finds the toolbar view and wraps it, then
 * finds the list. It throws a NullPointerException naming the first id it could not find.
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

public final class DialogRouteSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object, not a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding mainToolbar;

  @NonNull
  public final RecyclerView rvRoutes;

  private DialogRouteSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding mainToolbar, @NonNull RecyclerView rvRoutes) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.rvRoutes = rvRoutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRouteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRouteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_route_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRouteSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the snake_case id main_toolbar, while the field is named mainToolbar.
      id = R.id.main_toolbar;
      // Typed as plain View because it is only passed on to ViewToolbarBinding.bind.
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // Runs before rvRoutes is looked up, so any exception from the toolbar's own binding
      // surfaces first.
      ViewToolbarBinding binding_mainToolbar = ViewToolbarBinding.bind(mainToolbar);

      id = R.id.rvRoutes;
      RecyclerView rvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutes == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogRouteSelectBinding((LinearLayout) rootView, binding_mainToolbar, rvRoutes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
