/*
 * Shows divisions as selectable rows. The row whose DIVISION matches selectedDivision gets the
 * selected background, the selected icon and white text. Tapping a row only calls onSelect; the
 * highlight moves only when the caller then passes a division to setSelectedDivision, which
 * rebinds every row.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_DIVISION
import com.bratedex.titanup.databinding.ItemDivisionBinding

import java.util.ArrayList

class DivisionsAdapter(val onSelect: (GT_DIVISION) -> Unit) : UniAdapter<ItemDivisionBinding>() {
    /**
     * May be null. A null list gives zero rows.
     */
    private var divisions: ArrayList<GT_DIVISION>? = ArrayList()
    /**
     * Matched against rows by their DIVISION value, not by object identity, so an equal copy of a
     * division is still highlighted.
     */
    private var selectedDivision: GT_DIVISION? = null

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemDivisionBinding {
        return ItemDivisionBinding.inflate(inflater, parent, false)
    }

    /**
     * All rows are rebound because both the old highlighted row and the new one change.
     */
    fun setSelectedDivision(division: GT_DIVISION) {
        this.selectedDivision = division
        this.notifyDataSetChanged()
    }

    override fun onBindViewBinding(binding: ItemDivisionBinding, position: Int) {
        val division = divisions?.get(position)
        binding?.tvDivisionName?.text = division?.descriptionFormatted

        // If no division has been selected and a division's DIVISION is null, null == null is true
        // and that row is highlighted.
        if (division?.DIVISION == this.selectedDivision?.DIVISION) {
            // Change background
            binding?.root?.background = ContextCompat.getDrawable(TitanApplication.titanApp, R.drawable.selected_division_background)

            // Change Icon
            if (division != null) {
                binding?.ivDivision?.setImageResource(division.divisionIcon(division, true))
            }

            // Change Division Name Color
            binding?.tvDivisionName?.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.white))
        } else {
            // Change background
            binding?.root?.background = ContextCompat.getDrawable(TitanApplication.titanApp, R.drawable.unselected_division_background)

            // Change Icon
            if (division != null) {
                binding?.ivDivision?.setImageResource(division.divisionIcon(division, false))
            }

            // Change Division Name Color
            binding?.tvDivisionName?.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color))
        }
        // A null division makes the tap do nothing. Otherwise the division goes to onSelect, and
        // the selection itself is left unchanged.
        binding?.root?.setOnClickListener {
            division?.let { selected ->
                onSelect(
                        selected
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list gives 0.
        return this.divisions?.size ?: 0
    }

    /**
     * Replaces the list and rebinds all rows. selectedDivision is kept, so the highlight stays on
     * whichever new row has the same DIVISION.
     */
    fun setItems(divisions: ArrayList<GT_DIVISION>?) {
        this.divisions = divisions
        this.notifyDataSetChanged()
    }
}
