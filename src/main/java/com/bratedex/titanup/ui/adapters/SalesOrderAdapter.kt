/*
 * Binds sales orders into rows whose background image and status colour come from the order
 * status. The reject badge and the remaining-quantity row are each set on every bind, because
 * recycled views would otherwise keep the previous order's state. Partially completed orders show
 * the remaining quantity and never the reject badge. Tapping a row passes the order bound at that
 * moment to onSelect, and setItems swaps the list and redraws every row.
 */
package com.bratedex.titanup.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import com.bratedex.titanup.R
import com.bratedex.titanup.data.GT_SO_LIST
import com.bratedex.titanup.databinding.ItemSalesOrderBinding
import com.bratedex.titanup.enum_.SalesOrderStatusEnum
import com.bratedex.titanup.extensions.setTextColorRes

class SalesOrderAdapter(val onSelect: (order: GT_SO_LIST?) -> Unit): UniAdapter<ItemSalesOrderBinding>() {

    private var salesOrders: List<GT_SO_LIST>? = arrayListOf()

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemSalesOrderBinding {
        return ItemSalesOrderBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewBinding(binding: ItemSalesOrderBinding, position: Int) {
        val salesOrder = salesOrders?.get(position)

        // The reject badge is set first from isRejected; the status branch below can still hide
        // it.
        if(salesOrder?.isRejected == true) binding.flRejectStatus.visibility = View.VISIBLE
        else binding.flRejectStatus.visibility = View.GONE

        // Only a partially completed order shows its remaining quantity, and every other status
        // hides that row.
        if(salesOrder?.ORDER_STATUS == SalesOrderStatusEnum.PartiallyCompleted.status) {
            binding.llRemainingQuantity.visibility = View.VISIBLE
            binding.tvRemainingQuantity.text = salesOrder.remainingQuantity
        } else binding.llRemainingQuantity.visibility = View.GONE

        binding.tvStatus.text = salesOrder?.orderStatusFormatted
        // The status chooses the background and text colour; a null order or any status outside
        // the three known values falls through to the grey not-relevant style.
        when(salesOrder?.ORDER_STATUS) {
            SalesOrderStatusEnum.NotDelivered.status -> {
                binding.background.setImageResource(R.drawable.not_yet_processed)
                binding.tvStatus.setTextColorRes(R.color.red)
            }
            SalesOrderStatusEnum.PartiallyCompleted.status -> {
                binding.background.setImageResource(R.drawable.partially_processed)
                binding.tvStatus.setTextColorRes(R.color.yellow)
                // This clears the reject badge set above, so a partially completed order never
                // shows it, even when isRejected is true.
                binding.flRejectStatus.visibility = View.GONE
            }
            SalesOrderStatusEnum.Completed.status -> {
                binding.background.setImageResource(R.drawable.completely_processed)
                binding.tvStatus.setTextColorRes(R.color.green)
            }
            else -> {
                binding.background.setImageResource(R.drawable.not_relevant)
                binding.tvStatus.setTextColorRes(R.color.dark_grey)
            }
        }

        binding.tvId.text = salesOrder?.salesOrderFormatted
        binding.tvRefContract.text = salesOrder?.refContract
        binding.tvSalesPoint.text = salesOrder?.salesPlantFormatted
        binding.tvIncoterm.text = salesOrder?.incotermsInfoFormatted
        binding.tvShipTo.text = salesOrder?.shipToFormatted
        binding.tvProduct.text = salesOrder?.products

        // The lambda captures the order from this bind, so a recycled row reports the order it
        // shows now.
        binding.root.setOnClickListener { onSelect(salesOrder) }
    }

    override fun getItemCount(): Int = salesOrders?.size ?: 0

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<GT_SO_LIST>?) {
        salesOrders = list
        notifyDataSetChanged()
    }

}
