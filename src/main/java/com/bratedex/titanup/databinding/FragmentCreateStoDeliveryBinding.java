/*
 * Holds typed references to the fragment_create_sto_delivery layout: a NestedScrollView root plus
 * thirteen required children (ImageViews, LinearLayouts, a RecyclerView and TextViews). inflate
 * creates the view tree, optionally adds it to a parent, and passes it to bind, which can also
 * take a tree built elsewhere. bind looks up every child by id and calls the private constructor
 * only when all thirteen are found, so a built instance never holds a null view. The first absent
 * child ends the lookups with a NullPointerException naming its id.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class FragmentCreateStoDeliveryBinding implements ViewBinding {
	@NonNull
	private final NestedScrollView rootView;

	@NonNull
	public final ImageView ivArrowDriver;

	@NonNull
	public final ImageView ivArrowTrailer;

	@NonNull
	public final ImageView ivArrowTruck;

	@NonNull
	public final LinearLayout llDriver;

	@NonNull
	public final LinearLayout llTrailer;

	@NonNull
	public final LinearLayout llTruck;

	@NonNull
	public final RecyclerView rvProducts;

	@NonNull
	public final TextView tvDriver;

	@NonNull
	public final TextView tvSaveDelivery;

	@NonNull
	public final TextView tvSelected;

	@NonNull
	public final TextView tvStoId;

	@NonNull
	public final TextView tvTrailer;

	@NonNull
	public final TextView tvTruck;

	/**
	 * Private, so bind is the only path to an instance; arguments follow field order, and since
	 * several share a type, swapping two TextView arguments would still compile.
	 */
	private FragmentCreateStoDeliveryBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivArrowDriver,
			@NonNull ImageView ivArrowTrailer, @NonNull ImageView ivArrowTruck, @NonNull LinearLayout llDriver,
			@NonNull LinearLayout llTrailer, @NonNull LinearLayout llTruck, @NonNull RecyclerView rvProducts,
			@NonNull TextView tvDriver, @NonNull TextView tvSaveDelivery, @NonNull TextView tvSelected,
			@NonNull TextView tvStoId, @NonNull TextView tvTrailer, @NonNull TextView tvTruck) {
		this.rootView = rootView;
		this.ivArrowDriver = ivArrowDriver;
		this.ivArrowTrailer = ivArrowTrailer;
		this.ivArrowTruck = ivArrowTruck;
		this.llDriver = llDriver;
		this.llTrailer = llTrailer;
		this.llTruck = llTruck;
		this.rvProducts = rvProducts;
		this.tvDriver = tvDriver;
		this.tvSaveDelivery = tvSaveDelivery;
		this.tvSelected = tvSelected;
		this.tvStoId = tvStoId;
		this.tvTrailer = tvTrailer;
		this.tvTruck = tvTruck;
	}

	@Override
	@NonNull
	public NestedScrollView getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent, so the root gets no container layout parameters and stays detached
	 * until the caller adds it.
	 */
	@NonNull
	public static FragmentCreateStoDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * When attachToParent is true, parent must be non-null, because parent.addView is called on
	 * it.
	 */
	@NonNull
	public static FragmentCreateStoDeliveryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// false is passed even when attaching, so the inflater only uses parent to build layout
		// parameters; the addView below does the attaching before bind runs.
		View root = inflater.inflate(R.layout.fragment_create_sto_delivery, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Accepts any view tree carrying this layout's ids, whether inflate produced it or the caller
	 * did.
	 */
	@NonNull
	public static FragmentCreateStoDeliveryBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// Each lookup stores its id before searching, so a break leaves id at the first absent
		// view; if llTrailer and tvTruck were both missing, the checks stop at llTrailer and that
		// name is reported.
		missingId: {
			id = R.id.ivArrowDriver;
			ImageView ivArrowDriver = ViewBindings.findChildViewById(rootView, id);
			if (ivArrowDriver == null) {
				break missingId;
			}

			id = R.id.ivArrowTrailer;
			ImageView ivArrowTrailer = ViewBindings.findChildViewById(rootView, id);
			if (ivArrowTrailer == null) {
				break missingId;
			}

			id = R.id.ivArrowTruck;
			ImageView ivArrowTruck = ViewBindings.findChildViewById(rootView, id);
			if (ivArrowTruck == null) {
				break missingId;
			}

			id = R.id.llDriver;
			LinearLayout llDriver = ViewBindings.findChildViewById(rootView, id);
			if (llDriver == null) {
				break missingId;
			}

			id = R.id.llTrailer;
			LinearLayout llTrailer = ViewBindings.findChildViewById(rootView, id);
			if (llTrailer == null) {
				break missingId;
			}

			id = R.id.llTruck;
			LinearLayout llTruck = ViewBindings.findChildViewById(rootView, id);
			if (llTruck == null) {
				break missingId;
			}

			id = R.id.rvProducts;
			RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
			if (rvProducts == null) {
				break missingId;
			}

			id = R.id.tvDriver;
			TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
			if (tvDriver == null) {
				break missingId;
			}

			id = R.id.tvSaveDelivery;
			TextView tvSaveDelivery = ViewBindings.findChildViewById(rootView, id);
			if (tvSaveDelivery == null) {
				break missingId;
			}

			id = R.id.tvSelected;
			TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
			if (tvSelected == null) {
				break missingId;
			}

			id = R.id.tvStoId;
			TextView tvStoId = ViewBindings.findChildViewById(rootView, id);
			if (tvStoId == null) {
				break missingId;
			}

			id = R.id.tvTrailer;
			TextView tvTrailer = ViewBindings.findChildViewById(rootView, id);
			if (tvTrailer == null) {
				break missingId;
			}

			id = R.id.tvTruck;
			TextView tvTruck = ViewBindings.findChildViewById(rootView, id);
			if (tvTruck == null) {
				break missingId;
			}

			return new FragmentCreateStoDeliveryBinding((NestedScrollView) rootView, ivArrowDriver, ivArrowTrailer,
					ivArrowTruck, llDriver, llTrailer, llTruck, rvProducts, tvDriver, tvSaveDelivery, tvSelected,
					tvStoId, tvTrailer, tvTruck);
		}
		// getResourceName turns the numeric id into its package:type/entry name, so the message
		// shows a readable id instead of an integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
