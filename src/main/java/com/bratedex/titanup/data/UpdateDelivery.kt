/*
 * Holds the transport assignment being edited for one delivery: the transporter, driver, truck and
 * trailer, plus flags that decide which choices are offered. init derives the flags from the
 * delivery's INCOTERMS and the logged-in user's type, and copies any non-empty party IDs from the
 * delivery. setCustomerAsTransporter later swaps the transporter and clears the dependent parties.
 * canUpdateTransport and checkTrailerState read this state, using trailer rules set through
 * setIsTrailerMandatory and setIsTrailerPreselected, so those setters should be called before the
 * checks.
 */
package com.bratedex.titanup.data

import com.bratedex.titanup.enum_.UserTypeEnum
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.DataUtils
import com.bratedex.titanup.utilities.GlobalEnvironment
import java.io.Serializable

class UpdateDelivery(
    var transportCompany: GT_TRANSPORT_COMPANY? = null,
    var driver: GT_DRIVER? = null,
    var truck: GT_TRUCK? = null,
    var trailer: GT_TRAILER? = null,

    var transportSelection: Boolean = false,
    var transportCompanySelection: Boolean = false,
    var isCustomerAsTransporterVisible: Boolean = false,
    var canBeSelfTransportEnabled: Boolean = false,
    var isSelectedCustomerAsTransporter: Boolean = false,
    var isTrailerConnectedWithTruck: Boolean = false,
    private var isTrailerMandatory: Boolean = false
) :
    Serializable {

    /**
     * Assigns a party only when its ID is non-empty, so a field already set is kept rather than
     * cleared when the delivery lacks that ID.
     */
    fun init(selectedDelivery: GT_DELIVERY_LIST?) {
        transportSelection =
            GlobalEnvironment.transportSelectionIncoterms.contains(selectedDelivery?.INCOTERMS)
        // Any user type other than Customer gets false, whatever the INCOTERMS.
        transportCompanySelection =
            if (AuthenticationUtil.getUser()?.userType == UserTypeEnum.Customer.type) {
                GlobalEnvironment.transportCompanySelectionIncoterms.contains(selectedDelivery?.INCOTERMS)
            } else {
                false
            }

        // True only when the delivery allows it and the user is not of Transport type; a null
        // delivery gives false.
        isCustomerAsTransporterVisible =
            if (selectedDelivery?.customerAsTransporter == true) UserTypeEnum.Transport.type != AuthenticationUtil.getUser()?.userType else false
        // A null INCOTERMS reaches isCPT as the string "null" through toString.
        canBeSelfTransportEnabled = !DataUtils.isCPT(selectedDelivery?.INCOTERMS.toString())
        // Example: the option is visible and the delivery's TRANSPORTID equals the user's sapCode,
        // so this becomes true.
        isSelectedCustomerAsTransporter =
            if (isCustomerAsTransporterVisible) selectedDelivery?.TRANSPORTID == AuthenticationUtil.getUser()?.sapCode else false


        // TRANSPORTER DATA
        (selectedDelivery?.TRANSPORTID ?: "")
            .let {
                if (it.isNotEmpty())
                    // For Transport users the delivery's ID is replaced by their own sapCode,
                    // while NAME still comes from the delivery.
                    transportCompany = GT_TRANSPORT_COMPANY(
                        TRANSPORTID = if (AuthenticationUtil.getUser()?.userType == UserTypeEnum.Transport.type)
                            AuthenticationUtil.getUser()?.sapCode.toString() else it,
                        NAME = selectedDelivery?.TRANSPORTID_NAME
                    )
            }

        // DRIVER DATA

        (selectedDelivery?.DRIVER ?: "")
            .let {
                if (it.isNotEmpty())
                    driver = GT_DRIVER(
                        DRIVERID = it,
                        NAME = selectedDelivery?.DRIVER_NAME,
                    )
            }

        // TRUCK DATA
        (selectedDelivery?.TRUCK ?: "")
            .let {
                if (it.isNotEmpty())
                    truck = GT_TRUCK(
                        TRUCKID = it,
                        PLATE = selectedDelivery?.TRUCK_PLATE
                    )
            }

        // TRAILER DATA
        (selectedDelivery?.TRAILER ?: "")
            .let {
                if (it.isNotEmpty())
                    trailer = GT_TRAILER(
                        TRAILERID = it,
                        PLATE = selectedDelivery?.TRAILER_PLATE
                    )
            }
    }

    /**
     * Driver, truck and trailer are cleared whatever value is passed, so they must be picked again
     * for the new transporter.
     */
    fun setCustomerAsTransporter(value: Boolean) {
        isSelectedCustomerAsTransporter = value
        if (value) {
            transportCompany = GT_TRANSPORT_COMPANY(
                TRANSPORTID = AuthenticationUtil.getUser()?.sapCode,
                NAME = AuthenticationUtil.getUser()?.description
            )
        } else {
            transportCompany = null
        }
        truck = null
        trailer = null
        driver = null
    }

    fun canUpdateTransport(): Boolean {
        // Example: with a driver and a truck but no trailer, this is false when the trailer is
        // mandatory and true otherwise.
        return if (isTrailerMandatory) driver?.DRIVERID != null && truck?.TRUCKID != null && trailer?.TRAILERID != null
        else driver?.DRIVERID != null && truck?.TRUCKID != null
    }

    fun setIsTrailerPreselected(value: Boolean) {
        isTrailerConnectedWithTruck = value
    }

    fun setIsTrailerMandatory(value: Boolean) {
        isTrailerMandatory = value
    }

    /**
     * With no truck there is nothing to connect, so this passes; otherwise the preselected-trailer
     * flag decides.
     */
    fun checkTrailerState(): Boolean {
        if (truck == null) return true
        return isTrailerConnectedWithTruck
    }
}
