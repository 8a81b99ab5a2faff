/*
 * Collects the inputs for a delivery on a sales order and checks whether they are complete enough
 * to submit. Callers set the transport flags from the incoterm, plant, customer-as-transporter
 * choice and trailer need before calling canCreateDelivery. That method reads the flags along with
 * the chosen driver, truck, trailer, company, date and items. The incoterm and plant lists and the
 * optional-transport switch come from GlobalEnvironment.
 */
package com.bratedex.titanup.data

import com.bratedex.titanup.utilities.GlobalEnvironment

import java.io.Serializable
import java.util.Date

class CreateDelivery(
        var salesOrder: String? = null,
        var transportCompany: GT_TRANSPORT_COMPANY? = null,
        var driver: GT_DRIVER? = null,
        var truck: GT_TRUCK? = null,
        var trailer: GT_TRAILER? = null,
        var deliveryDate: String? = null,
        var deliveryTime: String? = null,
        var itemList: ArrayList<ItemListCreateDelivery>? = ArrayList(),
        var deliveryComments: String? = null,
        var transportSelection: Boolean = false,
        var transportSelectionCompany: Boolean = false,
        var isSelectedCustomerAsTransporter: Boolean = false,
        var trailerRequired: Boolean? = false) : Serializable {

    /**
     * Java serialization skips this field, so it is null after deserialization.
     */
    @Transient
    var rawDeliveryDate: Date? = null

    @Transient
    var rawDeliveryTime: Date? = null

    /**
     * Incoterms starting with C also need the plant to be outside the excluded list. A listed C
     * incoterm at an excluded plant gives false.
     */
    fun setTransportSelection(incoterm: String, plant: String) {
        this.transportSelection = if (incoterm.startsWith("C")) {
            !GlobalEnvironment.transportSelectionExcludedPlantsForOrganizedTransport.contains(plant) && GlobalEnvironment.transportSelectionIncoterms.contains(incoterm)
        } else {
            GlobalEnvironment.transportSelectionIncoterms.contains(incoterm)
        }
    }

    fun setTransportSelectionCompany(incoterm: String) {
        this.transportSelectionCompany = GlobalEnvironment.transportCompanySelectionIncoterms.contains(incoterm)
    }

    fun setSelectCustomerAsTransporter(selectedCustomerAsTransporter: Boolean) {
        this.isSelectedCustomerAsTransporter = selectedCustomerAsTransporter
    }


    fun setTrailerRequired(required: Boolean) {
        this.trailerRequired = required
    }

    fun canCreateDelivery(): Boolean {
        val hasTransport: Boolean
        val hasTransportCompany: Boolean
        if (transportSelection || isSelectedCustomerAsTransporter) {

            // When transport is optional, driver, truck and trailer are not checked.
            if (!GlobalEnvironment.transportSelectionOptional) {
                // A trailer ID is needed only when trailerRequired is exactly true; null counts as
                // not required.
                hasTransport = driver?.DRIVERID != null &&
                        truck?.TRUCKID != null &&
                        ((trailerRequired != true) || trailer?.TRAILERID != null)
            } else {
                hasTransport = true
            }

            // A company ID is required only if company selection is on and the customer is not the
            // transporter.
            hasTransportCompany = if (transportSelectionCompany && !isSelectedCustomerAsTransporter) {
                transportCompany?.TRANSPORTID != null
            } else {
                true
            }
        } else {
            hasTransport = true
            hasTransportCompany = true
        }

        // A null or empty item list, or a null first item, blocks creation.
        return deliveryDate != null
                && hasTransportCompany
                && itemList?.firstOrNull() != null
                && hasTransport
    }

    fun hasCustomerAsTransporterRole(): Boolean {
        return this.transportSelectionCompany && this.isSelectedCustomerAsTransporter
    }
}
