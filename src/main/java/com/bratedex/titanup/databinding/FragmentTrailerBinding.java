/*
 * Binds fragment_trailer to a search field, a RecyclerView and a text view under a LinearLayout
 * root. inflate builds the tree, and bind resolves the three children in order, throwing a
 * NullPointerException that names the first missing id. After a successful bind, none of the three
 * view fields is null.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class FragmentTrailerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Other layouts here use the same id name etSearch; lookups are scoped to this root, so this
   * binding gets the copy in its own tree.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvTrailers;

  @NonNull
  public final TextView tvNoTrailers;

  /**
   * Private; bind supplies only views it has already checked for null.
   */
  private FragmentTrailerBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvTrailers, @NonNull TextView tvNoTrailers) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvTrailers = rvTrailers;
    this.tvNoTrailers = tvNoTrailers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root stays this layout's LinearLayout; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_trailer, parent, false);
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrailerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookup order is etSearch, rvTrailers, tvNoTrailers; the first missing one decides the error
    // message.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvTrailers;
      RecyclerView rvTrailers = ViewBindings.findChildViewById(rootView, id);
      if (rvTrailers == null) {
        break missingId;
      }

      id = R.id.tvNoTrailers;
      TextView tvNoTrailers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrailers == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-LinearLayout top view fails here with
      // ClassCastException.
      return new FragmentTrailerBinding((LinearLayout) rootView, etSearch, rvTrailers,
          tvNoTrailers);
    }
    // Resolves the failed id to a name like package:id/rvTrailers for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
