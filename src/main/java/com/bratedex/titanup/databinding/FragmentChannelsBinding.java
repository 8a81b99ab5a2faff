/*
 * Binds the fragment_channels layout, a LinearLayout root holding a RecyclerView and a TextView,
 * to typed fields. The inflate overloads inflate the layout and pass it to bind. bind returns an
 * instance only if both children are present and throws otherwise.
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

public final class FragmentChannelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChannels;

  @NonNull
  public final TextView tvNoChannels;

  /**
   * Private; instances come only from bind, after both children have been checked for null.
   */
  private FragmentChannelsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChannels, @NonNull TextView tvNoChannels) {
    this.rootView = rootView;
    this.rvChannels = rvChannels;
    this.tvNoChannels = tvNoChannels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the next step attaches it only on request.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view's ID. For
    // example, if rvChannels is found and tvNoChannels is not, the message names tvNoChannels.
    missingId: {
      id = R.id.rvChannels;
      RecyclerView rvChannels = ViewBindings.findChildViewById(rootView, id);
      if (rvChannels == null) {
        break missingId;
      }

      id = R.id.tvNoChannels;
      TextView tvNoChannels = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChannels == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentChannelsBinding((LinearLayout) rootView, rvChannels, tvNoChannels);
    }
    // Converts the leftover numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
