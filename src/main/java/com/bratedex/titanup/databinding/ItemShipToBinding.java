/*
 * Binds the item_ship_to layout, whose linear-layout root holds one text view, tvShipToName. The
 * inflate methods build the tree and call bind. bind looks the text view up by id and either
 * stores it with the root in a new instance or throws if it is absent.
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

public final class ItemShipToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShipToName;

  private ItemShipToBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShipToName) {
    this.rootView = rootView;
    this.tvShipToName = tvShipToName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since only the addView below attaches the root.
    View root = inflater.inflate(R.layout.item_ship_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipToBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvShipToName;
      TextView tvShipToName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipToName == null) {
        break missingId;
      }

      // Reached only when tvShipToName was found. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ItemShipToBinding((LinearLayout) rootView, tvShipToName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
