/*
 * Wraps the forgot-password screen's view tree in one object whose final fields point straight at
 * its views, so an activity reads them without doing its own lookups. inflate builds the tree from
 * the layout and hands its root to bind. bind searches below that root for each required child by
 * id and stops with an exception naming the first one it cannot find. Only when all are present
 * does it pass them to the private constructor, which just stores them.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

/**
 * Binding for activity_forgot_password; rlContainer is the RelativeLayout root itself.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; set once by the constructor and the same object that bind also passes in
   * as rlContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llResetSuccess;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvResetSuccess;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final TextView tvUsernameError;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view argument for null.
   */
  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etUsername, @NonNull LinearLayout llReset,
      @NonNull LinearLayout llResetSuccess, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvResetSuccess, @NonNull TextView tvSend, @NonNull TextView tvToLogin,
      @NonNull TextView tvUsernameError) {
    this.rootView = rootView;
    this.etUsername = etUsername;
    this.llReset = llReset;
    this.llResetSuccess = llResetSuccess;
    this.rlContainer = rlContainer;
    this.tvResetSuccess = tvResetSuccess;
    this.tvSend = tvSend;
    this.tvToLogin = tvToLogin;
    this.tvUsernameError = tvUsernameError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it; attaching is done by hand below. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out while id still holds the id being looked up, so
    // the code after the block can name that exact view. Lookups run in alphabetical id order, so
    // if llReset and tvSend are both missing, the error names llReset.
    missingId: {
      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.llReset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.llResetSuccess;
      LinearLayout llResetSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llResetSuccess == null) {
        break missingId;
      }

      // Not looked up: the root is the container, so there is no id to check, and the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvResetSuccess;
      TextView tvResetSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvResetSuccess == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvToLogin;
      TextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      id = R.id.tvUsernameError;
      TextView tvUsernameError = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameError == null) {
        break missingId;
      }

      // Reached only after all seven child lookups have found a view.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, etUsername, llReset,
          llResetSuccess, rlContainer, tvResetSuccess, tvSend, tvToLogin, tvUsernameError);
    }
    // getResourceName returns the full "package:type/entry" name, so a missing tvSend shows up in
    // the message ending in "id/tvSend".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
