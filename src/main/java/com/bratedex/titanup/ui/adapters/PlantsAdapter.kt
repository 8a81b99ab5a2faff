/*
 * Shows plants as rows of formatted plant info and reports the tapped plant through onSelect,
 * while setItems swaps in a new list and redraws every row.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater
import com.bratedex.titanup.data.GT_PLANT
import com.bratedex.titanup.databinding.ItemPlantBinding

class PlantsAdapter(val onSelect: (GT_PLANT) -> Unit) : UniAdapter<ItemPlantBinding>() {

    /**
     * A null list is treated as empty by getItemCount.
     */
    private var plants: ArrayList<GT_PLANT>? = arrayListOf()

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemPlantBinding =
        ItemPlantBinding.inflate(inflater, parent, false)

    override fun onBindViewBinding(binding: ItemPlantBinding, position: Int) {
        val plant = plants?.get(position)

        binding.tvPlantName.text = plant?.plantInfoFormatted

        binding.root.setOnClickListener {
            // A null plant ignores the tap.
            plant?.let { onSelect(it) }
        }
    }

    override fun getItemCount(): Int = plants?.size ?: 0

    fun setItems(plants: ArrayList<GT_PLANT>?) {
        this.plants = plants
        notifyDataSetChanged()
    }

}
