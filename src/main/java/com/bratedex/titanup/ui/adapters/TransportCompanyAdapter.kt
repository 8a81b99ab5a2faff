/*
 * Shows transport companies as rows with their formatted names and passes a tapped company to
 * onSelect. The list changes only through setItems, which replaces it and redraws every row.
 * UniAdapter inflates each row, and onBindViewBinding then fills it.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater
import com.bratedex.titanup.data.GT_TRANSPORT_COMPANY
import com.bratedex.titanup.databinding.ItemCompanyBinding

class TransportCompanyAdapter(
    val onSelect: (GT_TRANSPORT_COMPANY) -> Unit) : UniAdapter<ItemCompanyBinding>() {

    private var companyList: ArrayList<GT_TRANSPORT_COMPANY>? = null

    init {
        companyList = arrayListOf()
    }

    override fun onBindViewBinding(binding: ItemCompanyBinding, position: Int) {
        val company: GT_TRANSPORT_COMPANY? = companyList?.get(position)
        binding.let {
            it.tvCompanyName.text = company?.nameFormatted
            it.root.setOnClickListener {
                company?.let {
                    onSelect(it)
                }
            }
        }
    }

    override fun onInflateViewBinding(inflater: LayoutInflater) = ItemCompanyBinding.inflate(inflater, parent, false)

    /**
     * A null list from setItems counts as empty, so no row is bound.
     */
    override fun getItemCount(): Int =  companyList?.size ?:0

    fun setItems(list: ArrayList<GT_TRANSPORT_COMPANY>?){
        companyList = list
        notifyDataSetChanged()
    }
}
