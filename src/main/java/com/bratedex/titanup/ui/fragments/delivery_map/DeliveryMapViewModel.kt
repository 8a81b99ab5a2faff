/*
 * Loads the current user's deliveries over the default date range of a new DeliveryMapFilter and
 * sends the GPS-capable ones to the GPS service, grouped by division. Each returned position gets
 * a route from the Google API and its matching delivery, and the list is posted through
 * liveGpsInfo. onChangedGpsInfoSelection copies a selection change onto that posted list and
 * reports the changed item, together with how many items are selected, through liveGpsInfoChanged.
 */
package com.bratedex.titanup.ui.fragments.delivery_map

import androidx.lifecycle.MutableLiveData

import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.data.GpsInfo
import com.bratedex.titanup.data.GpsInput
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.data.input.GoogleRouteInput
import com.bratedex.titanup.data.input.GpsInputDivision
import com.bratedex.titanup.data.internal.DeliveryMapFilter
import com.bratedex.titanup.extensions.toDateString
import com.bratedex.titanup.network.interfaces.getDeliveryService
import com.bratedex.titanup.network.interfaces.getGoogleApiService
import com.bratedex.titanup.network.interfaces.getGpsService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel

class DeliveryMapViewModel : BaseViewModel() {

    /**
     * Stays null until the request in init returns; it is kept so each GpsInfo can be matched back
     * to its delivery by code.
     */
    var deliveries : ArrayList<GT_DELIVERY_LIST>? = null
    val liveGpsInfo = MutableLiveData<ArrayList<GpsInfo>>()
    val liveGpsInfoChanged = MutableLiveData<Pair<Int,GpsInfo>>() //Int: indica quanti elementi selezionati

    init {
        task {
            val input = BaseInput()
            val filter = DeliveryMapFilter()

            val deliveryService = getDeliveryService()
            deliveries = deliveryService.getDeliveryList(toDateString(filter.dateFrom), toDateString(filter.dateTo), "", input.portalID, input.language, AuthenticationUtil.getUser()?.sapCode.toString(),"","","").response().GT_DELIVERY_LIST

            val gpsInputDivisions = ArrayList<GpsInputDivision>()
            deliveries?.forEach { delivery ->
                if(delivery.availableGPS == true && delivery.DELIVERY_COMPLETION_DATE == "00000000" && delivery.TRUCK_EXIT_DATE != "00000000") {
                    // The linear search keeps one entry per division; for example, deliveries A
                    // and B in division X and C in Y give [X: A, B] and [Y: C].
                    var gpsInputDivision = gpsInputDivisions.firstOrNull { gpsInputDivision -> gpsInputDivision.division == delivery.DIVISION }
                    if(gpsInputDivision == null) {
                        gpsInputDivision = GpsInputDivision(delivery.DIVISION, arrayListOf())
                        gpsInputDivisions.add(gpsInputDivision)
                    }
                    gpsInputDivision.ids?.add(delivery.DELIVERY.orEmpty())
                }
            }

            val gpsInput = GpsInput(gpsInputDivisions)
            val gpsService = getGpsService()
            val infos = gpsService.getCoordinates(gpsInput)

            // Each position starts selected, and the route requests are made one after another.
            infos.forEach {
                it.isSelected = true
                val route = GoogleRouteInput(it.toSourceLocationRequest(), it.toDestinationLocationRequest())
                val googleApiService = getGoogleApiService()
                it.googleRoute = googleApiService.getRoute(route)
                // This is null when no delivery has the same code.
                it.delivery = deliveries?.firstOrNull { delivery -> delivery.DELIVERY == it.deliveryCode }
            }

            liveGpsInfo.postValue(infos)
        }
    }

    fun onChangedGpsInfoSelection(changedGpsInfo : GpsInfo) {
        // Only the first item with the same deliveryCode is updated, and nothing happens before
        // the list is posted or when the code is absent.
        liveGpsInfo.value?.firstOrNull { gpsInfo -> gpsInfo.deliveryCode == changedGpsInfo.deliveryCode }?.also {
            it.isSelected = changedGpsInfo.isSelected
            // The count is taken after the update; with three items and one deselected, (2, item)
            // is posted.
            liveGpsInfoChanged.postValue(Pair((liveGpsInfo.value?.count { gpsInfos -> gpsInfos.isSelected == true } ?: 0), it))
        }
    }
}
