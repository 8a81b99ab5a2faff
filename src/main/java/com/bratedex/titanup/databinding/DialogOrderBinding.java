/*
 * Binds the dialog_order layout: a RelativeLayout root containing a close image and two
 * LinearLayouts, llContract and llSales. bind checks these three ids in order and throws a
 * NullPointerException naming the first one missing. On success the root is also exposed as
 * rlMainContainer, so every field of a built holder is non-null.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class DialogOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LinearLayout llSales;

  /**
   * Same view as getRoot(); bind takes it from the root instead of finding it by id.
   */
  @NonNull
  public final RelativeLayout rlMainContainer;

  private DialogOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContract, @NonNull LinearLayout llSales,
      @NonNull RelativeLayout rlMainContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContract = llContract;
    this.llSales = llSales;
    this.rlMainContainer = rlMainContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached tree whose root ignores its XML
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the single attach happens in addView below, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attached, a failure in bind leaves root already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogOrderBinding bind(@NonNull View rootView) {
    // Declared outside the block so the throw below can read the id of whichever lookup broke out.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContract;
      // A view with this id that is not a LinearLayout triggers ClassCastException, not the
      // missing-id path.
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.llSales;
      LinearLayout llSales = ViewBindings.findChildViewById(rootView, id);
      if (llSales == null) {
        break missingId;
      }

      // No lookup here: the root doubles as rlMainContainer, so this step can fail only on the
      // cast.
      RelativeLayout rlMainContainer = (RelativeLayout) rootView;

      return new DialogOrderBinding((RelativeLayout) rootView, ivClose, llContract, llSales,
          rlMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
