/*
 * Shows a list of GT_DRIVER rows, each labelled with driverNameFormatted, and hands the tapped
 * driver to onSelect. setItems replaces the backing list and redraws every row, and a null list
 * shows nothing.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater
import com.bratedex.titanup.data.GT_DRIVER
import com.bratedex.titanup.databinding.ItemDriverBinding

class DriversAdapter(val onSelect: (GT_DRIVER) -> Unit) : UniAdapter<ItemDriverBinding>() {

    /**
     * Holds the very list passed to setItems, not a copy, and may be null.
     */
    private var drivers: ArrayList<GT_DRIVER>? = arrayListOf()

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemDriverBinding {
        return ItemDriverBinding.inflate(inflater,parent, false)
    }

    override fun onBindViewBinding(binding: ItemDriverBinding, position: Int) {
        val driver = drivers?.get(position)
        binding.tvDriverName.text = driver?.driverNameFormatted
        binding.root.setOnClickListener {
            driver?.let { onSelect(it) }
        }
    }

    override fun getItemCount(): Int = drivers?.size ?: 0

    fun setItems(list: ArrayList<GT_DRIVER>?) {
        drivers = list
        notifyDataSetChanged()
    }
}
