/*
 * Binds the fragment_clone layout to nine typed fields covering two date and time rows, each with
 * a container, text and arrow image, plus save, ID and title texts. Callers use either inflate
 * overload, which inflates the layout and hands the root to bind, or call bind on an existing view
 * tree. bind looks up each child by ID in a fixed order and builds the binding only if every
 * lookup succeeds. A missing view leads to a NullPointerException that names its ID. The fields
 * never change after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class FragmentCloneBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and otherwise hidden.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivArrowDeliveryDate;

  @NonNull
  public final ImageView ivArrowDeliveryTime;

  @NonNull
  public final LinearLayout llDeliveryDate;

  @NonNull
  public final LinearLayout llDeliveryTime;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvSaveDelivery;

  @NonNull
  public final TextView tvSoId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; bind is its only caller and passes views it has already checked for null.
   */
  private FragmentCloneBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivArrowDeliveryDate, @NonNull ImageView ivArrowDeliveryTime,
      @NonNull LinearLayout llDeliveryDate, @NonNull LinearLayout llDeliveryTime,
      @NonNull TextView tvDeliveryDate, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvSaveDelivery, @NonNull TextView tvSoId, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrowDeliveryDate = ivArrowDeliveryDate;
    this.ivArrowDeliveryTime = ivArrowDeliveryTime;
    this.llDeliveryDate = llDeliveryDate;
    this.llDeliveryTime = llDeliveryTime;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvSaveDelivery = tvSaveDelivery;
    this.tvSoId = tvSoId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root; the caller is responsible for adding it to a hierarchy.
   */
  @NonNull
  public static FragmentCloneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that attaching happens only through the explicit
    // addView below. A null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.fragment_clone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloneBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails it still holds the ID that failed.
    int id;
    // Labeled block used as a shared failure exit: each null check breaks out past the return,
    // into the error path below.
    missingId: {
      // Lookups run in the order the constructor takes its arguments. The first null stops the
      // search, so only the earliest missing ID is ever reported. For example, if both arrow
      // images exist and llDeliveryDate does not, the message names llDeliveryDate and later views
      // are never looked up.
      id = R.id.ivArrowDeliveryDate;
      ImageView ivArrowDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDeliveryDate == null) {
        break missingId;
      }

      id = R.id.ivArrowDeliveryTime;
      ImageView ivArrowDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDeliveryTime == null) {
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

      id = R.id.tvSaveDelivery;
      TextView tvSaveDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDelivery == null) {
        break missingId;
      }

      id = R.id.tvSoId;
      TextView tvSoId = ViewBindings.findChildViewById(rootView, id);
      if (tvSoId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine children were found. The cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new FragmentCloneBinding((NestedScrollView) rootView, ivArrowDeliveryDate,
          ivArrowDeliveryTime, llDeliveryDate, llDeliveryTime, tvDeliveryDate, tvDeliveryTime,
          tvSaveDelivery, tvSoId, tvTitle);
    }
    // Uses the root's Resources to turn the numeric id into a readable resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
