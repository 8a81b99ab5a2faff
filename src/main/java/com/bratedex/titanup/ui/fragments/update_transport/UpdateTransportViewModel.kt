/*
 * Keeps the transport partners picked for a delivery (company, driver, truck and trailer) in one
 * mutable UpdateDelivery, and reposts it through liveUpdateDeliveryInput after each change so
 * observers can redraw. setDelivery fills it from a delivery list entry. The setters then clear or
 * preselect dependent fields according to the GlobalEnvironment link flags, and may ask the server
 * for matching companies, which arrive through eventTransportCompanies. changeDeliveryPartners
 * copies the final selection into the request and posts the server's answer to liveUpdateDelivery;
 * a failure in either network call opens an error dialog instead.
 */
package com.bratedex.titanup.ui.fragments.update_transport

import androidx.lifecycle.MutableLiveData

import com.bratedex.titanup.data.ChangeDeliveryPartnersResult
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.data.GT_DRIVER
import com.bratedex.titanup.data.GT_TRAILER
import com.bratedex.titanup.data.GT_TRANSPORT_COMPANY
import com.bratedex.titanup.data.GT_TRUCK
import com.bratedex.titanup.data.UpdateDelivery
import com.bratedex.titanup.data.ValidTransportCompaniesResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.data.input.ChangeDeliveryPartnersInput
import com.bratedex.titanup.data.input.UpdateParamsChange
import com.bratedex.titanup.enum_.UserTypeEnum
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.network.interfaces.deliveryService
import com.bratedex.titanup.network.interfaces.getValidDataService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.GlobalEnvironment
import com.bratedex.titanup.utilities.OneTimeLiveData
import com.bratedex.titanup.utilities.TaskHandler

class UpdateTransportViewModel : BaseViewModel() {

    /**
     * Each setter posts the updateDelivery reference itself, so observers receive the same
     * instance that later setters keep mutating.
     */
    var liveUpdateDeliveryInput: MutableLiveData<UpdateDelivery> = MutableLiveData()

    var liveUpdateDelivery = MutableLiveData<ChangeDeliveryPartnersResult>()
    var eventCompany = OneTimeLiveData<GT_TRANSPORT_COMPANY>()
    var eventDriver = OneTimeLiveData<GT_DRIVER>()
    var eventTruck = OneTimeLiveData<GT_TRUCK>()
    var eventTrailer = OneTimeLiveData<GT_TRAILER>()
    var eventTransportCompanies = OneTimeLiveData<ValidTransportCompaniesResult>()
    var updateDelivery: UpdateDelivery? = UpdateDelivery()

    /**
     * Applies the callback to the current value, or to a fresh UpdateDelivery when none exists
     * yet, and posts the result; updateDelivery is left untouched, so the next setter's post
     * replaces this value.
     */
    fun updateChangeDeliveryInput(callback: (UpdateDelivery) -> UpdateDelivery) =
        liveUpdateDeliveryInput.postValue(callback(liveUpdateDeliveryInput.value ?: UpdateDelivery()))

    fun setDelivery(delivery: GT_DELIVERY_LIST?){
        updateDelivery?.init(delivery)
        liveUpdateDeliveryInput.postValue(updateDelivery)
    }

    fun setIsSelectedCustomerAsTransporter(value: Boolean){
        updateDelivery?.setCustomerAsTransporter(value)
        // Uses setValue where the other setters use postValue, so observers get the change at
        // once; LiveData requires this call to come from the main thread.
        liveUpdateDeliveryInput.setValue(updateDelivery)
    }

    fun setSelectedTransportCompany(transportCompany: GT_TRANSPORT_COMPANY?) {
        updateDelivery?.transportCompany = transportCompany
        // When drivers belong to a transport company, choosing a company clears the driver; when
        // vehicles are linked, it clears both truck and trailer.
        if (GlobalEnvironment.driverLinkedToTC)
            updateDelivery?.driver = null

        if(GlobalEnvironment.vehiclesLinkedToTC) {
            updateDelivery?.truck = null
            updateDelivery?.trailer = null
        }
        liveUpdateDeliveryInput.postValue(updateDelivery)
    }

    fun setSelectedDriver(driver: GT_DRIVER?) {
        updateDelivery?.driver = driver
        // The driver's DRIVERID is sent as driverID, narrowing the company list; a null
        // driver sends the text "null".
        if (updateDelivery?.transportCompany == null && GlobalEnvironment.driverLinkedToTC)
            // The lookup runs only while no company is chosen; the companies it returns come later
            // through eventTransportCompanies and are not stored in transportCompany here.
            getValidTransportCompanies(driverID = driver?.DRIVERID.toString())

        liveUpdateDeliveryInput.postValue(updateDelivery)
    }

    fun setSelectedTruck(truck: GT_TRUCK?) {
        updateDelivery?.truck = truck
        // Every truck change drops the previous trailer, which is refilled below only when the
        // truck carries a linked trailer.
        updateDelivery?.trailer = null

        if(updateDelivery?.transportCompany == null && GlobalEnvironment.vehiclesLinkedToTC) {
            // Customer-as-transporter selections skip the company lookup; the truck ID goes as
            // text, "null" for a null truck.
            if(!updateDelivery?.isSelectedCustomerAsTransporter!!)
                getValidTransportCompanies(truckID = truck?.TRUCKID.toString())
        }

        // A truck with a linked trailer preselects that trailer
        val trailerId = truck?.OBJL_TRAILER ?: ""
        val trailerPlate = truck?.OBJL_TRAILER_PLATE ?: ""
        // The else branch runs when either the ID or the plate has text; only when both are absent
        // or empty does the truck's trailerRequired decide whether a trailer is mandatory.
        if((trailerId.isEmpty())
            && (trailerPlate.isEmpty())
        ) {
            updateDelivery?.setIsTrailerMandatory(truck?.trailerRequired == true)
            updateDelivery?.setIsTrailerPreselected(false)
        } else {
            updateDelivery?.setIsTrailerPreselected(true)
            updateDelivery?.trailer = GT_TRAILER(truck?.OBJL_TRAILER, truck?.OBJL_TRAILER_PLATE)
        }
        liveUpdateDeliveryInput.postValue(updateDelivery)
    }

    fun setSelectedTrailer(trailer: GT_TRAILER?) {
        updateDelivery?.trailer = trailer
        liveUpdateDeliveryInput.postValue(updateDelivery)
    }

    fun changeDeliveryPartners(changeDeliveryPartnersInput: ChangeDeliveryPartnersInput)
            : TaskHandler {
        // Users of the Transport type send their own sapCode; other users send the chosen
        // company's TRANSPORTID, which becomes the text "null" when no company is selected.
        val isTransportUser = AuthenticationUtil.user?.userType == UserTypeEnum.Transport.type
        val transporterId = if(isTransportUser)
                AuthenticationUtil.user?.sapCode.toString()
            else
                updateDelivery?.transportCompany?.TRANSPORTID.toString()

        // Replaces any UpdateParams already on the input with the current selection; driver, truck
        // and trailer IDs stay null when unselected.
        changeDeliveryPartnersInput.UpdateParams = UpdateParamsChange(
            transporterId,
            updateDelivery?.driver?.DRIVERID,
            updateDelivery?.truck?.TRUCKID,
            updateDelivery?.trailer?.TRAILERID
        )
        return task {
            val input = BaseInput()
            val response = deliveryService.changeDeliveryPartners(
                changeDeliveryPartnersInput,
                input.portalID,
                input.language
            )
            // The answer is set with postValue, which LiveData accepts from any thread; an
            // exception in this block leads to errorDialog and nothing is posted.
            liveUpdateDelivery.postValue(response.response())
        }.catch_{
            errorDialog()
        }
    }

    /**
     * Unset filters are sent as empty strings, and both callers here pass only one ID; the two
     * trailing arguments are always empty.
     */
    private fun getValidTransportCompanies(
        truckID:String = "",
        trailerID:String = "",
        driverID:String = "",
        salesOrderID:String = "")
            : TaskHandler = task {
        val input = BaseInput()
        val response = getValidDataService.getValidTransportCompanies(
            input.portalID,
            input.language,
            truckID,
            trailerID,
            driverID,
            salesOrderID,
            "",
            ""
        )
        eventTransportCompanies.postValue(response.response())
    }.catch_{
        errorDialog()
    }
}
