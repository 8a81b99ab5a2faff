/*
 * Binds a sales order's deliveries into expandable rows, one row per delivery. setItems stores the
 * delivery list together with its sales order and redraws all rows. onBindViewBinding reads both:
 * the order's bulk flag decides how quantity is shown, and the order's clone rule decides whether
 * the row offers a clone action that passes the delivery to onSelect.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater
import android.view.View
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.data.GT_SO_LIST
import com.bratedex.titanup.databinding.ItemDeliverySoBinding
import com.bratedex.titanup.enum_.TruckStatusEnum

/**
 * onSelect receives only the delivery whose clone view was tapped, while a tap elsewhere on the
 * row just expands or collapses it.
 */
class LoadOrderAdapter(val onSelect: (GT_DELIVERY_LIST) -> Unit) :
    UniAdapter<ItemDeliverySoBinding>() {

    /**
     * Replaced wholesale by setItems, and a null list counts as zero rows in getItemCount.
     */
    private var items: ArrayList<GT_DELIVERY_LIST>? = arrayListOf()
    /**
     * Set only by setItems, which must run before any row is bound, because reading an unset
     * lateinit property throws.
     */
    lateinit var salesOrder: GT_SO_LIST

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemDeliverySoBinding =
        ItemDeliverySoBinding.inflate(inflater, parent, false)

    override fun onBindViewBinding(binding: ItemDeliverySoBinding, position: Int) {
        val delivery = items?.get(position)

        binding.tvId.text = "#${delivery?.deliveryFormatted}"

        // Only the first item of a delivery is shown; an empty item list yields null.
        binding.tvProduct.text = delivery?.items?.firstOrNull()?.materialFormatted

        // Bulk orders show the first item's quantity with a unit label, and other orders show its
        // pallet count instead.
        if (salesOrder.isBulk) {
            binding.tvQuantityTitle.text = TitanApplication.titanApp.getString(R.string.quantity)
            val uom = delivery?.items?.firstOrNull()?.UOM
            // Any unit other than "TO", including null when the delivery has no items, gets the m3
            // label.
            val uomDescription =
                if (uom == "TO") TitanApplication.titanApp.getString(R.string.tons) else TitanApplication.titanApp.getString(
                    R.string.m3
                )
            binding.tvQuantity.text =
                "${delivery?.items?.firstOrNull()?.deliveryQuantityFormatted} $uomDescription"
        } else {
            binding.tvQuantityTitle.text =
                TitanApplication.titanApp.getString(R.string.number_of_pallets)
            binding.tvQuantity.text = delivery?.items?.firstOrNull()?.deliveryQuantityPalletFormatted
        }

        binding.tvShipTo.text = delivery?.shipToFormatted
        binding.tvCreationDate.text = delivery?.deliveryDateTime()
        binding.tvTransporter.text = delivery?.transportIdNameFormatted
        binding.tvDriver.text = delivery?.driverNameFormatted
        binding.tvTruck.text = delivery?.truckPlateFormatted
        binding.tvTrailer.text = delivery?.trailerPlateFormatted

        // The icon is looked up from the status value, and with no status the image is left as it
        // is.
        delivery?.truckStatusEnum()?.let { status ->
            binding.ivStatus.setImageResource(TruckStatusEnum.truckStatusIcon(status.status))
        }

        binding.tvDeliveryStatus.text =
            delivery?.truckStatusEnum()?.status?.let { TruckStatusEnum.truckStatusDescription(it) }

        // The clone view is shown only for a delivery that can be cloned, and hidden otherwise so a
        // recycled row does not keep a clone action from an earlier delivery.
        if (delivery != null && salesOrder.canCloneDelivery(delivery)) {
            binding.llCloneDelivery.visibility = View.VISIBLE
            binding.llCloneDelivery.setOnClickListener {
                onSelect(delivery)
            }
        } else {
            binding.llCloneDelivery.visibility = View.GONE
            binding.llCloneDelivery.setOnClickListener(null)
        }

        // The arrow's rotation follows the section's state: 0 when collapsed and 180 when
        // expanded.
        binding.root.setOnClickListener {
            if (binding.elLoadOrders.isExpanded) {
                binding.elLoadOrders.collapse()
                binding.ivLoadOrder.rotation = 0F
            } else {
                binding.elLoadOrders.expand()
                binding.ivLoadOrder.rotation = 180F
            }
        }

    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * The list and its order are replaced together, so every row's bulk and clone checks use the
     * order these deliveries belong to.
     */
    fun setItems(items: ArrayList<GT_DELIVERY_LIST>?, salesOrder: GT_SO_LIST) {
        this.items = items
        this.salesOrder = salesOrder
        notifyDataSetChanged()
    }


}
