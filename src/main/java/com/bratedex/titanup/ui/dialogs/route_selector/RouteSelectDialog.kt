/*
 * Shows the GpsInfo list given to the constructor as a vertical RecyclerView list through
 * RoutesAdapter, which is handed the callback for picks. The toolbar back arrow is made visible
 * and dismisses the dialog.
 */
package com.bratedex.titanup.ui.dialogs.route_selector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bratedex.titanup.data.GpsInfo
import com.bratedex.titanup.databinding.DialogRouteSelectBinding
import com.bratedex.titanup.ui.adapters.RoutesAdapter
import com.bratedex.titanup.ui.dialogs.base.BaseDialog

/**
 * Both arguments have defaults, so the dialog can be built with none; the list is then empty and
 * the callback does nothing.
 */
class RouteSelectDialog(
    private val gpsInfo: ArrayList<GpsInfo> = arrayListOf(),
    val callback: (GpsInfo) -> Unit = {}
) : BaseDialog<DialogRouteSelectBinding, RouteSelectViewModel>() {

    override fun onCreateView(rootView: View) {
        setupViews()
    }

    private fun setupViews() {
        binding.mainToolbar.ivBack.visibility = View.VISIBLE
        binding.mainToolbar.ivBack.setOnClickListener { dismiss() }

        val adapter = RoutesAdapter(callback)
        binding.rvRoutes.layoutManager = LinearLayoutManager(context)
        binding.rvRoutes.adapter = adapter

        adapter.setItems(gpsInfo)
    }

    override fun requestBind(inflater: LayoutInflater, container: ViewGroup?): DialogRouteSelectBinding =
        DialogRouteSelectBinding.inflate(inflater, container, false)

    override fun requestViewModelClass(): Class<RouteSelectViewModel> = RouteSelectViewModel::class.java
}
