/*
 * Holds the state of a delivery being built from a sales order and runs the network calls that
 * load the order, submit the delivery and look up matching transport companies. The selection
 * setters change the shared createDelivery object in place and post it to liveCreateDeliveryInput,
 * so observers always receive that same object. Task failures go to liveExceptions, except for the
 * transport company lookup. Call setSalesOrderId before salesOrder or the driver and truck
 * setters, because they read the stored id.
 */
package com.bratedex.titanup.ui.fragments.create_delivery

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.bratedex.titanup.data.CreateDelivery
import com.bratedex.titanup.data.CreateDeliveryResult
import com.bratedex.titanup.data.GT_DRIVER
import com.bratedex.titanup.data.GT_TRAILER
import com.bratedex.titanup.data.GT_TRANSPORT_COMPANY
import com.bratedex.titanup.data.GT_TRUCK
import com.bratedex.titanup.data.ItemListCreateDelivery
import com.bratedex.titanup.data.SalesOrderListResult
import com.bratedex.titanup.data.ValidTransportCompaniesResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.data.input.CreateDeliveryInput
import com.bratedex.titanup.network.interfaces.salesOrderService
import com.bratedex.titanup.network.interfaces.deliveryService
import com.bratedex.titanup.network.interfaces.getValidDataService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.GlobalEnvironment
import com.bratedex.titanup.utilities.OneTimeLiveData
import com.bratedex.titanup.utilities.TaskHandler

class CreateDeliveryViewModel : BaseViewModel() {

    var liveCreateDeliveryInput: MutableLiveData<CreateDelivery> = MutableLiveData()

    var liveSalesOrder: MutableLiveData<SalesOrderListResult> = MutableLiveData()
    var liveExceptions: MutableLiveData<Exception> = MutableLiveData()
    var liveCreateDelivery: MutableLiveData<CreateDeliveryResult> = MutableLiveData()

    var eventTransportCompany: OneTimeLiveData<GT_TRANSPORT_COMPANY> = OneTimeLiveData()
    var eventDriver: OneTimeLiveData<GT_DRIVER> = OneTimeLiveData()
    var eventTruck: OneTimeLiveData<GT_TRUCK> = OneTimeLiveData()
    var eventTrailer: OneTimeLiveData<GT_TRAILER> = OneTimeLiveData()
    var eventTransportCompanies: OneTimeLiveData<ValidTransportCompaniesResult> =
        OneTimeLiveData()

    /**
     * Working copy that the setters change. If it is null, the safe calls skip every change and
     * null is posted.
     */
    var createDelivery: CreateDelivery? = CreateDelivery()

    /**
     * Starts empty. It is sent as the order filter in salesOrder and as the salesOrder argument of
     * the transport company lookup.
     */
    private var salesOrderId: String = ""

    fun setSalesOrderId(id: String) {
        salesOrderId = id
    }

    /**
     * The callback receives the current live value, or a new CreateDelivery when nothing has been
     * posted yet. Its return value replaces createDelivery and is posted.
     */
    fun updateCreateDeliveryInput(callback: (CreateDelivery) -> CreateDelivery) {
        createDelivery = if (liveCreateDeliveryInput.value != null) {
            callback.invoke(liveCreateDeliveryInput.value!!)
        } else {
            callback.invoke(CreateDelivery())
        }
        liveCreateDeliveryInput.postValue(this.createDelivery)
    }

    /**
     * Each read builds a new TaskHandler. The body skips the request once liveSalesOrder holds a
     * value, so a loaded order is not fetched again.
     */
    val salesOrder: TaskHandler get() =
        task {
            if (liveSalesOrder.value == null) {
                val input = BaseInput()
                val sapCode = AuthenticationUtil.user?.sapCode.toString()
                val response = salesOrderService.salesOrderList(
                    sapCode,
                    "",
                    "",
                    input.portalID,
                    input.language,
                    salesOrderId
                )
                liveSalesOrder.postValue(response.response())
            }
        }.catch({
            liveExceptions.postValue(it)
        })

    fun createDelivery(createDeliveryInput: CreateDeliveryInput): TaskHandler =
        task {
            val input = BaseInput()
            val response =
                deliveryService.createDelivery(createDeliveryInput, input.portalID, input.language)
            // postValue delivers to observers on the main thread, so this can be called from
            // inside the task body.
            liveCreateDelivery.postValue(response.response())
        }.catch({
            liveExceptions.postValue(it)
        })

    /**
     * Exactly one of truck or driverId is filled by the callers. The other is passed as an empty
     * string, and the result arrives once through eventTransportCompanies.
     */
    private fun getValidTransportCompanies(
        truck: String,
        trailer: String,
        driverId: String,
        salesOrder: String
    ): TaskHandler =
        task {
            val input = BaseInput()
            val response = getValidDataService.getValidTransportCompanies(
                input.portalID,
                input.language,
                truck,
                trailer,
                driverId,
                salesOrder,
                "",
                ""
            )
            eventTransportCompanies.postValue(response.response())
        }.catch({
            Log.d("", "")
        })

    /**
     * A new company clears choices that depend on it. The driver is cleared when drivers are tied
     * to companies, and the truck and trailer when vehicles are.
     */
    fun setSelectedTransportCompany(transportCompany: GT_TRANSPORT_COMPANY?) {
        createDelivery?.transportCompany = transportCompany
        if (GlobalEnvironment.driverLinkedToTC)
            createDelivery?.driver = null
        if (GlobalEnvironment.vehiclesLinkedToTC) {
            createDelivery?.truck = null
            createDelivery?.trailer = null
        }
        liveCreateDeliveryInput.postValue(createDelivery)
    }

    fun setSelectedDriver(driver: GT_DRIVER?) {
        createDelivery?.driver = driver
        // Looks up companies for the driver only while no company is chosen and drivers are tied
        // to companies.
        if (createDelivery?.transportCompany == null && GlobalEnvironment.driverLinkedToTC) {
            getValidTransportCompanies("", "", driver?.DRIVERID.toString(), salesOrderId)
        }
        liveCreateDeliveryInput.postValue(createDelivery)
    }

    fun setSelectedTruck(truck: GT_TRUCK?, selfTransport: Boolean) {
        createDelivery?.truck = truck
        // For example, choosing a truck with no company, with vehiclesLinkedToTC true and
        // selfTransport false, starts a lookup by TRUCKID. A null truck or self transport skips
        // it.
        if (truck != null && createDelivery?.transportCompany == null && GlobalEnvironment.vehiclesLinkedToTC && !selfTransport) {
            getValidTransportCompanies(truck.TRUCKID.toString(), "", "", salesOrderId)
        }
        liveCreateDeliveryInput.postValue(createDelivery)
    }

    fun setSelectedTrailer(trailer: GT_TRAILER?, selfTransport: Boolean) {
        createDelivery?.trailer = trailer
        liveCreateDeliveryInput.postValue(createDelivery)
    }

    fun setSelectedProducts(item: ItemListCreateDelivery) {
        // Appends without checking for duplicates. If itemList is null, nothing is added but the
        // state is still posted.
        createDelivery?.itemList?.add(item)
        liveCreateDeliveryInput.postValue(createDelivery)
    }
}
