/*
 * Binds stock transfer orders to cards showing the order number, creation date and issuing plant,
 * plus the product, line status and receiving plant of the order's first item. The first item's
 * STO_LINE_STATUS picks one of three background and text colour pairs, with a grey fallback, and
 * is also passed to DataUtils.getOrderStatus for the status text. Tapping a card passes the whole
 * order to onSelect, and setItems replaces the list and rebinds every card.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_STO_LIST
import com.bratedex.titanup.databinding.ItemStoBinding
import com.bratedex.titanup.enum_.SalesOrderStatusEnum
import com.bratedex.titanup.extensions.setTextColorRes
import com.bratedex.titanup.extensions.toLocalString
import com.bratedex.titanup.utilities.DataUtils

class StoAdapter(val onSelect: (GT_STO_LIST?) -> Unit) :
    UniAdapter<ItemStoBinding>() {

    private var items: ArrayList<GT_STO_LIST>? = arrayListOf()
    /**
     * Pattern handed to toLocalString for the creation date: abbreviated month, two-digit day and
     * four-digit year.
     */
    private var dateFormat: String = "MMM dd, yyyy"

    override fun onBindViewBinding(binding: ItemStoBinding, position: Int) {
        val item = items?.get(position)
        // Only the first item decides status, product and receiving plant; an empty ITEMS list
        // leaves it null.
        val salesInfoItem = item?.ITEMS?.firstOrNull()
        // When there is no first item the safe call yields null, and toString turns it into the
        // text "null" before the lookup.
        binding.tvStatus.text = DataUtils.getOrderStatus(salesInfoItem?.STO_LINE_STATUS.toString())
        when (salesInfoItem?.STO_LINE_STATUS) {
            SalesOrderStatusEnum.NotDelivered.status -> {
                binding.llStoContainer.setBackgroundResource(R.drawable.not_yet_processed)
                binding.tvStatus.setTextColorRes(R.color.red)
            }
            SalesOrderStatusEnum.PartiallyCompleted.status -> {
                binding.llStoContainer.setBackgroundResource(R.drawable.partially_processed)
                binding.tvStatus.setTextColorRes(R.color.yellow)
            }
            SalesOrderStatusEnum.Completed.status -> {
                binding.llStoContainer.setBackgroundResource(R.drawable.completely_processed)
                binding.tvStatus.setTextColorRes(R.color.green)
            }
            else -> {
                binding.llStoContainer.setBackgroundResource(R.drawable.not_relevant)
                binding.tvStatus.setTextColorRes(R.color.dark_grey)
            }
        }


        binding.tvId.text = item?.STO
        binding.tvDate.text = item?.creationDate()?.toLocalString(dateFormat)
        binding.tvProduct.text = salesInfoItem?.materialDescriptionFormatted

        val remaining: String =
            if (salesInfoItem?.UOM == "TO") TitanApplication.titanApp.getString(R.string.tons) else TitanApplication.titanApp.getString(
                R.string.m3
            )
        // The issuing plant goes into the view named for remaining quantity, and the first item's
        // receiving plant into the one named for total quantity.
        binding.tvRemainingQuantity.text = item?.ISS_PLANT_NAME
        binding.tvTotalQuantity.text = salesInfoItem?.REC_PLANT_NAME

        binding.root.setOnClickListener { onSelect(item) }
    }

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemStoBinding {
        return ItemStoBinding.inflate(inflater, parent, false)
    }

    /**
     * A null list shows no cards.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    fun setItems(items: ArrayList<GT_STO_LIST>?) {
        this.items = items
        notifyDataSetChanged()
    }
}
