/*
 * Lists trailers by formatted plate and passes the tapped trailer to onSelect; the adapter keeps
 * no selection. setItems stores the given list itself and rebinds every row, and a null list shows
 * nothing.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater
import com.bratedex.titanup.data.GT_TRAILER
import com.bratedex.titanup.databinding.ItemTrailerBinding

class TrailerAdapter(val onSelect:(GT_TRAILER) -> Unit) :
    UniAdapter<ItemTrailerBinding>() {

    private var trailers: ArrayList<GT_TRAILER>? = arrayListOf()

    override fun onBindViewBinding(binding: ItemTrailerBinding, position: Int) {
        trailers?.get(position).let { trailer ->
            binding.tvTrailerName.text = trailer?.plateFormatted
            // The listener is replaced on each bind, so a recycled row reports its current
            // trailer.
            binding.root.setOnClickListener { trailer?.let { onSelect(it) } }
        }
    }

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemTrailerBinding {
        return ItemTrailerBinding.inflate(inflater, parent, false)
    }

    override fun getItemCount(): Int = trailers?.size ?: 0

    fun setItems(items: ArrayList<GT_TRAILER>?) {
        this.trailers = items
        notifyDataSetChanged()

    }
}
