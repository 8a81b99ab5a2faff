/*
 * Binds the dialog_export_picker layout: a RelativeLayout root holding two card views and a close
 * image. bind finds the three children by id in order and aborts with a NullPointerException
 * naming the first absent one. Otherwise it builds a holder whose fields are all non-null; both
 * inflate methods end in bind.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class DialogExportPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvExcel;

  @NonNull
  public final CardView cvPdf;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the same view as the private root; bind assigns it rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout rlMainContainer;

  private DialogExportPickerBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvExcel,
      @NonNull CardView cvPdf, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlMainContainer) {
    this.rootView = rootView;
    this.cvExcel = cvExcel;
    this.cvPdf = cvPdf;
    this.ivClose = ivClose;
    this.rlMainContainer = rlMainContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root keeps no layout params from its XML and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout params; attaching, if requested, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_export_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportPickerBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup lands on the throw after this block; the return inside is
    // reached only when all three views exist.
    missingId: {
      id = R.id.cvExcel;
      CardView cvExcel = ViewBindings.findChildViewById(rootView, id);
      if (cvExcel == null) {
        break missingId;
      }

      id = R.id.cvPdf;
      CardView cvPdf = ViewBindings.findChildViewById(rootView, id);
      if (cvPdf == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reuses the root as rlMainContainer, so the constructor receives the same object twice.
      RelativeLayout rlMainContainer = (RelativeLayout) rootView;

      return new DialogExportPickerBinding((RelativeLayout) rootView, cvExcel, cvPdf, ivClose,
          rlMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing view. For example, when cvExcel is
    // found but cvPdf is not, id still holds cvPdf's id and that name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
