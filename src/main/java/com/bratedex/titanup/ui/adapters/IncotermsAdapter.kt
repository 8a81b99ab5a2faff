/*
 * Shows a list of GT_INCOTERM rows, each labelled with incotermInfoFormatted, and passes the
 * tapped incoterm to onSelect. setItems swaps in a new list and redraws all rows, so a null list
 * leaves the view empty.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater
import com.bratedex.titanup.data.GT_INCOTERM
import com.bratedex.titanup.databinding.ItemIncotermBinding

class IncotermsAdapter(val onSelect: (GT_INCOTERM) -> Unit) : UniAdapter<ItemIncotermBinding>() {

    private var incoterms: ArrayList<GT_INCOTERM>? = arrayListOf()

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemIncotermBinding {
        return ItemIncotermBinding.inflate(inflater,parent, false)
    }

    override fun onBindViewBinding(binding: ItemIncotermBinding, position: Int) {
        val incoterm = incoterms?.get(position)
        binding.tvIncotermName.text = incoterm?.incotermInfoFormatted
        // The listener is set again on every bind, because a recycled row would otherwise still
        // report the item it showed before.
        binding.root.setOnClickListener {
            incoterm?.let { onSelect(it) }
        }
    }

    override fun getItemCount(): Int = incoterms?.size ?: 0

    fun setItems(list: ArrayList<GT_INCOTERM>?) {
        incoterms = list
        notifyDataSetChanged()
    }
}
