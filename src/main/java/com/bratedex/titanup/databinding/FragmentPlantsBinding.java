/*
 * Holds typed references to the fragment_plants layout: its LinearLayout root, the rvPlants
 * RecyclerView and the tvNoPlants TextView. Either inflate overload creates the tree and passes it
 * to bind, which resolves rvPlants then tvNoPlants and throws a NullPointerException naming
 * whichever is missing first, so a returned binding has every field set.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class FragmentPlantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPlants;

  @NonNull
  public final TextView tvNoPlants;

  private FragmentPlantsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPlants,
      @NonNull TextView tvNoPlants) {
    this.rootView = rootView;
    this.rvPlants = rvPlants;
    this.tvNoPlants = tvNoPlants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither supplies a parent nor attaches, leaving the root detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rvPlants;
      RecyclerView rvPlants = ViewBindings.findChildViewById(rootView, id);
      if (rvPlants == null) {
        break missingId;
      }

      // Looked up only when rvPlants was found; if both are absent the message names rvPlants.
      id = R.id.tvNoPlants;
      TextView tvNoPlants = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlants == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentPlantsBinding((LinearLayout) rootView, rvPlants, tvNoPlants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
