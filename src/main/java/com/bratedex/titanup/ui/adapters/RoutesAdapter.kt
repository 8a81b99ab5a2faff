/*
 * Lists delivery routes, each with a checkbox. Ticking or clearing the box writes the new state
 * into that route's isSelected and then hands the route to the callback. Because setItems keeps
 * the caller's list, the caller reads the selection straight from its own objects.
 */
package com.bratedex.titanup.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import com.bratedex.titanup.data.GpsInfo
import com.bratedex.titanup.databinding.ItemRouteBinding

class RoutesAdapter(val callback: (route: GpsInfo) -> Unit): UniAdapter<ItemRouteBinding>() {

    /**
     * Unlike the other adapters this list is non-null, so getItemCount needs no fallback.
     */
    private var routes: ArrayList<GpsInfo> = arrayListOf()

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemRouteBinding {
        return ItemRouteBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewBinding(binding: ItemRouteBinding, position: Int) {
        val route = routes[position]

        binding.tvDestination.text = route.delivery?.transporterShipToFormatted
        binding.tvSalesPoint.text = route.delivery?.PLANT
        binding.tvOrderNumber.text = route.deliveryCode
        binding.tvDeliveryTime.text = route.delivery?.deliveryTimeRemaining()
        // Detach the listener of a recycled view so it does not fire for its previous route
        binding.cbRoute.setOnCheckedChangeListener(null)
        // A route whose isSelected is null is shown as unchecked.
        binding.cbRoute.isChecked = route.isSelected ?: false
        binding.cbRoute.setOnCheckedChangeListener { buttonView, isChecked ->
            route.isSelected = isChecked
            callback.invoke(route)
        }

    }

    override fun getItemCount(): Int = routes.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: ArrayList<GpsInfo>) {
        routes = list
        notifyDataSetChanged()
    }

}
