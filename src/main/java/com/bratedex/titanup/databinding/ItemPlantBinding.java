/*
 * Binds the item_plant layout, a LinearLayout root holding the single TextView tvPlantName. Both
 * inflate overloads route through bind, which finds that view or throws.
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

public final class ItemPlantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlantName;

  private ItemPlantBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPlantName) {
    this.rootView = rootView;
    this.tvPlantName = tvPlantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the new root is returned; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlantBinding bind(@NonNull View rootView) {
    // The search skips rootView itself. A missing view throws with a name like
    // com.bratedex.titanup:id/tvPlantName.
    int id = R.id.tvPlantName;
    TextView tvPlantName = ViewBindings.findChildViewById(rootView, id);
    if (tvPlantName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The LinearLayout cast runs after the lookup, so a root of another class fails here.
    return new ItemPlantBinding((LinearLayout) rootView, tvPlantName);
  }
}
