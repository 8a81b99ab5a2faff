/*
 * Binds the item_driver layout, which holds one required TextView, tvDriverName, under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which finds the view or
 * throws naming its id.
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

public final class ItemDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDriverName;

  private ItemDriverBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDriverName) {
    this.rootView = rootView;
    this.tvDriverName = tvDriverName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root is returned; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverBinding bind(@NonNull View rootView) {
    // With one view there is no labeled block; the check throws directly, e.g. naming
    // com.bratedex.titanup:id/tvDriverName.
    int id = R.id.tvDriverName;
    TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
    if (tvDriverName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // A root that is not a LinearLayout fails this cast after the lookup succeeds.
    return new ItemDriverBinding((LinearLayout) rootView, tvDriverName);
  }
}
