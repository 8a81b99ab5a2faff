/*
 * Binds the fragment_base layout: a LinearLayout root holding a toolbar, wrapped by
 * ViewToolbarBinding, and a FrameLayout with id view_container. bind resolves the toolbar first
 * and the FrameLayout second. It throws a NullPointerException naming the first id it could not
 * find; otherwise all fields are non-null.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewToolbarBinding mainToolbar;

  /**
   * Bound from the id view_container; a view with that id that is not a FrameLayout throws
   * ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout viewContainer;

  private FragmentBaseBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding mainToolbar, @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; attaching, which needs a non-null parent, is done by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // Toolbar binding runs before the view_container lookup, so its exceptions come first.
      ViewToolbarBinding binding_mainToolbar = ViewToolbarBinding.bind(mainToolbar);

      id = R.id.view_container;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      return new FragmentBaseBinding((LinearLayout) rootView, binding_mainToolbar, viewContainer);
    }
    // At this point id is main_toolbar or view_container, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
