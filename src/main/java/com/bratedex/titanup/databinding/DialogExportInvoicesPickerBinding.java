/*
 * Wraps the dialog_export_invoices_picker layout, whose root is a RelativeLayout, in a holder
 * exposing two card views, two image views, an inner RelativeLayout and the root itself. Inflation
 * always goes through bind. bind checks the five child ids in order and throws a
 * NullPointerException naming the first one not found, so a built holder never has a null field.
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

public final class DialogExportInvoicesPickerBinding implements ViewBinding {
  /**
   * Same object as rlMainContainer; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvDeliveryNote;

  @NonNull
  public final CardView cvInvoice;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Not looked up by id: bind fills it with the root view, so it is always the same object as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlMainContainer;

  private DialogExportInvoicesPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvDeliveryNote, @NonNull CardView cvInvoice, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlMainContainer) {
    this.rootView = rootView;
    this.cvDeliveryNote = cvDeliveryNote;
    this.cvInvoice = cvInvoice;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.rlContainer = rlContainer;
    this.rlMainContainer = rlMainContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportInvoicesPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportInvoicesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; the addView below does the
    // single attach.
    View root = inflater.inflate(R.layout.dialog_export_invoices_picker, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportInvoicesPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id on the failing view for the message
    // below.
    missingId: {
      id = R.id.cvDeliveryNote;
      CardView cvDeliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (cvDeliveryNote == null) {
        break missingId;
      }

      id = R.id.cvInvoice;
      CardView cvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (cvInvoice == null) {
        break missingId;
      }

      id = R.id.iv1;
      // A view with this id that is not an ImageView fails the inferred cast with
      // ClassCastException rather than breaking.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // The root itself serves as rlMainContainer, so no lookup or missing-id check applies to it.
      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout rlMainContainer = (RelativeLayout) rootView;

      return new DialogExportInvoicesPickerBinding((RelativeLayout) rootView, cvDeliveryNote,
          cvInvoice, iv1, iv2, rlContainer, rlMainContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
