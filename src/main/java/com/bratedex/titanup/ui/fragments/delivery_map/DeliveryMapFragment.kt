/*
 * Shows delivery routes on a Google map, with a bottom sheet that lists them. onCreateView first
 * sets up the views, then adds a map fragment whose map arrives later, then observes the view
 * model. Routes are drawn both when the map becomes ready and when the full GPS list arrives,
 * because either can come first. A change to one route's selection adds or removes only that
 * route's polylines. Each polyline is kept in its route's overlay field so it can be removed
 * later.
 */
package com.bratedex.titanup.ui.fragments.delivery_map

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bratedex.titanup.R
import com.bratedex.titanup.databinding.FragmentDeliveryMapBinding
import com.bratedex.titanup.extensions.addOnStateChange
import com.bratedex.titanup.extensions.addPolyline
import com.bratedex.titanup.extensions.bounds
import com.bratedex.titanup.extensions.setupSnippetViews
import com.bratedex.titanup.extensions.toggle
import com.bratedex.titanup.extensions.zoomToBounds
import com.bratedex.titanup.ui.activities.main.bottomNavigationView
import com.bratedex.titanup.ui.adapters.RoutesAdapter
import com.bratedex.titanup.ui.fragments.base.BaseFragment

class DeliveryMapFragment :
    BaseFragment<FragmentDeliveryMapBinding, DeliveryMapViewModel>() {

    private var map: GoogleMap? = null
    private var bottomInfoBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Assigned in setupViews, which runs before setupObservables, so the observers can call
     * setItems on it.
     */
    lateinit var adapter: RoutesAdapter

    override fun onCreateView(rootView: View) {
        setupViews()
        setupMap()
        setupObservables()
    }

    private fun setupViews() = with(binding) {
        toolbar.tvTitle.text = getString(R.string.order_tracking)
        bottomNavigationView.visibility = View.GONE
        toolbar.ivBack.visibility = View.VISIBLE

        // Bottom info
        bottomInfoBehavior = BottomSheetBehavior.from(bottomSheetInfo)
        // Stays hidden until the first GPS list arrives; the observer then collapses it.
        bottomInfoBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomInfoBehavior?.addOnStateChange { slideOffset: Float ->
            ivExpand.rotation =
                (1 - slideOffset) * 180 // rotated 180 degrees when collapsed
        }
        // Passes the route whose selection was toggled in the list to the view model.
        adapter = RoutesAdapter { changedPoly ->
            viewModel.onChangedGpsInfoSelection(changedPoly)
        }
        rvRoutes.layoutManager = LinearLayoutManager(context)
        rvRoutes.adapter = adapter

        cvExpand.setOnClickListener {
            bottomInfoBehavior?.toggle()
        }
    }

    private fun setupMap() {
        val mapFragment = SupportMapFragment()
        loadFragment(mapFragment, R.id.mapContainer)
        // The callback runs later, so map stays null until it fires.
        mapFragment.getMapAsync { googleMap ->
            parentActivity.run { googleMap.setupSnippetViews(this) }
            this.map = googleMap
            googleMap.setOnPolylineClickListener {
                // Zooms to the clicked polyline's own bounds, not to all routes.
                map?.zoomToBounds(it.bounds())
            }
            // Routes delivered before the map was ready were not drawn yet.
            drawRoutes()
        }
    }

    private fun drawRoutes() {
        // Nothing is drawn until the view model holds a list.
        val gpsInfo = viewModel.liveGpsInfo.value ?: return
        val builder = LatLngBounds.Builder()
        gpsInfo.forEach { info ->
            info.googleRoute?.routes?.forEach { route ->
                val polyline = map?.addPolyline(
                    route.overviewPolyline?.points,
                    info
                )
                // Keeps the polyline handle so that deselecting the route can remove it; it is
                // null if the map is not ready yet.
                route.overlay = polyline
                polyline?.polyline?.bounds()
                    ?.run {
                        builder.include(northeast)
                        builder.include(southwest)
                    }
            }
        }
        // LatLngBounds.Builder.build throws IllegalStateException when no point was included, for
        // example when the map is null or no route has points; catching it leaves the camera as it
        // is.
        try {
            map?.zoomToBounds(builder.build())
        } catch (e: Exception) {
        }
    }

    private fun setupObservables() {
        // Every route starts counted as selected, so five routes show the ratio formatted as 5 and
        // 5.
        viewModel.liveGpsInfo.observe(viewLifecycleOwner) { gpsInfo ->
            binding.tvSelected.text = getString(R.string.ratio_selected).format(
                gpsInfo.size,
                gpsInfo.size
            )
            // collapse bottom sheet
            bottomInfoBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            // draw routes
            adapter.setItems(gpsInfo)
            drawRoutes()
        }

        // The pair holds the selected count first and the toggled route second; with 2 of 5
        // selected, the label is formatted as 2 and 5.
        viewModel.liveGpsInfoChanged.observe(viewLifecycleOwner) { recentChange ->
            val change = recentChange.first
            val count = viewModel.liveGpsInfo.value?.size ?: 0
            val route = recentChange.second

            // draw routes
            if (route.isSelected == true) {
                // Draws only the toggled route's polylines, without zooming.
                route.googleRoute?.routes?.forEach { internalRoute ->
                    val polyline = map?.addPolyline(
                        internalRoute.overviewPolyline?.points,
                        route
                    )
                    internalRoute.overlay = polyline
                }
            } else {
                route.googleRoute?.routes?.forEach { internalRoute ->
                    internalRoute.overlay?.remove()
                    // Clearing the field means a later reselection draws a fresh polyline instead
                    // of reusing the removed one.
                    internalRoute.overlay = null
                }
            }

            binding.tvSelected.text = getString(R.string.ratio_selected).format(
                change,
                count
            )
        }
    }

    override fun requestBind(inflater: LayoutInflater): FragmentDeliveryMapBinding {
        return FragmentDeliveryMapBinding.inflate(inflater)
    }

    override fun requestViewModelClass(): Class<DeliveryMapViewModel> {
        return DeliveryMapViewModel::class.java
    }

    /**
     * Restores the bottom navigation and back button visibility that setupViews changed, so other
     * screens show them again.
     */
    override fun onDestroy() {
        super.onDestroy()
        bottomNavigationView.visibility = View.VISIBLE
        with(toolbar) {
            ivBack.visibility = View.GONE
        }
    }
}
