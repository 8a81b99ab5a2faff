/*
 * Turns the dialog_clone layout into a typed holder of its root LinearLayout and ten child views
 * kept in public final fields. Both inflate methods build the view tree and pass it to bind. bind
 * looks up each child by id and builds the holder only when all ten are present, so every field of
 * an existing instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class DialogCloneBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as LinearLayout
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowDeliveryDate;

  @NonNull
  public final ImageView ivArrowDeliveryTime;

  @NonNull
  public final ImageView ivDeliveryDate;

  @NonNull
  public final ImageView ivDeliveryTime;

  @NonNull
  public final LinearLayout llDeliveryDate;

  @NonNull
  public final LinearLayout llDeliveryTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClone;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogCloneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowDeliveryDate,
      @NonNull ImageView ivArrowDeliveryTime, @NonNull ImageView ivDeliveryDate,
      @NonNull ImageView ivDeliveryTime, @NonNull LinearLayout llDeliveryDate,
      @NonNull LinearLayout llDeliveryTime, @NonNull TextView tvCancel, @NonNull TextView tvClone,
      @NonNull TextView tvDeliveryDate, @NonNull TextView tvDeliveryTime) {
    this.rootView = rootView;
    this.ivArrowDeliveryDate = ivArrowDeliveryDate;
    this.ivArrowDeliveryTime = ivArrowDeliveryTime;
    this.ivDeliveryDate = ivDeliveryDate;
    this.ivDeliveryTime = ivDeliveryTime;
    this.llDeliveryDate = llDeliveryDate;
    this.llDeliveryTime = llDeliveryTime;
    this.tvCancel = tvCancel;
    this.tvClone = tvClone;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryTime = tvDeliveryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes are not applied, and the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent still supplies
    // layout params and the addView below attaches the view exactly once.
    View root = inflater.inflate(R.layout.dialog_clone, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogCloneBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any break skips the return inside and falls through to the throw below; only the path where
    // all ten lookups succeed returns a holder.
    missingId: {
      id = R.id.ivArrowDeliveryDate;
      // The result type is inferred from the variable, so a view with this id that is not an
      // ImageView throws ClassCastException here instead of taking the missing-id path.
      ImageView ivArrowDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDeliveryDate == null) {
        break missingId;
      }

      id = R.id.ivArrowDeliveryTime;
      ImageView ivArrowDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDeliveryTime == null) {
        break missingId;
      }

      id = R.id.ivDeliveryDate;
      ImageView ivDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryDate == null) {
        break missingId;
      }

      id = R.id.ivDeliveryTime;
      ImageView ivDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryTime == null) {
        break missingId;
      }

      id = R.id.llDeliveryDate;
      LinearLayout llDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryDate == null) {
        break missingId;
      }

      id = R.id.llDeliveryTime;
      LinearLayout llDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClone;
      TextView tvClone = ViewBindings.findChildViewById(rootView, id);
      if (tvClone == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDate;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogCloneBinding((LinearLayout) rootView, ivArrowDeliveryDate,
          ivArrowDeliveryTime, ivDeliveryDate, ivDeliveryTime, llDeliveryDate, llDeliveryTime,
          tvCancel, tvClone, tvDeliveryDate, tvDeliveryTime);
    }
    // Lookups run in field order, so when several views are missing only the first is named, for
    // example ivArrowDeliveryDate ahead of tvClone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
