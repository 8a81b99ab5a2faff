/*
 * Gives typed, non-null access to the fragment_delivery layout: a LinearLayout root plus
 * thirty-four required children, among them an EditText, CardViews, an ExpandableLayout,
 * ImageViews, LinearLayouts, a RecyclerView and TextViews. inflate creates the view tree,
 * optionally adds it to a parent, and passes it to bind, which can also take a tree built
 * elsewhere. bind resolves every child by id in alphabetical field order and calls the private
 * constructor only after all succeed, so any instance is fully populated. The first child not
 * found aborts with a NullPointerException carrying that id's resource name.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ogoons.expandablelayout.ExpandableLayout;
import com.bratedex.titanup.R;

public final class FragmentDeliveryBinding implements ViewBinding {
	/**
	 * Private and final; getRoot is the only way callers reach it.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Declared as TextView, so the layout element with this id must be a TextView or subclass, or
	 * the assignment in bind throws ClassCastException.
	 */
	@NonNull
	public final TextView btnApply;

	@NonNull
	public final CardView cvDeliveryFilter;

	@NonNull
	public final CardView cvStatusFilter;

	/**
	 * Its type comes from com.ogoons.expandablelayout, so that library must be present for this
	 * class to load and for bind to assign the view.
	 */
	@NonNull
	public final ExpandableLayout elFilter;

	/**
	 * The only EditText among the children, found and held like every other required view.
	 */
	@NonNull
	public final EditText etSearch;

	@NonNull
	public final ImageView ivArrow;

	@NonNull
	public final ImageView ivCompleted;

	@NonNull
	public final ImageView ivNotRelevant;

	@NonNull
	public final ImageView ivNotYetStarted;

	@NonNull
	public final ImageView ivPartiallyCompleted;

	@NonNull
	public final ImageView ivStatus;

	@NonNull
	public final LinearLayout llApply;

	@NonNull
	public final LinearLayout llDateFrom;

	@NonNull
	public final LinearLayout llDateTo;

	@NonNull
	public final LinearLayout llDeliveryFilter;

	@NonNull
	public final LinearLayout llDriver;

	@NonNull
	public final LinearLayout llFilterArrow;

	@NonNull
	public final LinearLayout llSearch;

	@NonNull
	public final LinearLayout llStatusFilter;

	/**
	 * Required like every other child: removing this element from the layout makes bind throw,
	 * even if no caller reads the field.
	 */
	@NonNull
	public final LinearLayout llStatusFilterOld;

	@NonNull
	public final LinearLayout llTransportCompany;

	@NonNull
	public final LinearLayout llTruck;

	@NonNull
	public final LinearLayout llTypeOfMaterial;

	/**
	 * A bare RecyclerView reference; nothing here sets an adapter or layout manager, so the caller
	 * has to attach them.
	 */
	@NonNull
	public final RecyclerView rvDeliveries;

	@NonNull
	public final TextView tvClearAll;

	@NonNull
	public final TextView tvCounter;

	@NonNull
	public final TextView tvDateFrom;

	@NonNull
	public final TextView tvDateTo;

	@NonNull
	public final TextView tvDriver;

	@NonNull
	public final TextView tvNoItems;

	@NonNull
	public final TextView tvStatus;

	@NonNull
	public final TextView tvTransportingCompany;

	@NonNull
	public final TextView tvTruck;

	@NonNull
	public final TextView tvTypeOfMaterial;

	/**
	 * Private, so only bind creates instances, and only after all thirty-four lookups return
	 * non-null; arguments follow field order, and since many share a type, swapping tvDateFrom and
	 * tvDateTo would compile and silently cross the references.
	 */
	private FragmentDeliveryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApply,
			@NonNull CardView cvDeliveryFilter, @NonNull CardView cvStatusFilter, @NonNull ExpandableLayout elFilter,
			@NonNull EditText etSearch, @NonNull ImageView ivArrow, @NonNull ImageView ivCompleted,
			@NonNull ImageView ivNotRelevant, @NonNull ImageView ivNotYetStarted,
			@NonNull ImageView ivPartiallyCompleted, @NonNull ImageView ivStatus, @NonNull LinearLayout llApply,
			@NonNull LinearLayout llDateFrom, @NonNull LinearLayout llDateTo,
			@NonNull LinearLayout llDeliveryFilter, @NonNull LinearLayout llDriver,
			@NonNull LinearLayout llFilterArrow, @NonNull LinearLayout llSearch,
			@NonNull LinearLayout llStatusFilter, @NonNull LinearLayout llStatusFilterOld,
			@NonNull LinearLayout llTransportCompany, @NonNull LinearLayout llTruck,
			@NonNull LinearLayout llTypeOfMaterial, @NonNull RecyclerView rvDeliveries,
			@NonNull TextView tvClearAll, @NonNull TextView tvCounter, @NonNull TextView tvDateFrom,
			@NonNull TextView tvDateTo, @NonNull TextView tvDriver, @NonNull TextView tvNoItems,
			@NonNull TextView tvStatus, @NonNull TextView tvTransportingCompany, @NonNull TextView tvTruck,
			@NonNull TextView tvTypeOfMaterial) {
		this.rootView = rootView;
		this.btnApply = btnApply;
		this.cvDeliveryFilter = cvDeliveryFilter;
		this.cvStatusFilter = cvStatusFilter;
		this.elFilter = elFilter;
		this.etSearch = etSearch;
		this.ivArrow = ivArrow;
		this.ivCompleted = ivCompleted;
		this.ivNotRelevant = ivNotRelevant;
		this.ivNotYetStarted = ivNotYetStarted;
		this.ivPartiallyCompleted = ivPartiallyCompleted;
		this.ivStatus = ivStatus;
		this.llApply = llApply;
		this.llDateFrom = llDateFrom;
		this.llDateTo = llDateTo;
		this.llDeliveryFilter = llDeliveryFilter;
		this.llDriver = llDriver;
		this.llFilterArrow = llFilterArrow;
		this.llSearch = llSearch;
		this.llStatusFilter = llStatusFilter;
		this.llStatusFilterOld = llStatusFilterOld;
		this.llTransportCompany = llTransportCompany;
		this.llTruck = llTruck;
		this.llTypeOfMaterial = llTypeOfMaterial;
		this.rvDeliveries = rvDeliveries;
		this.tvClearAll = tvClearAll;
		this.tvCounter = tvCounter;
		this.tvDateFrom = tvDateFrom;
		this.tvDateTo = tvDateTo;
		this.tvDriver = tvDriver;
		this.tvNoItems = tvNoItems;
		this.tvStatus = tvStatus;
		this.tvTransportingCompany = tvTransportingCompany;
		this.tvTruck = tvTruck;
		this.tvTypeOfMaterial = tvTypeOfMaterial;
	}

	/**
	 * Returns the same LinearLayout object bind received, so changes made through it affect the
	 * displayed tree.
	 */
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Same as inflate(inflater, null, false): the root gets no parent layout parameters and stays
	 * detached until the caller adds it.
	 */
	@NonNull
	public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// false stops the inflater from attaching; with a non-null parent it still builds layout
		// parameters from it.
		View root = inflater.inflate(R.layout.fragment_delivery, parent, false);
		// Attaching is done here instead of by the inflater; parent must be non-null whenever
		// attachToParent is true, or addView throws NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after any attach, so a missing child is reported after the root has already
		// been added to parent.
		return bind(root);
	}

	/**
	 * Accepts any root view; it must contain all thirty-four ids and be a LinearLayout, checked in
	 * that order.
	 */
	@NonNull
	public static FragmentDeliveryBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// Breaking out of this labeled block skips the return and falls through to the throw, with
		// id left at the failing lookup.
		missingId: {
			// id is set before each search so that on failure it names exactly the view not found.
			id = R.id.btnApply;
			// findChildViewById returns null when no child of rootView has this id, which is the
			// only failure these checks handle.
			TextView btnApply = ViewBindings.findChildViewById(rootView, id);
			if (btnApply == null) {
				break missingId;
			}

			id = R.id.cvDeliveryFilter;
			CardView cvDeliveryFilter = ViewBindings.findChildViewById(rootView, id);
			if (cvDeliveryFilter == null) {
				break missingId;
			}

			id = R.id.cvStatusFilter;
			CardView cvStatusFilter = ViewBindings.findChildViewById(rootView, id);
			if (cvStatusFilter == null) {
				break missingId;
			}

			id = R.id.elFilter;
			ExpandableLayout elFilter = ViewBindings.findChildViewById(rootView, id);
			if (elFilter == null) {
				break missingId;
			}

			id = R.id.etSearch;
			EditText etSearch = ViewBindings.findChildViewById(rootView, id);
			if (etSearch == null) {
				break missingId;
			}

			id = R.id.ivArrow;
			ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
			if (ivArrow == null) {
				break missingId;
			}

			id = R.id.ivCompleted;
			ImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
			if (ivCompleted == null) {
				break missingId;
			}

			id = R.id.ivNotRelevant;
			ImageView ivNotRelevant = ViewBindings.findChildViewById(rootView, id);
			if (ivNotRelevant == null) {
				break missingId;
			}

			id = R.id.ivNotYetStarted;
			ImageView ivNotYetStarted = ViewBindings.findChildViewById(rootView, id);
			if (ivNotYetStarted == null) {
				break missingId;
			}

			id = R.id.ivPartiallyCompleted;
			ImageView ivPartiallyCompleted = ViewBindings.findChildViewById(rootView, id);
			if (ivPartiallyCompleted == null) {
				break missingId;
			}

			id = R.id.ivStatus;
			ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
			if (ivStatus == null) {
				break missingId;
			}

			id = R.id.llApply;
			LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
			if (llApply == null) {
				break missingId;
			}

			id = R.id.llDateFrom;
			LinearLayout llDateFrom = ViewBindings.findChildViewById(rootView, id);
			if (llDateFrom == null) {
				break missingId;
			}

			id = R.id.llDateTo;
			LinearLayout llDateTo = ViewBindings.findChildViewById(rootView, id);
			if (llDateTo == null) {
				break missingId;
			}

			id = R.id.llDeliveryFilter;
			LinearLayout llDeliveryFilter = ViewBindings.findChildViewById(rootView, id);
			if (llDeliveryFilter == null) {
				break missingId;
			}

			id = R.id.llDriver;
			LinearLayout llDriver = ViewBindings.findChildViewById(rootView, id);
			if (llDriver == null) {
				break missingId;
			}

			id = R.id.llFilterArrow;
			LinearLayout llFilterArrow = ViewBindings.findChildViewById(rootView, id);
			if (llFilterArrow == null) {
				break missingId;
			}

			id = R.id.llSearch;
			LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
			if (llSearch == null) {
				break missingId;
			}

			id = R.id.llStatusFilter;
			LinearLayout llStatusFilter = ViewBindings.findChildViewById(rootView, id);
			if (llStatusFilter == null) {
				break missingId;
			}

			id = R.id.llStatusFilterOld;
			LinearLayout llStatusFilterOld = ViewBindings.findChildViewById(rootView, id);
			if (llStatusFilterOld == null) {
				break missingId;
			}

			id = R.id.llTransportCompany;
			LinearLayout llTransportCompany = ViewBindings.findChildViewById(rootView, id);
			if (llTransportCompany == null) {
				break missingId;
			}

			id = R.id.llTruck;
			LinearLayout llTruck = ViewBindings.findChildViewById(rootView, id);
			if (llTruck == null) {
				break missingId;
			}

			id = R.id.llTypeOfMaterial;
			LinearLayout llTypeOfMaterial = ViewBindings.findChildViewById(rootView, id);
			if (llTypeOfMaterial == null) {
				break missingId;
			}

			// Check order example: if rvDeliveries and tvNoItems were both absent, this check
			// breaks first and the message names rvDeliveries, never tvNoItems.
			id = R.id.rvDeliveries;
			RecyclerView rvDeliveries = ViewBindings.findChildViewById(rootView, id);
			if (rvDeliveries == null) {
				break missingId;
			}

			id = R.id.tvClearAll;
			TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
			if (tvClearAll == null) {
				break missingId;
			}

			id = R.id.tvCounter;
			TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
			if (tvCounter == null) {
				break missingId;
			}

			id = R.id.tvDateFrom;
			TextView tvDateFrom = ViewBindings.findChildViewById(rootView, id);
			if (tvDateFrom == null) {
				break missingId;
			}

			id = R.id.tvDateTo;
			TextView tvDateTo = ViewBindings.findChildViewById(rootView, id);
			if (tvDateTo == null) {
				break missingId;
			}

			id = R.id.tvDriver;
			TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
			if (tvDriver == null) {
				break missingId;
			}

			id = R.id.tvNoItems;
			TextView tvNoItems = ViewBindings.findChildViewById(rootView, id);
			if (tvNoItems == null) {
				break missingId;
			}

			id = R.id.tvStatus;
			TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
			if (tvStatus == null) {
				break missingId;
			}

			id = R.id.tvTransportingCompany;
			TextView tvTransportingCompany = ViewBindings.findChildViewById(rootView, id);
			if (tvTransportingCompany == null) {
				break missingId;
			}

			id = R.id.tvTruck;
			TextView tvTruck = ViewBindings.findChildViewById(rootView, id);
			if (tvTruck == null) {
				break missingId;
			}

			// Last of the thirty-four checks; reaching the return below means every local is
			// non-null.
			id = R.id.tvTypeOfMaterial;
			TextView tvTypeOfMaterial = ViewBindings.findChildViewById(rootView, id);
			if (tvTypeOfMaterial == null) {
				break missingId;
			}

			// The cast to LinearLayout happens only here, after all child lookups, so a wrong root
			// type surfaces as ClassCastException instead of the missing-view message.
			return new FragmentDeliveryBinding((LinearLayout) rootView, btnApply, cvDeliveryFilter, cvStatusFilter,
					elFilter, etSearch, ivArrow, ivCompleted, ivNotRelevant, ivNotYetStarted, ivPartiallyCompleted,
					ivStatus, llApply, llDateFrom, llDateTo, llDeliveryFilter, llDriver, llFilterArrow, llSearch,
					llStatusFilter, llStatusFilterOld, llTransportCompany, llTruck, llTypeOfMaterial, rvDeliveries,
					tvClearAll, tvCounter, tvDateFrom, tvDateTo, tvDriver, tvNoItems, tvStatus,
					tvTransportingCompany, tvTruck, tvTypeOfMaterial);
		}
		// Reached only through a break; getResourceName converts the integer id into its
		// package:type/entry name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		// A NullPointerException, matching the null lookup result; the message carries the
		// resource name of the absent view.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
