/*
 * Binds the fragment_profile layout, whose root is a NestedScrollView rather than a LinearLayout,
 * to 13 typed child references. inflate creates the tree and hands it to bind, which looks up each
 * id in declaration order and returns a binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. tvLogOut is declared as a LinearLayout and
 * llTermsOfUse as a RelativeLayout, so code using them must treat them as those types.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * A NestedScrollView, so getRoot returns that type and bind casts the incoming tree to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout llHelpCenter;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  /**
   * Declared as a RelativeLayout; the view under this id must be one or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTermsOfUse;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Declared as a LinearLayout, not a TextView, so TextView methods are not available on it
   * without a cast.
   */
  @NonNull
  public final LinearLayout tvLogOut;

  @NonNull
  public final TextView tvTermsAcceptOn;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private and reachable only through bind, which passes the 13 views in the same order it looked
   * them up.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout llHelpCenter, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull RelativeLayout llTermsOfUse,
      @NonNull TextView tvChangePassword, @NonNull TextView tvDescription,
      @NonNull TextView tvLanguage, @NonNull LinearLayout tvLogOut,
      @NonNull TextView tvTermsAcceptOn, @NonNull TextView tvTermsOfUse,
      @NonNull TextView tvUserType, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.llHelpCenter = llHelpCenter;
    this.llLanguage = llLanguage;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llTermsOfUse = llTermsOfUse;
    this.tvChangePassword = tvChangePassword;
    this.tvDescription = tvDescription;
    this.tvLanguage = tvLanguage;
    this.tvLogOut = tvLogOut;
    this.tvTermsAcceptOn = tvTermsAcceptOn;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvUserType = tvUserType;
    this.tvUsername = tvUsername;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, the same object bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root itself; parent, if any, only supplies
    // layout params until the explicit addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The first null lookup jumps past the constructor to the error path, so later ids are not
    // searched; with arrow and tvUsername both absent, only arrow is reported.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.llHelpCenter;
      LinearLayout llHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (llHelpCenter == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llTermsOfUse;
      // findChildViewById searches beneath rootView; a view of a different class here makes the
      // assignment throw ClassCastException rather than reach the missing-id path.
      RelativeLayout llTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (llTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLogOut;
      LinearLayout tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tvTermsAcceptOn;
      TextView tvTermsAcceptOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAcceptOn == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only with all 13 views found; a root that is not a NestedScrollView fails this
      // cast.
      return new FragmentProfileBinding((NestedScrollView) rootView, arrow, llHelpCenter,
          llLanguage, llPrivacyPolicy, llTermsOfUse, tvChangePassword, tvDescription, tvLanguage,
          tvLogOut, tvTermsAcceptOn, tvTermsOfUse, tvUserType, tvUsername);
    }
    // getResourceName turns the failed id into its full package:type/entry name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
