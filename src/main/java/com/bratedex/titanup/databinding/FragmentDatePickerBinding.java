/*
 * Binds the fragment_date_picker layout, a ConstraintLayout root with one required DatePicker
 * child, which bind finds either in a tree from inflate or in one the caller supplies.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratedex.titanup.R;

public final class FragmentDatePickerBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final DatePicker datePicker;

	private FragmentDatePickerBinding(@NonNull ConstraintLayout rootView, @NonNull DatePicker datePicker) {
		this.rootView = rootView;
		this.datePicker = datePicker;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The inflater gets false so parent only supplies layout parameters; attaching happens
		// through addView below, which needs a non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.fragment_date_picker, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentDatePickerBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// If no date_picker child exists, the break leaves its id in id and the code after the
		// block throws a NullPointerException naming it; the cast below also requires a
		// ConstraintLayout root.
		missingId: {
			id = R.id.date_picker;
			DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
			if (datePicker == null) {
				break missingId;
			}

			return new FragmentDatePickerBinding((ConstraintLayout) rootView, datePicker);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
