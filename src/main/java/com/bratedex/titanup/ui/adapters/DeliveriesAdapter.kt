/*
 * Lists deliveries with a status icon and text, products, origin, ship-to, date, and either driver
 * and truck details or a destination block, then passes the tapped delivery to onSelect. Which
 * block shows depends on the global column settings and the logged-in user's type, and both are
 * checked again on every bind. setItems swaps the whole list and redraws it, and a null list gives
 * no rows.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater
import android.view.View
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.databinding.ItemDeliveryBinding
import com.bratedex.titanup.enum_.TruckStatusEnum
import com.bratedex.titanup.enum_.UserTypeEnum
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.GlobalEnvironment

class DeliveriesAdapter(val onSelect: (GT_DELIVERY_LIST?) -> Unit) :
    UniAdapter<ItemDeliveryBinding>() {

    private var deliveries: List<GT_DELIVERY_LIST>? = arrayListOf()

    override fun onInflateViewBinding(inflater: LayoutInflater) =
        ItemDeliveryBinding.inflate(inflater, parent, false)

    override fun onBindViewBinding(binding: ItemDeliveryBinding, position: Int) {
        val delivery = deliveries?.get(position)

        // The icon is set only when the delivery has a truck status.
        delivery?.truckStatusEnum()?.let {
            binding.background.setImageResource(TruckStatusEnum.truckStatusIcon(it.status))
        }

        binding.tvId.text = delivery?.deliveryFormatted

        // The text becomes null, clearing the view, when there is no delivery or no status.
        binding.tvStatus.text = delivery?.truckStatusEnum()?.status?.let { TruckStatusEnum.truckStatusDescription(it) }

        delivery?.ITEMS?.let {
            // Every product description is followed by a blank line, including the last one. For
            // example, two items A and B give "A\n\nB\n\n".
            var str = ""

            for (item in it) {
                str += item.materialDescriptionFormatted + "\n\n"
            }

            binding.tvProduct.text = str
        }

        binding.tvOrigin.text = delivery?.originNameFormatted

        binding.tvShipTo.text = delivery?.shipToNameFormatted

        binding.tvShipToAddress.text = delivery?.shipToAddressFormatted

        binding.tvDate.text = delivery?.deliveryDateTime()

        binding.tvDriverName.text = delivery?.driverNameFormatted

        binding.tvTruckPlate.text = delivery?.trailerPlateFormatted

        // Customers with the destination column hidden see driver and truck details instead
        if ("destination" in GlobalEnvironment.columnsToIgnore && AuthenticationUtil.user?.userType == UserTypeEnum.Customer.type) {
            binding.llDriverName.visibility = View.VISIBLE
            binding.llTruckPlate.visibility = View.VISIBLE
            binding.llDestination.visibility = View.GONE
        } else {
            binding.llDriverName.visibility = View.GONE
            binding.llTruckPlate.visibility = View.GONE
            binding.llDestination.visibility = View.VISIBLE
        }

        binding.root.setOnClickListener {
            // The delivery passed here may be null, which matches onSelect's nullable parameter.
            onSelect(delivery)
        }
    }

    override fun getItemCount() = deliveries?.size ?: 0

    fun setItems(list: List<GT_DELIVERY_LIST>?) {
        deliveries = list
        notifyDataSetChanged()
    }
}
