/*
 * Binds the deliveries of one stock transfer order to expandable cards. Each card shows the
 * transporter, driver, truck, trailer, ship-to and creation date, plus the first item's material
 * and quantity with a tons or cubic metres label. The truck status drives both the status icon and
 * its description through TruckStatusEnum. setItems stores the deliveries together with their
 * order, and the order decides for each delivery whether the clone button appears. That button,
 * not the card, is what calls onSelect.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater
import android.view.View
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.data.GT_STO_LIST
import com.bratedex.titanup.databinding.ItemDeliverySoBinding
import com.bratedex.titanup.enum_.TruckStatusEnum

class StoDeliveryAdapter(val onSelect: (GT_DELIVERY_LIST) -> Unit) :
    UniAdapter<ItemDeliverySoBinding>() {

    private var items: List<GT_DELIVERY_LIST>? = arrayListOf()
    /**
     * Always assigned in setItems together with the list, and because the list starts empty, no
     * row binds before it is set.
     */
    private lateinit var stockTransferOrder: GT_STO_LIST

    override fun onBindViewBinding(binding: ItemDeliverySoBinding, position: Int) {
        val delivery = items?.get(position)
        // Only the first item's UOM is checked: "TO" gives the tons string, and anything else,
        // including a delivery with no items, gives the m3 string.
        val unitLabel: String =
            if (delivery?.items?.firstOrNull()?.UOM == "TO") TitanApplication.titanApp.getString(R.string.tons) else TitanApplication.titanApp.getString(
                R.string.m3
            )

        binding.tvId.text = "#${delivery?.deliveryFormatted}"
        binding.tvProduct.text = delivery?.items?.firstOrNull()?.materialFormatted
        // With no items, the string template renders the missing quantity as the text "null".
        binding.tvQuantity.text = "${delivery?.items?.firstOrNull()?.deliveryQuantityFormatted} $unitLabel"
        binding.tvShipTo.text = delivery?.shipToFormatted
        binding.tvCreationDate.text = delivery?.creationDate()
        binding.tvTransporter.text = delivery?.transportIdNameFormatted
        binding.tvDriver.text = delivery?.driverNameFormatted
        binding.tvTruck.text = delivery?.truckPlateFormatted
        binding.tvTrailer.text = delivery?.trailerPlateFormatted

        // The status is read once for the icon and again for the description, and each step is
        // skipped when truckStatusEnum returns null.
        delivery?.truckStatusEnum()?.let {
            binding.ivStatus.setImageResource(
                TruckStatusEnum.truckStatusIcon(
                    it.status
                )
            )
        }
        binding.tvDeliveryStatus.text = delivery?.truckStatusEnum()?.status?.let {
            TruckStatusEnum.truckStatusDescription(
                it
            )
        }

        // Shown with a listener for cloneable deliveries; otherwise hidden and its listener
        // cleared, so a recycled row does not keep the earlier delivery's button.
        if (delivery != null && stockTransferOrder.canCloneDelivery(delivery)) {
            binding.llCloneDelivery.visibility = View.VISIBLE
            binding.llCloneDelivery.setOnClickListener {
                onSelect(delivery)
            }
        } else {
            binding.llCloneDelivery.visibility = View.GONE
            binding.llCloneDelivery.setOnClickListener(null)
        }

        // A card tap only toggles the load-orders section and turns the arrow to 180 degrees when
        // expanded or back to 0 when collapsed; it does not call onSelect.
        binding.root.setOnClickListener {
            if (binding.elLoadOrders.isExpanded) {
                binding.elLoadOrders.collapse()
                binding.ivLoadOrder.rotation = 0f
            } else {
                binding.elLoadOrders.expand()
                binding.ivLoadOrder.rotation = 180f
            }
        }
    }

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemDeliverySoBinding {
        return ItemDeliverySoBinding.inflate(inflater, parent, false)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun setItems(items: List<GT_DELIVERY_LIST>?, sto: GT_STO_LIST) {
        this.items = items
        this.stockTransferOrder = sto
        notifyDataSetChanged()
    }
}
