/*
 * Lists contracts as rows showing their formatted description and passes the tapped contract to
 * onSelect. setItems replaces the whole list and redraws it, and a null list shows zero rows.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater
import com.bratedex.titanup.data.GT_VALID_CONTRACT
import com.bratedex.titanup.databinding.ItemContractBinding

class ContractsAdapter(val onSelect: (GT_VALID_CONTRACT) -> Unit) :
    UniAdapter<ItemContractBinding>() {

    private var contracts: ArrayList<GT_VALID_CONTRACT>? = arrayListOf()

    override fun onInflateViewBinding(inflater: LayoutInflater) =
        ItemContractBinding.inflate(inflater, parent, false)

    override fun onBindViewBinding(binding: ItemContractBinding, position: Int) {
        val contract = contracts?.get(position)

        binding.tvContractName.text = contract?.descriptionFormatted

        // The listener is set again on every bind because row views are recycled and must point at
        // the contract they now show.
        binding.root.setOnClickListener {
            contract?.let { onSelect(it) }
        }
    }

    override fun getItemCount() = contracts?.size ?: 0

    fun setItems(list: ArrayList<GT_VALID_CONTRACT>?) {
        contracts = list
        notifyDataSetChanged()
    }
}
