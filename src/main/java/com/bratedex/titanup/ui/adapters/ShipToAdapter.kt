/*
 * Lists ship-to addresses, one formatted address per row. Tapping a row passes that entry to
 * onSelect, and setItems swaps the list and redraws every row, with a null list giving no rows.
 */
package com.bratedex.titanup.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import com.bratedex.titanup.data.GT_SHIPTO
import com.bratedex.titanup.databinding.ItemShipToBinding

class ShipToAdapter(val onSelect: (shipTo: GT_SHIPTO) -> Unit): UniAdapter<ItemShipToBinding>() {

    private var shipToList: ArrayList<GT_SHIPTO>? = arrayListOf()

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemShipToBinding {
        return ItemShipToBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewBinding(binding: ItemShipToBinding, position: Int) {
        val shipto = shipToList?.get(position)

        // Shows only the formatted address, so two entries with the same address look identical.
        binding.tvShipToName.text = shipto?.addressFormatted

        binding.root.setOnClickListener {
            // Null entries are skipped because onSelect takes a non-null value.
            if(shipto != null) onSelect(shipto)
        }
    }

    override fun getItemCount(): Int = shipToList?.size ?: 0

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: ArrayList<GT_SHIPTO>?) {
        shipToList = list
        notifyDataSetChanged()
    }
}
