/*
 * Lists delivery statuses by their formatted description and hands the tapped status to onSelect;
 * the adapter keeps no selection of its own. setItems stores the given list itself and rebinds
 * every row.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater
import com.bratedex.titanup.data.GT_DELIVERY_STATUS
import com.bratedex.titanup.databinding.ItemStatusBinding

class StatusesAdapter(val onSelect: (GT_DELIVERY_STATUS) -> Unit) :
    UniAdapter<ItemStatusBinding>() {

    private var statusList: ArrayList<GT_DELIVERY_STATUS>? = arrayListOf()


    override fun onBindViewBinding(binding: ItemStatusBinding, position: Int) {
        statusList?.get(position).let { status ->
            binding.tvStatusName.text = status?.descriptionFormatted
            // The listener is replaced on each bind, so a recycled row reports its current status.
            binding.root.setOnClickListener { status?.let { onSelect(it) } }
        }
    }

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemStatusBinding {
        return ItemStatusBinding.inflate(inflater, parent, false)
    }

    /**
     * A null list yields zero rows.
     */
    override fun getItemCount(): Int = statusList?.size ?: 0

    fun setItems(items: java.util.ArrayList<GT_DELIVERY_STATUS>?) {
        this.statusList = items
        notifyDataSetChanged()

    }
}
