/*
 * Renders ItemListSTO lines as expandable cards that show the material, the description, the open
 * and total quantity with a unit, and a coloured line status. The list arrives only through
 * setItems, which redraws every row, and tapping a card toggles its details panel. There is no
 * selection callback, so apart from expanding, the rows are display-only.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.ItemListSTO
import com.bratedex.titanup.databinding.ItemProductStoBinding
import com.bratedex.titanup.enum_.DeliveryStatusEnum
import com.bratedex.titanup.extensions.setTextColorRes

class ItemsStoAdapter : UniAdapter<ItemProductStoBinding>() {

    private var items : ArrayList<ItemListSTO>? = arrayListOf()

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemProductStoBinding {
        return ItemProductStoBinding.inflate(inflater,parent, false)
    }

    override fun onBindViewBinding(binding: ItemProductStoBinding, position: Int) {
        val item = items?.get(position)

        binding.tvMaterial.text = "#${item?.materialFormatted}"
        binding.tvDescription.text = item?.materialDescriptionFormatted

        // UOM "TO" selects the tons label, and any other unit or a null item falls back to the m3
        // label, so for example UOM "KG" still shows m3.
        val metric = if (item?.UOM == "TO")
            TitanApplication.titanApp.getString(R.string.tons)
        else
            TitanApplication.titanApp.getString(R.string.m3)

        binding.tvQuantityRemaining.text = "${item?.openQuantityFormatted} $metric"
        binding.tvTotalQuantity.text = "${item?.quantityFormatted} $metric"

        binding.tvDeliveryStatus.text = item?.statusFormatted

        // Each branch sets both the icon and the colour, so a recycled row never keeps the
        // previous line's status. A status that matches none of the three enum values is shown
        // like NotYetStarted.
        if (item?.STO_LINE_STATUS == DeliveryStatusEnum.NotYetStarted.status) {
            binding.ivStatus.setImageResource(R.drawable.status_not_relevant)
            binding.tvDeliveryStatus.setTextColorRes(R.color.dark_grey)
        } else if (item?.STO_LINE_STATUS == DeliveryStatusEnum.PartiallyCompleted.status) {
            binding.ivStatus.setImageResource(R.drawable.status_partially_processed)
            binding.tvDeliveryStatus.setTextColorRes(R.color.yellow)
        } else if (item?.STO_LINE_STATUS == DeliveryStatusEnum.Completed.status) {
            binding.ivStatus.setImageResource(R.drawable.status_processed)
            binding.tvDeliveryStatus.setTextColorRes(R.color.green)
        } else {
            binding.ivStatus.setImageResource(R.drawable.status_not_relevant)
            binding.tvDeliveryStatus.setTextColorRes(R.color.dark_grey)
        }

        // Expansion state is read from the view itself. The arrow turns 180 degrees while the
        // panel is expanded and back to 0 when it is collapsed.
        binding.root.setOnClickListener {
            if (binding.elDetails.isExpanded) {
                binding.elDetails.collapse()
                binding.ivProduct.rotation = 0f
            } else {
                binding.elDetails.expand()
                binding.ivProduct.rotation = 180f
            }
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun setItems(list: ArrayList<ItemListSTO>?) {
        items = list
        notifyDataSetChanged()
    }
}
