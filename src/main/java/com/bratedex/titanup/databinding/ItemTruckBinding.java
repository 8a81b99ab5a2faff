/*
 * Binds the item_truck layout, a LinearLayout root with a single TextView, and exposes that view
 * as tvTruckName. inflate builds the tree and bind looks up the child by id, throwing with the
 * id's resource name if it is missing.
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

public final class ItemTruckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTruckName;

  private ItemTruckBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTruckName) {
    this.rootView = rootView;
    this.tvTruckName = tvTruckName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTruckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the row itself, not the parent, is what bind receives;
    // attaching happens only through addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_truck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTruckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTruckName;
      TextView tvTruckName = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemTruckBinding((LinearLayout) rootView, tvTruckName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
