/*
 * Gives the terms screen's toolbar, terms text and agree button as final fields. inflate creates
 * the layout and passes its root to bind. bind checks the three required ids in order and throws a
 * NullPointerException naming the first one missing. The toolbar is found as a plain view and then
 * wrapped by its own binding before the remaining lookups run.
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
 * Binding for activity_terms; the toolbar is exposed as its own ViewToolbarBinding.
 */
public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so the toolbar's own children are reached through this
   * object.
   */
  @NonNull
  public final ViewToolbarBinding mainToolbar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvTerms;

  private ActivityTermsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding mainToolbar, @NonNull TextView tvAgree,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.tvAgree = tvAgree;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run main_toolbar, tvAgree, tvTerms, so the toolbar is wrapped before either text view
    // is searched for.
    missingId: {
      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // Receives the view found above, which is non-null at this point because a null result
      // already broke out of the block.
      ViewToolbarBinding binding_mainToolbar = ViewToolbarBinding.bind(mainToolbar);

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityTermsBinding((LinearLayout) rootView, binding_mainToolbar, tvAgree,
          tvTerms);
    }
    // id still holds whichever of the three ids failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
