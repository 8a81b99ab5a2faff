/*
 * Shows deliveries as calendar rows: one row per entry in the list given to setItems, built and
 * filled through UniAdapter's inflate and bind hooks. Each bound row shows the truck status icon
 * and text, an optional combination key, the delivery's direction (inbound, return or outbound)
 * and its number, date, route, driver and vehicle details. Taps go to onSelected with the delivery
 * and a flag: true when the update link was tapped, false when the row itself was tapped.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater
import android.view.View

import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.databinding.ItemCalDeliveryBinding
import com.bratedex.titanup.enum_.TruckStatusEnum

import java.util.ArrayList

class DeliveriesCalAdapter(val onSelected: (GT_DELIVERY_LIST, Boolean) -> Unit)
    : UniAdapter<ItemCalDeliveryBinding>() {

    /**
     * Holds the list exactly as passed to setItems, by reference and not copied; getItemCount and
     * onBindViewBinding both read it.
     */
    private var deliveries = ArrayList<GT_DELIVERY_LIST>()
    override fun onInflateViewBinding(inflater: LayoutInflater): ItemCalDeliveryBinding {
        return ItemCalDeliveryBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewBinding(binding: ItemCalDeliveryBinding, position: Int) {
        // The position comes from the range 0 until getItemCount(), so it indexes this list
        // directly.
        val delivery = deliveries[position]

        binding?.let {
            // Set Background
            val statusBackground = TruckStatusEnum.truckStatusIcon(delivery.truckStatusEnum().status)
            it.background.setImageResource(statusBackground)
            it.tvStatus.text = TruckStatusEnum.truckStatusDescription(delivery.truckStatusEnum().status)

            // Set Combination Key
            if (delivery.deliveryCombination != null && delivery.deliveryCombination != "") {
                it.llCombinationKey.visibility = View.VISIBLE
                it.tvCombinationKey.text = delivery.deliveryCombination
            } else {
                it.llCombinationKey.visibility = View.GONE
            }

            // Set Transaction Type
            it.tvTransactionType.text = delivery.transactionTypeFormatted

            // There are three cases. Inbound and not return shows the IN label with the inbound
            // arrow. Inbound and return shows RET with the return arrow. Anything not inbound
            // shows OUT. isReturn is checked only for inbound deliveries, so an outbound delivery
            // shows OUT whatever its isReturn value.
            if (delivery.isInbound) {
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

            // For example, a formatted number of 80012345 is shown as "#80012345".
            it.tvDeliveryNumber.text = "#" + delivery.deliveryFormatted
            it.tvDeliveryDate.text = delivery.deliveryDateTime()

            it.tvOrigin.text = delivery.originNameFormatted
            it.tvShipTo.text = delivery.transporterShipToNameFormatted
            it.tvShipToAddress.text = delivery.transporterShipToAddressFormatted

            it.tvDriver.text = delivery.driverNameFormatted
            it.tvTruck.text = delivery.truckPlateFormatted
            it.tvTrailer.text = delivery.trailerPlateFormatted

            // The update link appears only when the delivery allows its transport details to be
            // updated. Tapping it reports the delivery with true.
            if (delivery.canUpdateTransportDetails(delivery)) {
                it.tvUpdate.visibility = View.VISIBLE
                it.tvUpdate.setOnClickListener {
                    onSelected(delivery, true)
                }
            } else {
                it.tvUpdate.visibility = View.GONE
            }

            // A row tap reports false, which lets the caller tell it apart from the update link.
            // The listener is set again on every bind, so it always refers to the delivery
            // currently bound.
            binding.root.setOnClickListener {
                onSelected(delivery, false)
            }
        }
    }

    override fun getItemCount(): Int = deliveries.size

    /**
     * Replaces the whole list and rebinds every row, whatever changed.
     */
    fun setItems(deliveries: ArrayList<GT_DELIVERY_LIST>) {
        this.deliveries = deliveries
        this.notifyDataSetChanged()
    }
}
