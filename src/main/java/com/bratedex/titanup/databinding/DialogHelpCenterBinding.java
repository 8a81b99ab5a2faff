/*
 * Binds the dialog_help_center layout, a FrameLayout root with three text views: tvOk,
 * tvPhoneNumber and tvSupportAgent. Each inflate path ends in bind, which looks the views up by
 * id. bind stops at the first absent one with a NullPointerException naming it, and otherwise
 * builds the holder.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class DialogHelpCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSupportAgent;

  /**
   * Only bind calls this, after all three lookups have returned non-null.
   */
  private DialogHelpCenterBinding(@NonNull FrameLayout rootView, @NonNull TextView tvOk,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvSupportAgent) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSupportAgent = tvSupportAgent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and its root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_help_center, parent, false);
    // Needs a non-null parent; with a null parent and attachToParent true this throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block either by the return on success or by a break to the throw below.
    missingId: {
      id = R.id.tvOk;
      // If the view with this id is not a TextView, the inferred cast throws ClassCastException
      // rather than breaking.
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvSupportAgent;
      TextView tvSupportAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportAgent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new DialogHelpCenterBinding((FrameLayout) rootView, tvOk, tvPhoneNumber,
          tvSupportAgent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
