/*
 * Shows deliveries as transporter rows, one per entry in the nullable list from setItems. Each
 * bound row shows the truck status icon and text, an optional combination key, the direction
 * (inbound, return or outbound), the origin and ship-to, all item descriptions and the date. Taps
 * go to onSelect with the delivery and a flag: true for the update link, false for the row itself.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater
import android.view.View

import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.databinding.ItemDeliveryTransporterBinding
import com.bratedex.titanup.enum_.TruckStatusEnum

import java.util.ArrayList

class DeliveriesTransporterAdapter(val onSelect: (GT_DELIVERY_LIST?, Boolean) -> Unit)
    : UniAdapter<ItemDeliveryTransporterBinding>() {
    /**
     * Typed as a read-only List and nullable. A null list makes getItemCount return 0.
     */
    private var deliveries: List<GT_DELIVERY_LIST>? = ArrayList()

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemDeliveryTransporterBinding {
        return ItemDeliveryTransporterBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewBinding(binding: ItemDeliveryTransporterBinding, position: Int) {
        // This is null only if the list is null, and then there are no rows to bind.
        val delivery = deliveries?.get(position)

        // Set status icon
        delivery?.let {
            // The status image is set only when truckStatusEnum() returns a value. When it returns
            // null, the background image is not touched in this bind.
            it.truckStatusEnum()?.let { status ->
                val statusBackground = TruckStatusEnum.truckStatusIcon(status.status)
                binding?.background?.setImageResource(statusBackground)
            }
        }

        binding?.let {
            it.tvId.text = delivery?.deliveryFormatted
            // The status text is null, which shows as empty, when there is no delivery or no truck
            // status.
            it.tvStatus.text = delivery?.truckStatusEnum()?.status?.let {
                status -> TruckStatusEnum.truckStatusDescription(status) }

            // Set Combination Key
            if (delivery?.deliveryCombination != null && delivery.deliveryCombination != "") {
                it.llCombinationKey.visibility = View.VISIBLE
                it.tvCombinationKey.text = delivery.deliveryCombination
            } else {
                it.llCombinationKey.visibility = View.GONE
            }

            it.tvTransactionType.text = delivery?.transactionTypeFormatted

            // Set Inbound | Outbound Container
            if (delivery?.isInbound == true) {
                it.vDirection.setBackgroundColor(TitanApplication.titanApp.getColor(R.color.inbound_color))
                it.llDirection.setBackgroundResource(R.drawable.inbound_rectangle)

                if (delivery.isReturn) {
                    it.ivDirection.setImageResource(R.drawable.return_arrow)

                    it.tvIn.visibility = View.GONE
                    it.tvOut.visibility = View.GONE
                    it.tvRet.visibility = View.VISIBLE

                } else {
                    it.ivDirection.setImageResource(R.drawable.inbound_arrow)

                    it.tvIn.visibility = View.VISIBLE
                    it.tvOut.visibility = View.GONE
                    it.tvRet.visibility = View.GONE
                }

            } else {
                it.vDirection.setBackgroundColor(TitanApplication.titanApp.getColor(R.color.outbound_color))
                it.llDirection.setBackgroundResource(R.drawable.outbound_rectangle)
                it.ivDirection.setImageResource(R.drawable.outbound_arrow)

                it.tvIn.visibility = View.GONE
                it.tvOut.visibility = View.VISIBLE
                it.tvRet.visibility = View.GONE
            }

            it.tvOrigin.text = delivery?.originNameFormatted
            it.tvShipTo.text = delivery?.shipToNameFormatted
            it.tvShipToAddress.text = delivery?.shipToAddressFormatted

            // Set items
            var items: String = ""
            // Each item description is followed by two line breaks. For example, items "A" and "B"
            // give "A\n\nB\n\n". An empty ITEMS list gives "". A null ITEMS leaves tvProduct as it
            // was.
            delivery?.ITEMS?.let { deliveryItems ->
                deliveryItems.forEach { singleItem ->
                    items += singleItem.materialDescriptionFormatted + "\n\n"
                }
                it.tvProduct.text = items
            }

            it.tvDate.text = delivery?.deliveryDateTime()

            // The null check is needed before canUpdateTransportDetails can be called. Tapping the
            // link reports the delivery with true.
            if (delivery != null && delivery.canUpdateTransportDetails(delivery)) {
                it.tvUpdate.visibility = View.VISIBLE
                it.tvUpdate.setOnClickListener { onSelect(delivery, true) }
            } else {
                it.tvUpdate.visibility = View.GONE
            }

            // The row tap reports false, and the delivery it passes may be null.
            it.root.setOnClickListener { onSelect(delivery, false) }
        }
    }

    override fun getItemCount(): Int {
        // A null list gives 0.
        return deliveries?.size ?: 0
    }

    /**
     * Replaces the list, or clears it when null, and rebinds all rows.
     */
    fun setItems(deliveries: List<GT_DELIVERY_LIST>?) {
        this.deliveries = deliveries
        this.notifyDataSetChanged()
    }
}
