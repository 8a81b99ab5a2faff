/*
 * Lists trucks by formatted plate and passes the tapped truck to onSelect. setItems swaps in the
 * new list, which may be null, and redraws all rows. UniAdapter inflates each row before
 * onBindViewBinding fills it.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater
import com.bratedex.titanup.data.GT_TRUCK
import com.bratedex.titanup.databinding.ItemTruckBinding

class TruckAdapter(
    val onSelect: (GT_TRUCK) -> Unit
) : UniAdapter<ItemTruckBinding>() {

    private var truckList: List<GT_TRUCK>? = null

    init {
        truckList = arrayListOf()
    }

    override fun onBindViewBinding(binding: ItemTruckBinding, position: Int) {
        val truck : GT_TRUCK? = truckList?.get(position)
        binding.let {
            it.tvTruckName.text = truck?.plateFormatted
            // The listener captures this row's truck at bind time, so a rebind after setItems
            // replaces it.
            it.root.setOnClickListener {
                truck?.let {
                    onSelect(it)
                }
            }
        }
    }

    override fun onInflateViewBinding(inflater: LayoutInflater) = ItemTruckBinding.inflate(inflater, parent, false)

    override fun getItemCount(): Int = truckList?.size ?: 0

    fun setItems(list: List<GT_TRUCK>?){
        truckList = list
        notifyDataSetChanged()
    }
}
