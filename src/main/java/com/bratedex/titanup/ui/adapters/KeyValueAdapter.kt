/*
 * Lists KeyValueModel entries as a picker, shows each entry's value and returns the whole tapped
 * model to onSelect. setItems replaces the list and refreshes every row.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater
import com.bratedex.titanup.data.internal.KeyValueModel
import com.bratedex.titanup.databinding.ItemPickerBinding

class KeyValueAdapter(val onSelect: (KeyValueModel) -> Unit) : UniAdapter<ItemPickerBinding>() {

    private var items : ArrayList<KeyValueModel>? = arrayListOf()

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemPickerBinding {
        return ItemPickerBinding.inflate(inflater,parent, false)
    }

    override fun onBindViewBinding(binding: ItemPickerBinding, position: Int) {
        val item = items?.get(position)
        binding.tvItem.text = item?.value
        binding.root.setOnClickListener {
            item?.let { onSelect(it) }
        }
    }

    /**
     * A null list counts as zero rows, so get(position) in onBindViewBinding is only reached for
     * valid indexes.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    fun setItems(list: ArrayList<KeyValueModel>?) {
        items = list
        notifyDataSetChanged()
    }
}
