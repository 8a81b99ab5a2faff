/*
 * Binds the item_report layout, whose root is a CardView, to final fields for one LinearLayout and
 * seven TextViews. Inflation goes through bind, which finds each child by id, casts the root to
 * CardView and constructs the instance. If any child is missing, bind throws and names its id.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class ItemReportBinding implements ViewBinding {
  /**
   * Typed as CardView, unlike the LinearLayout roots of the other item bindings. bind's cast fails
   * with ClassCastException if the layout's root changes class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llReportContainer;

  @NonNull
  public final TextView tvAccDocument;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvFiscalYear;

  @NonNull
  public final TextView tvPostDate;

  @NonNull
  public final TextView tvReference;

  private ItemReportBinding(@NonNull CardView rootView, @NonNull LinearLayout llReportContainer,
      @NonNull TextView tvAccDocument, @NonNull TextView tvAmount, @NonNull TextView tvCompany,
      @NonNull TextView tvDueDate, @NonNull TextView tvFiscalYear, @NonNull TextView tvPostDate,
      @NonNull TextView tvReference) {
    this.rootView = rootView;
    this.llReportContainer = llReportContainer;
    this.tvAccDocument = tvAccDocument;
    this.tvAmount = tvAmount;
    this.tvCompany = tvCompany;
    this.tvDueDate = tvDueDate;
    this.tvFiscalYear = tvFiscalYear;
    this.tvPostDate = tvPostDate;
    this.tvReference = tvReference;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // Any failed lookup breaks to the throw below with id still set. If llReportContainer is found
    // but tvAccDocument is not, the message names tvAccDocument.
    missingId: {
      id = R.id.llReportContainer;
      LinearLayout llReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReportContainer == null) {
        break missingId;
      }

      id = R.id.tvAccDocument;
      TextView tvAccDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvAccDocument == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvFiscalYear;
      TextView tvFiscalYear = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalYear == null) {
        break missingId;
      }

      id = R.id.tvPostDate;
      TextView tvPostDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDate == null) {
        break missingId;
      }

      id = R.id.tvReference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      // Reached only when all eight children were found.
      return new ItemReportBinding((CardView) rootView, llReportContainer, tvAccDocument, tvAmount,
          tvCompany, tvDueDate, tvFiscalYear, tvPostDate, tvReference);
    }
    // Turns the int id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
