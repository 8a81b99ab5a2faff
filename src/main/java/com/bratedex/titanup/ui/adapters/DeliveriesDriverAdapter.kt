/*
 * Shows deliveries as driver rows. Each row's background and status text colour depend on the
 * delivery's STATUS, and the row shows the ID, product, quantity, ship-to and date. The list is
 * nullable: setItems(null) makes getItemCount return 0, so no rows are shown. A row tap passes
 * that row's delivery to onSelect.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater

import com.bratedex.titanup.R
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.databinding.ItemDeliveryDriverBinding
import com.bratedex.titanup.enum_.DeliveryStatusEnum
import com.bratedex.titanup.extensions.setTextColorRes

import java.util.ArrayList

class DeliveriesDriverAdapter(val onSelect: (GT_DELIVERY_LIST?) -> Unit)
    : UniAdapter<ItemDeliveryDriverBinding>() {
    /**
     * May be null. Every read goes through a safe call, and a null list counts as zero items.
     */
    private var deliveries: ArrayList<GT_DELIVERY_LIST>? = ArrayList()

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemDeliveryDriverBinding {
        return ItemDeliveryDriverBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewBinding(binding: ItemDeliveryDriverBinding, position: Int) {
        // This is null only when the list is null, and then getItemCount returns 0, so no bind
        // happens.
        val delivery = deliveries?.get(position)
        val deliveryStatus = delivery?.STATUS

        // The three known statuses each map to a background and colour pair: not started is red,
        // partially completed is yellow, and completed is green. Any other STATUS value, including
        // null, gets the grey not_relevant style.
        when(deliveryStatus) {
            DeliveryStatusEnum.NotYetStarted.status -> {
                binding?.let {
                    it.llLoadContainer.setBackgroundResource(R.drawable.not_yet_processed)

                    it.tvStatus.setTextColorRes(R.color.red)
                }
            }
            DeliveryStatusEnum.PartiallyCompleted.status -> {
                binding?.let {
                    it.llLoadContainer.setBackgroundResource(R.drawable.partially_processed)

                    it.tvStatus.setTextColorRes(R.color.yellow)
                }
            }
            DeliveryStatusEnum.Completed.status -> {
                binding?.let {
                    it.llLoadContainer.setBackgroundResource(R.drawable.completely_processed)

                    it.tvStatus.setTextColorRes(R.color.green)
                }
            }
            else -> {
                binding?.let {
                    it.llLoadContainer.setBackgroundResource(R.drawable.not_relevant)

                    it.tvStatus.setTextColorRes(R.color.dark_grey)
                }
            }
        }
        // The text fields are set after the status branch, so they are filled the same way for
        // every status.
        binding?.tvId?.text = delivery?.deliveryFormatted
        binding?.tvStatus?.text = delivery?.statusFormatted
        // Only the first item is shown. If ITEMS is null or empty, the product and quantity text
        // becomes null, which shows as empty.
        binding?.tvProduct?.text = delivery?.ITEMS?.firstOrNull()?.materialDescriptionFormatted
        binding?.tvQuantity?.text = delivery?.ITEMS?.firstOrNull()?.quantityFormatted
        binding?.tvShipTo?.text = delivery?.shipToFormatted
        binding?.tvDate?.text = delivery?.deliveryDateTime()

        // Hands back the bound delivery exactly as it is stored in the list.
        binding?.root?.setOnClickListener { onSelect(delivery) }
    }

    override fun getItemCount(): Int {
        // A null list gives 0.
        return deliveries?.size ?: 0
    }

    /**
     * Replaces the list, or clears it when null, and rebinds all rows.
     */
    fun setItems(deliveries: ArrayList<GT_DELIVERY_LIST>?) {
        this.deliveries = deliveries
        this.notifyDataSetChanged()
    }
}
