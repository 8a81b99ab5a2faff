/*
 * Binds the item_incoterm layout, a LinearLayout root holding the single TextView tvIncotermName.
 * Both inflate overloads end in bind, which finds that view below the root or throws.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class ItemIncotermBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIncotermName;

  private ItemIncotermBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIncotermName) {
    this.rootView = rootView;
    this.tvIncotermName = tvIncotermName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncotermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncotermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the new root; the parent, when given, supplies
    // LayoutParams, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_incoterm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncotermBinding bind(@NonNull View rootView) {
    // A single required view needs no labeled break; a missing one throws at once with a name such
    // as com.bratedex.titanup:id/tvIncotermName.
    int id = R.id.tvIncotermName;
    TextView tvIncotermName = ViewBindings.findChildViewById(rootView, id);
    if (tvIncotermName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // Casting the root to LinearLayout happens last, so a different root class throws
    // ClassCastException only after the view is found.
    return new ItemIncotermBinding((LinearLayout) rootView, tvIncotermName);
  }
}
