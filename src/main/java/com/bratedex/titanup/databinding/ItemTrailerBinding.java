/*
 * Binds the item_trailer layout, a LinearLayout root holding a single TextView, so callers get
 * tvTrailerName as a typed field. inflate builds the view tree and passes it to bind, which looks
 * up the text view by id and throws with its resource name if it is absent, so a returned binding
 * always has a non-null field.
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

public final class ItemTrailerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTrailerName;

  private ItemTrailerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTrailerName) {
    this.rootView = rootView;
    this.tvTrailerName = tvTrailerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by inflate, so the returned root is the row itself;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrailerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTrailerName;
      TextView tvTrailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailerName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new ItemTrailerBinding((LinearLayout) rootView, tvTrailerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
