/*
 * Binds fragment_truck, a LinearLayout root with a search field, a truck list and an empty-state
 * text, to typed fields. inflate creates the tree and passes it to bind. bind finds the three
 * children in order and returns a binding only if all exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentTruckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as R.id.etSearch beneath this root, independently of any other tree using that id.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvTrucks;

  @NonNull
  public final TextView tvNoTrucks;

  /**
   * Private; instances come only from bind after its null checks.
   */
  private FragmentTruckBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvTrucks, @NonNull TextView tvNoTrucks) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvTrucks = rvTrucks;
    this.tvNoTrucks = tvNoTrucks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTruckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's own root; parent only affects its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_truck, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTruckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // For example, if rvTrucks is absent, the break leaves id equal to R.id.rvTrucks and
    // tvNoTrucks is never looked up.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvTrucks;
      RecyclerView rvTrucks = ViewBindings.findChildViewById(rootView, id);
      if (rvTrucks == null) {
        break missingId;
      }

      id = R.id.tvNoTrucks;
      TextView tvNoTrucks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrucks == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException unless the top view is a LinearLayout.
      return new FragmentTruckBinding((LinearLayout) rootView, etSearch, rvTrucks, tvNoTrucks);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
