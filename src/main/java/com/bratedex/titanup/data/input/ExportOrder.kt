/*
 * Holds one delivery row as 27 nullable strings, each bound to a SerializedName key so Gson can
 * map JSON fields onto it. The keys match the propertyName values of
 * ExportColummns.deliveryColummns in the same order, which lets each column line up with a field
 * here. The transporter and PDF delivery sets use subsets of these keys.
 */
package com.bratedex.titanup.data.input

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All 27 fields are nullable Strings, dates and quantities included, so values are kept as text
 * and any field may be null. Code that reads them has to handle both cases and do any number or
 * date parsing itself.
 */
class ExportOrder(
        @SerializedName("DELIVERY")
        var delivery: String?,
        @SerializedName("CREATION_DATE")
        var creation_date: String?,
        @SerializedName("DELIVERY_TIME_DATE")
        var delivery_time_date: String?,
        @SerializedName("SALES_POINT")
        var sales_point: String?,
        @SerializedName("TRANSPORTATION_TYPE")
        var transportation_type: String?,
        @SerializedName("TYPE_MATERIAL")
        var type_material: String?,
        @SerializedName("PRODUCT")
        var product: String?,
        @SerializedName("QUANTITY")
        var quantity: String?,
        @SerializedName("PALLET")
        var pallet: String?,
        @SerializedName("UOM")
        var uom: String?,
        @SerializedName("DELIVERY_NAME")
        var delivery_name: String?,
        @SerializedName("DELIVERY_STREET")
        var delivery_street: String?,
        @SerializedName("DELIVERY_CITY")
        var delivery_city: String?,
        @SerializedName("DELIVERY_POSTAL_CODE")
        var delivery_postal_code: String?,
        @SerializedName("TRANSPORTER_NAME")
        var transporter_name: String?,
        @SerializedName("DRIVER_NAME")
        var driver_name: String?,
        @SerializedName("TRUCK_PLATE")
        var truck_plate: String?,
        @SerializedName("TRAILER_PLATE")
        var trailer_plate: String?,
        @SerializedName("BILLING_NUMBER")
        var billing_number: String?,
        @SerializedName("LEGAL_NUMBER")
        var legal_number: String?,
        @SerializedName("STATUS")
        var status: String?,
        @SerializedName("TRUCK_STATUS")
        var truck_status: String?,
        @SerializedName("TRUCK_ENTER")
        var truck_enter: String?,
        @SerializedName("LOADING_START")
        var loading_start: String?,
        @SerializedName("LOADING_END")
        var loading_end: String?,
        @SerializedName("TRUCK_EXIT")
        var truck_exit: String?,
        @SerializedName("DELIVERED")
        var delivered: String?) : Serializable{
}
