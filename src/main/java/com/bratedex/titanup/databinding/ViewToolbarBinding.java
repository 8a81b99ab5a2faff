/*
 * Binds the view_toolbar layout, a LinearLayout root containing a Toolbar, seven ImageViews and
 * three TextViews, and gives each a final typed field. inflate builds the tree and calls bind,
 * which resolves the children in a fixed order and throws naming the first id it cannot find.
 * toolbarContainer is not looked up but is the root itself, so getRoot and toolbarContainer return
 * the same object.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownloadDetails;

  @NonNull
  public final ImageView ivFinancialBalance;

  @NonNull
  public final ImageView ivHelpCenter;

  @NonNull
  public final ImageView ivMap;

  /**
   * Same reference as rootView, exposed as a public field for the root LinearLayout.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  private ViewToolbarBinding(@NonNull LinearLayout rootView, @NonNull Toolbar baseToolbar,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivDownload,
      @NonNull ImageView ivDownloadDetails, @NonNull ImageView ivFinancialBalance,
      @NonNull ImageView ivHelpCenter, @NonNull ImageView ivMap,
      @NonNull LinearLayout toolbarContainer, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivDownloadDetails = ivDownloadDetails;
    this.ivFinancialBalance = ivFinancialBalance;
    this.ivHelpCenter = ivHelpCenter;
    this.ivMap = ivMap;
    this.toolbarContainer = toolbarContainer;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation; addView does the attaching so the returned
    // root is the toolbar layout, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it naming the missing view; with ivMap
    // absent, the error reports ivMap and no later lookup runs.
    int id;
    missingId: {
      // The layout id is base_toolbar while the field is baseToolbar; renaming the layout id means
      // changing this reference too.
      id = R.id.base_toolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivDownloadDetails;
      ImageView ivDownloadDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadDetails == null) {
        break missingId;
      }

      id = R.id.ivFinancialBalance;
      ImageView ivFinancialBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivFinancialBalance == null) {
        break missingId;
      }

      id = R.id.ivHelpCenter;
      ImageView ivHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpCenter == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      // The root is used directly instead of a lookup, so it can never be missing; id still holds
      // ivMap here, but no break can occur before it is reassigned.
      LinearLayout toolbarContainer = (LinearLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root and toolbarContainer arguments are the same cast of rootView; a non-LinearLayout
      // root has already failed at the toolbarContainer cast above.
      return new ViewToolbarBinding((LinearLayout) rootView, baseToolbar, ivAdd, ivBack,
          ivDownload, ivDownloadDetails, ivFinancialBalance, ivHelpCenter, ivMap, toolbarContainer,
          tvCancel, tvTitle, tvUpdate);
    }
    // Reached only from a break, so id is always a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
