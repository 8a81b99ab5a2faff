/*
 * Binds the views of the fragment_change_password layout to typed final fields, so callers reach
 * its twelve child views without repeated lookups. Both inflate overloads end in bind, and bind
 * can also be called on a view tree that was inflated elsewhere. bind looks up each child by ID in
 * a fixed order and builds the instance only when every lookup succeeds. Otherwise it throws,
 * naming the first ID it could not find. Every field is set once in the private constructor and
 * keeps that view for the life of the binding.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot so that the typed fields stay the
   * only way to reach children.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llChangeContainer;

  @NonNull
  public final LinearLayout llChangeSuccess;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvChangePasswordSuccess;

  @NonNull
  public final TextView tvConfirmPasswordError;

  @NonNull
  public final TextView tvDashboard;

  @NonNull
  public final TextView tvNewPasswordError;

  @NonNull
  public final TextView tvOldPasswordError;

  /**
   * Private so that bind, which has already checked every view for null, is the only way to build
   * an instance.
   */
  private FragmentChangePasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword, @NonNull LinearLayout llChange,
      @NonNull LinearLayout llChangeContainer, @NonNull LinearLayout llChangeSuccess,
      @NonNull TextView tvChangePassword, @NonNull TextView tvChangePasswordSuccess,
      @NonNull TextView tvConfirmPasswordError, @NonNull TextView tvDashboard,
      @NonNull TextView tvNewPasswordError, @NonNull TextView tvOldPasswordError) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.llChange = llChange;
    this.llChangeContainer = llChangeContainer;
    this.llChangeSuccess = llChangeSuccess;
    this.tvChangePassword = tvChangePassword;
    this.tvChangePasswordSuccess = tvChangePasswordSuccess;
    this.tvConfirmPasswordError = tvConfirmPasswordError;
    this.tvDashboard = tvDashboard;
    this.tvNewPasswordError = tvNewPasswordError;
    this.tvOldPasswordError = tvOldPasswordError;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root is returned detached and the caller adds
   * it to a hierarchy itself.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching under this method's control;
    // layout params are still built from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // The labeled block acts as a single exit for failed lookups: any break skips the constructor
    // and falls through to the exception below.
    missingId: {
      // Order matters for error reporting. If etConfirmPassword is found but etNewPassword is not,
      // id is R.id.etNewPassword at the break, and the message names that resource.
      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.llChangeContainer;
      LinearLayout llChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChangeContainer == null) {
        break missingId;
      }

      id = R.id.llChangeSuccess;
      LinearLayout llChangeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llChangeSuccess == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvChangePasswordSuccess;
      TextView tvChangePasswordSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePasswordSuccess == null) {
        break missingId;
      }

      id = R.id.tvConfirmPasswordError;
      TextView tvConfirmPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPasswordError == null) {
        break missingId;
      }

      id = R.id.tvDashboard;
      TextView tvDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboard == null) {
        break missingId;
      }

      id = R.id.tvNewPasswordError;
      TextView tvNewPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordError == null) {
        break missingId;
      }

      id = R.id.tvOldPasswordError;
      TextView tvOldPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPasswordError == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. The cast throws
      // ClassCastException if rootView is not a NestedScrollView.
      return new FragmentChangePasswordBinding((NestedScrollView) rootView, etConfirmPassword,
          etNewPassword, etOldPassword, llChange, llChangeContainer, llChangeSuccess,
          tvChangePassword, tvChangePasswordSuccess, tvConfirmPasswordError, tvDashboard,
          tvNewPasswordError, tvOldPasswordError);
    }
    // getResourceName turns the numeric id into its full resource name, in package:id/entry form,
    // so the exception text shows which layout ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
