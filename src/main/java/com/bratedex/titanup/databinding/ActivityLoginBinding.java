/*
 * Turns the login screen's inflated layout into one object holding its two input fields, their
 * error labels and the tappable rows, so the activity reads them from final fields. inflate
 * creates the tree and passes its root to bind. bind checks eight children below the root one
 * after another. The first child that is absent aborts the whole binding with a
 * NullPointerException carrying that child's resource name. If nothing is missing, the private
 * constructor stores the views unchanged.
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
 * Binding for activity_login; rlContainer is the RelativeLayout root itself.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * What getRoot hands back; rlContainer refers to this same instance, so either can be used for
   * layout changes on the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once bind succeeds, because a missing etPassword makes bind throw instead of
   * returning.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LinearLayout llForgot;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvUsernameError;

  /**
   * Parameters are positional and several share a type, so the argument order in bind's return
   * statement must match this list exactly, or fields get the wrong views without any error.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etUsername, @NonNull LinearLayout llForgot, @NonNull LinearLayout llPrivacy,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvLanguage, @NonNull TextView tvLogin,
      @NonNull TextView tvPasswordError, @NonNull TextView tvUsernameError) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.llForgot = llForgot;
    this.llPrivacy = llPrivacy;
    this.rlContainer = rlContainer;
    this.tvLanguage = tvLanguage;
    this.tvLogin = tvLogin;
    this.tvPasswordError = tvPasswordError;
    this.tvUsernameError = tvUsernameError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; adding to it happens on the next
    // lines, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break the code after the block knows which view was
    // absent; checks follow alphabetical id order, etPassword first.
    missingId: {
      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.llForgot;
      LinearLayout llForgot = ViewBindings.findChildViewById(rootView, id);
      if (llForgot == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      // The root is reused as rlContainer with no search; the cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPasswordError;
      TextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tvUsernameError;
      TextView tvUsernameError = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameError == null) {
        break missingId;
      }

      // Only reached when all eight child lookups returned a view.
      return new ActivityLoginBinding((RelativeLayout) rootView, etPassword, etUsername, llForgot,
          llPrivacy, rlContainer, tvLanguage, tvLogin, tvPasswordError, tvUsernameError);
    }
    // Builds the message from the id that caused the break, for example one ending in
    // "id/tvLanguage" if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
