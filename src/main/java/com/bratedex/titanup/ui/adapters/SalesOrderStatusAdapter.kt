/*
 * Lists the order statuses a user can choose from, one description per row. Tapping a row passes
 * that status to onSelect, and setItems swaps the list and redraws every row.
 */
package com.bratedex.titanup.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import com.bratedex.titanup.data.GT_ORDER_STATUS
import com.bratedex.titanup.databinding.ItemStatusBinding

class SalesOrderStatusAdapter(val onSelect: (status: GT_ORDER_STATUS) -> Unit): UniAdapter<ItemStatusBinding>() {

    private var statusList: ArrayList<GT_ORDER_STATUS>? = arrayListOf()

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemStatusBinding {
        return ItemStatusBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewBinding(binding: ItemStatusBinding, position: Int) {
        // This is null only when the list itself is null, and then getItemCount gives zero, so
        // this line is not reached.
        val status = statusList?.get(position)

        binding.tvStatusName.text = status?.descriptionFormatted

        binding.root.setOnClickListener {
            // The guard is needed because onSelect takes a non-null status.
            if(status != null) onSelect(status)
        }
    }

    override fun getItemCount(): Int = statusList?.size ?: 0

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: ArrayList<GT_ORDER_STATUS>?) {
        statusList = list
        notifyDataSetChanged()
    }
}
