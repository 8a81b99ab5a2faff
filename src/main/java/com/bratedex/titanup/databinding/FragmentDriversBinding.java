/*
 * Binds the fragment_drivers layout, rooted at a LinearLayout, to an EditText, a RecyclerView and
 * a TextView held in final fields. Both inflate overloads pass the tree to bind, which looks the
 * three ids up in order and constructs only when all are found; otherwise it throws naming the
 * first missing one.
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

public final class FragmentDriversBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvDrivers;

  @NonNull
  public final TextView tvNoDrivers;

  private FragmentDriversBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvDrivers, @NonNull TextView tvNoDrivers) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvDrivers = rvDrivers;
    this.tvNoDrivers = tvNoDrivers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout parameters only; attaching is explicit below, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_drivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriversBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order is etSearch, rvDrivers, tvNoDrivers; if only rvDrivers is missing, id holds
      // R.id.rvDrivers at the break and tvNoDrivers is never searched.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvDrivers;
      RecyclerView rvDrivers = ViewBindings.findChildViewById(rootView, id);
      if (rvDrivers == null) {
        break missingId;
      }

      id = R.id.tvNoDrivers;
      TextView tvNoDrivers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDrivers == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; throws ClassCastException if the root is not
      // a LinearLayout.
      return new FragmentDriversBinding((LinearLayout) rootView, etSearch, rvDrivers, tvNoDrivers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
