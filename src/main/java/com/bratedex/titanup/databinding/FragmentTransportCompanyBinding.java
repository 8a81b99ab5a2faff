/*
 * Binds fragment_transport_company to typed fields for its search box, list and empty-list text. A
 * new tree from inflate, or any existing tree given directly, goes through bind. bind requires all
 * three children, reports the first one missing by resource name in a NullPointerException, and
 * requires a LinearLayout top view.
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

public final class FragmentTransportCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.etSearch under this root only, so the same id in another layout's tree does not
   * interfere.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvCompanies;

  @NonNull
  public final TextView tvNoTransportCompanies;

  /**
   * Only bind calls this, once every child has been found.
   */
  private FragmentTransportCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rvCompanies,
      @NonNull TextView tvNoTransportCompanies) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvCompanies = rvCompanies;
    this.tvNoTransportCompanies = tvNoTransportCompanies;
  }

  /**
   * Hands back the exact root passed to bind, not a parent it was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-appropriate layout params while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.fragment_transport_company, parent, false);
    // Attaching dereferences parent, so a null parent is only valid with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // When several views are missing, only the earliest in the order etSearch, rvCompanies,
    // tvNoTransportCompanies is reported.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvCompanies;
      RecyclerView rvCompanies = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanies == null) {
        break missingId;
      }

      id = R.id.tvNoTransportCompanies;
      TextView tvNoTransportCompanies = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTransportCompanies == null) {
        break missingId;
      }

      // A top view other than LinearLayout makes this cast throw ClassCastException.
      return new FragmentTransportCompanyBinding((LinearLayout) rootView, etSearch, rvCompanies,
          tvNoTransportCompanies);
    }
    // Converts the id left by the failing check into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
