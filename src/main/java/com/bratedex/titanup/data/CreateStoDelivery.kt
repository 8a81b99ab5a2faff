/*
 * Holds the driver, truck and trailer picked for a delivery, along with its items. countSelected
 * reports how many of the three are chosen (0 to 3), while canCreateDelivery also requires each
 * one's ID field to be non-null.
 */
package com.bratedex.titanup.data

import java.io.Serializable
import java.util.Date

class CreateStoDelivery(
    var driver: GT_DRIVER? = null,
    var truck: GT_TRUCK? = null,
    var trailer: GT_TRAILER? = null,
    var itemList: ArrayList<ItemListCreateDelivery>? = arrayListOf()
): Serializable{

    @Transient
    var rawDeliveryDate: Date? = null

    fun countSelected():Int{
        var count = 0
        if (driver != null)
            count += 1
        if (truck != null)
            count += 1
        if (trailer != null)
            count += 1
        return count
    }

    fun canCreateDelivery():Boolean{
        return (this.driver?.DRIVERID != null && this.truck?.TRUCKID != null &&
                this.trailer?.TRAILERID != null)
    }

}
