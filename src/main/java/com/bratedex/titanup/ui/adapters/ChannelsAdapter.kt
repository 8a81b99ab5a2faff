/*
 * Lists channels as rows showing their formatted description and passes the tapped channel to
 * onSelect. setItems replaces the whole list and redraws it, and a null list shows zero rows.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater
import com.bratedex.titanup.data.GT_VALID_TRANSPGRP
import com.bratedex.titanup.databinding.ItemChannelBinding

class ChannelsAdapter(val onSelect: (GT_VALID_TRANSPGRP) -> Unit) :
    UniAdapter<ItemChannelBinding>() {

    private var channels: ArrayList<GT_VALID_TRANSPGRP>? = arrayListOf()

    override fun onInflateViewBinding(inflater: LayoutInflater) =
        ItemChannelBinding.inflate(inflater, parent, false)

    override fun onBindViewBinding(binding: ItemChannelBinding, position: Int) {
        val channel = channels?.get(position)

        binding.tvChannelName.text = channel?.descriptionFormatted

        // The listener is set again on every bind because row views are recycled and must point at
        // the channel they now show.
        binding.root.setOnClickListener {
            channel?.let { onSelect(it) }
        }
    }

    override fun getItemCount() = channels?.size ?: 0

    fun setItems(list: ArrayList<GT_VALID_TRANSPGRP>?) {
        channels = list
        notifyDataSetChanged()
    }
}
