/*
 * Holds one delivery record as read from JSON by Gson, and derives display text, timeline state
 * and an edit permission from its raw fields. Nullable strings become "/" placeholders, localized
 * labels or Date values. The five milestones are truck enter, load start, load end, truck exit and
 * delivery completion. Each is parsed once by a private getter and cached in a transient field,
 * and a public overload of the same name draws it into views. truckStatusEnum and setCurrentStatus
 * read the same milestone fields, and canUpdateTransportDetails combines that status with the
 * signed-in user and global settings. Several results depend on app-wide state: TitanApplication
 * for strings, AuthenticationUtil for the current user and GlobalEnvironment for incoterm and
 * plant lists.
 */
package com.bratedex.titanup.data

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.SerializedName
import com.ogoons.expandablelayout.ExpandableLayout
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.enum_.DeliveryDirectionEnum
import com.bratedex.titanup.enum_.TruckStatusEnum
import com.bratedex.titanup.enum_.UserTypeEnum
import com.bratedex.titanup.extensions.format
import com.bratedex.titanup.extensions.fromServerDate
import com.bratedex.titanup.extensions.fromServerDateAndTime
import com.bratedex.titanup.extensions.toLocalString
import com.bratedex.titanup.extensions.toLocalStringConfig
import com.bratedex.titanup.getString
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.DataUtils
import com.bratedex.titanup.utilities.GlobalEnvironment
import java.io.Serializable
import java.util.Date

class GT_DELIVERY_LIST(
    @SerializedName("BILLING")
    val BILLING: String?,
    @SerializedName("CREATION_DATE")
    val CREATION_DATE: String?,
    @SerializedName("DELIVERY")
    val DELIVERY: String?,
    @SerializedName("DELIVERY_COMPLETION_DATE")
    val DELIVERY_COMPLETION_DATE: String?,
    @SerializedName("DELIVERY_COMPLETION_TIME")
    val DELIVERY_COMPLETION_TIME: String?,
    @SerializedName("DELIVERY_DATE")
    val DELIVERY_DATE: String?,
    @SerializedName("DELIVERY_DIRECTION")
    val DELIVERY_DIRECTION: String?,
    @SerializedName("DELIVERY_NOTE_PDF_EXISTS")
    val DELIVERY_NOTE_PDF_EXISTS: Boolean?,
    @SerializedName("DELIVERY_TIME")
    val DELIVERY_TIME: String?,
    @SerializedName("DIVISION")
    val DIVISION: String?,
    @SerializedName("DRIVER")
    var DRIVER: String?,
    @SerializedName("DRIVER_NAME")
    var DRIVER_NAME: String?,
    @SerializedName("INCOTERMS")
    val INCOTERMS: String?,
    @SerializedName("INVOICE_PDF_EXISTS")
    val INVOICE_PDF_EXISTS: Boolean?,
    @SerializedName("ITEMS")
    val ITEMS: ArrayList<ItemListDelivery>?,
    @SerializedName("LEGAL_NUMBER")
    val LEGAL_NUMBER: String?,
    @SerializedName("LOADING_POINT")
    val LOADING_POINT: String?,
    @SerializedName("LOADING_POINT_CITY")
    val LOADING_POINT_CITY: String?,
    @SerializedName("LOADING_POINT_NAME")
    val LOADING_POINT_NAME: String?,
    @SerializedName("LOADING_POINT_POSTAL_CODE")
    val LOADING_POINT_POSTAL_CODE: String?,
    @SerializedName("LOADING_POINT_STREET")
    val LOADING_POINT_STREET: String?,
    @SerializedName("LOAD_END_DATE")
    val LOAD_END_DATE: String?,
    @SerializedName("LOAD_END_TIME")
    val LOAD_END_TIME: String?,
    @SerializedName("LOAD_START_DATE")
    val LOAD_START_DATE: String?,
    @SerializedName("LOAD_START_TIME")
    val LOAD_START_TIME: String?,
    @SerializedName("PLANT")
    val PLANT: String?,
    @SerializedName("SCHEDULED_DATE")
    val SCHEDULED_DATE: String?,
    @SerializedName("SCHEDULED_TIME")
    val SCHEDULED_TIME: String?,
    @SerializedName("SHIP_COND_IND")
    val SHIP_COND_IND: String?,
    @SerializedName("SHIP_TO")
    val SHIP_TO: String?,
    @SerializedName("SHIP_TO_CITY")
    val SHIP_TO_CITY: String?,
    @SerializedName("SHIP_TO_NAME")
    val SHIP_TO_NAME: String?,
    @SerializedName("SHIP_TO_POSTAL_CODE")
    val SHIP_TO_POSTAL_CODE: String?,
    @SerializedName("SHIP_TO_STREET")
    val SHIP_TO_STREET: String?,
    @SerializedName("SOLD_TO")
    val SOLD_TO: String?,
    @SerializedName("SOLD_TO_NAME")
    val SOLD_TO_NAME: String?,
    @SerializedName("STATUS")
    val STATUS: String?,
    @SerializedName("TRAILER")
    var TRAILER: String?,
    @SerializedName("TRAILER_PLATE")
    var TRAILER_PLATE: String?,
    @SerializedName("TRANSACTION_TYPE")
    val TRANSACTION_TYPE: String?,
    @SerializedName("TRANSPORTID")
    var TRANSPORTID: String?,
    @SerializedName("TRANSPORTID_NAME")
    var TRANSPORTID_NAME: String?,
    @SerializedName("TRUCK")
    var TRUCK: String?,
    @SerializedName("TRUCK_ENTER_DATE")
    val TRUCK_ENTER_DATE: String?,
    @SerializedName("TRUCK_ENTER_TIME")
    val TRUCK_ENTER_TIME: String?,
    @SerializedName("TRUCK_EXIT_DATE")
    val TRUCK_EXIT_DATE: String?,
    @SerializedName("TRUCK_EXIT_TIME")
    val TRUCK_EXIT_TIME: String?,
    @SerializedName("TRUCK_PLATE")
    var TRUCK_PLATE: String?,
    @SerializedName("DELIVERYCOMMENTS")
    var deliveryComments: String?,
    @SerializedName("DELIVERYCOMBINATION")
    var deliveryCombination: String?,
    @SerializedName("CUSTOMER_AS_TRANSPORTER")
    var customerAsTransporter: Boolean?,
    @SerializedName("AVAILABLEGPS")
    var availableGPS: Boolean?,
    @SerializedName("DISP_LOG_COMMENTS")
    var dispLogComments: String?
) : Serializable {

    // Lazily filled copy of the parsed delivery date and time. @Transient keeps it out of both
    // Gson and Java serialization, so a deserialized copy starts at null and reparses on first
    // use. Only a non-null parse result is kept, so a null parse is retried on every call.
    @Transient
    private var deliveryDateTime: Date? = null
    // Cache for the truck-enter milestone, filled only by the private enteredDateTime(). The four
    // caches below follow the same pattern for load start, load end, truck exit and delivery
    // completion.
    @Transient
    private var enteredDateTime: Date? = null
    @Transient
    private var loadEndDateTime: Date? = null
    @Transient
    private var startedDateTime: Date? = null
    @Transient
    private var truckDeliveredDateTime: Date? = null
    @Transient
    private var truckExitDateTime: Date? = null


    //decorations
    val deliveryFormatted: String get() {
        // "/" is the placeholder used throughout the class for a missing value, so screens show
        // neither an empty cell nor the word null.
        return DELIVERY ?: "/"
    }

    val statusFormatted: String get() {
        // Kotlin's toString on a null STATUS yields the text "null", and that text is what
        // DataUtils receives. The mapping from code to label happens there.
        return DataUtils.getDeliveryStatus(STATUS.toString())
    }

    val transportIdNameFormatted: String get() {
        return TRANSPORTID_NAME ?: "/"
    }

    val driverNameFormatted: String get() {
        return DRIVER_NAME ?: "/"
    }

    val truckPlateFormatted: String get() {
        return TRUCK_PLATE ?: "/"
    }

    val trailerPlateFormatted: String get() {
        return TRAILER_PLATE ?: "/"
    }

    val transactionTypeFormatted: String get() {
        return TRANSACTION_TYPE ?: "/"

    }

    val deliveryDirectionFormatted: String get() {
        // Example: DELIVERY_DIRECTION "I" with SHIP_COND_IND "C" gives "In - " plus the localized
        // return label, and "I" with any other condition gives the inbound label. Any code other
        // than "O" or "I" is shown as it stands, and null becomes "/".
        return when {
            DELIVERY_DIRECTION == "O" -> {
                TitanApplication.titanApp.getString(R.string.outbound)
            }
            DELIVERY_DIRECTION == "I" -> {
                if (SHIP_COND_IND == "C") {
                    "In - " + TitanApplication.titanApp.getString(R.string.return_string)
                } else {
                    TitanApplication.titanApp.getString(R.string.inbound)
                }
            }
            else -> {
                DELIVERY_DIRECTION ?: "/"
            }
        }
    }

    val items: ArrayList<ItemListDelivery> get() {
        // Returns a new empty list when ITEMS is null, so items added to that result are not kept
        // on the object.
        return ITEMS ?: ArrayList<ItemListDelivery>()
    }

    private fun createdOn(): Date? {
        CREATION_DATE?.let {
            // The current time is passed as the first argument to fromServerDate. The result is
            // not cached, unlike the delivery and milestone dates.
            return fromServerDate(Date(), it)
        }
        return null
    }

    /*
    * getters
    * deliveryDate() - date of delivery in Date format
    * deliveryDateTimeFormatted() - for display - Feb 01, 2020 13:42
    * creationDate() - date of delivery creation - Feb 01, 2020
    * deliveryDateFormatted() - 2017-05-29T00:00:00.000
    * deliveryTimeFormatted() - 13:54:00
    * */
    fun deliveryDate(): Date? {
        if (deliveryDateTime == null) {
            // Combines the separate DELIVERY_DATE and DELIVERY_TIME strings into one Date. Unlike
            // the milestone getters, it makes no all-zero check and passes no extra flag.
            deliveryDateTime = fromServerDateAndTime(Date(), DELIVERY_DATE, DELIVERY_TIME)
        }
        return deliveryDateTime
    }

    // This reads the truck-enter date and time and shares the enteredDateTime cache.
    fun truckEnteredDate(): Date? {
        return enteredDateTime()
    }

    fun deliveryDateTime(): String {
        // Returns "/" when no date can be built. It shares the cached value with
        // deliveryDateFormatted and the other formatted variants further down.
        return deliveryDate()?.toLocalString("MMM dd, yyyy HH:mm") ?: "/"
    }

    fun deliveryTimeRemaining(): String {
        // With no delivery date the end time falls back to now, so the result reads as zero hours
        // and zero minutes.
        val endTime = deliveryDate()?.time ?: System.currentTimeMillis()
        val currentTime = System.currentTimeMillis()
        var timeLeft = endTime - currentTime
        // Clamping keeps an overdue delivery at 0 instead of printing negative hours.
        if (timeLeft < 0) {
            timeLeft = 0
        }
        // Worked example: 2 h 30 min ahead gives timeLeft 9,000,000 ms. Then 9,000,000 / 3,600,000
        // = 2 hours, and the remainder 1,800,000 / 60,000 = 30 minutes. Seconds are dropped, not
        // rounded.
        val hours = timeLeft / (1000 * 60 * 60)
        val minutes = (timeLeft % (1000 * 60 * 60)) / (1000 * 60)

        return String.format(getString(R.string.d_hours_d_minutes), hours, minutes)

    }

    // Both creation-date getters reparse CREATION_DATE on each call and return null rather than
    // "/" when it is absent.
    fun creationDate(): String? {
        createdOn()?.let {
            return it.toLocalString("MMM dd, yyyy")
        }
        return null
    }

    // Same source date as creationDate(), rendered in numeric dd.MM.yyyy order.
    fun creationDateExcel(): String? {
        createdOn()?.let {
            return it.toLocalString("dd.MM.yyyy")
        }
        return null
    }

    // Decides, by the signed-in user's type, whether the transport details of itm may be edited.
    // Any other user type, or no user, gets false. Every path that can return true also requires
    // the Processing status.
    fun canUpdateTransportDetails(itm: GT_DELIVERY_LIST): Boolean {
        val transportSelectionIncoterms = GlobalEnvironment.transportSelectionIncoterms
        // Transport users may edit when the incoterm is present and not in the global
        // transport-selection list, or when the delivery is inbound whatever its incoterm.
        // Example: Processing with INCOTERMS "X" absent from the list gives true, and an inbound
        // delivery with null INCOTERMS also gives true.
        return if (AuthenticationUtil.getUser()?.userType == UserTypeEnum.Transport.type) {
            itm.truckStatusEnum() == TruckStatusEnum.Processing && ((!itm.INCOTERMS.isNullOrEmpty() && transportSelectionIncoterms!!.indexOf(
                itm.INCOTERMS) == -1) || itm.DELIVERY_DIRECTION == DeliveryDirectionEnum.Inbound.status)
        } else if (AuthenticationUtil.getUser()?.userType == UserTypeEnum.Customer.type) {
            // A customer that is its own transporter (flag true and TRANSPORTID equal to the
            // user's sapCode) needs only the Processing status. A null flag counts as not set.
            if (itm.customerAsTransporter == true && itm.TRANSPORTID == AuthenticationUtil.getUser()?.sapCode) {
                itm.truckStatusEnum() == TruckStatusEnum.Processing
            } else {
                // incoterms returns "/" for a null incoterm, which never starts with "C".
                if (incoterms.startsWith("C") && GlobalEnvironment.transportSelectionExcludedPlantsForOrganizedTransport.contains(getPlantFormatted())) {
                    // The C-incoterm plant exclusion refuses the edit outright, before the status
                    // is looked at.
                    false
                } else {
                    // Otherwise a customer may edit only when the incoterm is present and listed
                    // in the global transport-selection list, the reverse of the transport-user
                    // rule.
                    itm.truckStatusEnum() == TruckStatusEnum.Processing && !itm.INCOTERMS.isNullOrEmpty() && transportSelectionIncoterms!!.indexOf(
                        itm.INCOTERMS) != -1
                }
            }
        } else {
            false
        }
    }

    // Returns null, leaving the cache untouched, when the enter date equals "00000000" or the
    // enter time equals "000000". Otherwise it parses once with the extra true flag and reuses the
    // cached Date. The start, end, exit and delivered getters below repeat this shape on their own
    // fields and caches.
    private fun enteredDateTime(): Date? {
        if (TRUCK_ENTER_DATE != "00000000" && TRUCK_ENTER_TIME != "000000") {
            if (enteredDateTime == null) {
                enteredDateTime = fromServerDateAndTime(Date(), TRUCK_ENTER_DATE, TRUCK_ENTER_TIME, true)
            }
            return enteredDateTime
        }
        return null
    }

    // Renders one timeline step. When the step has a timestamp, the dot becomes circle_blue, the
    // truck icon and label turn fully opaque, and the formatted time is returned. Otherwise the
    // dot is transparent, both views drop to half opacity, and the localized pending text is
    // returned. Each view is optional, so passing nulls yields just the text.
    fun enteredDateTime(image: ImageView?, truckImage: ImageView?, truckText: TextView?): String {
        return if (enteredDateTime() != null) {
            image?.setImageResource(R.drawable.circle_blue)
            truckImage?.alpha = 1f
            truckText?.alpha = 1f
            enteredDateTime()?.toLocalStringConfig("MMM dd, yyyy HH:mm") ?: "/"
        } else {
            image?.setImageResource(R.drawable.circle_transparent)
            truckImage?.alpha = 0.5f
            truckText?.alpha = 0.5f
            TitanApplication.titanApp.getString(R.string.pending)
        }
    }

    private fun startedDateTime(): Date? {
        if (LOAD_START_DATE != "00000000" && LOAD_START_TIME != "000000") {
            if (startedDateTime == null) {
                startedDateTime = fromServerDateAndTime(Date(), LOAD_START_DATE, LOAD_START_TIME, true)
            }
            return startedDateTime
        }
        return null
    }

    // Same rendering as the truck-enter step, driven by the load-start timestamp.
    fun startedDateTime(image: ImageView?, truckImage: ImageView?, truckText: TextView?): String {
        return if (startedDateTime() != null && startedDateTime() != null) {
            image?.setImageResource(R.drawable.circle_blue)
            truckImage?.alpha = 1f
            truckText?.alpha = 1f
            startedDateTime()?.toLocalStringConfig("MMM dd, yyyy HH:mm") ?: "/"
        } else {
            image?.setImageResource(R.drawable.circle_transparent)
            truckImage?.alpha = 0.5f
            truckText?.alpha = 0.5f
            TitanApplication.titanApp.getString(R.string.pending)
        }
    }

    private fun endedDateTime(): Date? {
        if (LOAD_END_DATE != "00000000" && LOAD_END_TIME != "000000") {
            if (loadEndDateTime == null) {
                loadEndDateTime = fromServerDateAndTime(Date(), LOAD_END_DATE, LOAD_END_TIME, true)
            }
            return loadEndDateTime
        }
        return null
    }

    // Same rendering, driven by the load-end timestamp.
    fun endedDateTime(image: ImageView?, truckImage: ImageView?, truckText: TextView?): String {
        return if (endedDateTime() != null && endedDateTime() != null) {
            image?.setImageResource(R.drawable.circle_blue)
            truckImage?.alpha = 1f
            truckText?.alpha = 1f
            endedDateTime()?.toLocalStringConfig("MMM dd, yyyy HH:mm") ?: "/"
        } else {
            image?.setImageResource(R.drawable.circle_transparent)
            truckImage?.alpha = 0.5f
            truckText?.alpha = 0.5f
            TitanApplication.titanApp.getString(R.string.pending)
        }
    }

    private fun exitedDateTime(): Date? {
        if (TRUCK_EXIT_DATE != "00000000" && TRUCK_EXIT_TIME != "000000") {
            if (truckExitDateTime == null) {
                truckExitDateTime = fromServerDateAndTime(Date(), TRUCK_EXIT_DATE, TRUCK_EXIT_TIME, true)
            }
            return truckExitDateTime
        }
        return null
    }

    // Same rendering, driven by the truck-exit timestamp.
    fun exitedDateTime(image: ImageView?, truckImage: ImageView?, truckText: TextView?): String {
        return if (exitedDateTime() != null) {
            image?.setImageResource(R.drawable.circle_blue)
            truckImage?.alpha = 1f
            truckText?.alpha = 1f
            exitedDateTime()?.toLocalStringConfig("MMM dd, yyyy HH:mm") ?: "/"
        } else {
            image?.setImageResource(R.drawable.circle_transparent)
            truckImage?.alpha = 0.5f
            truckText?.alpha = 0.5f
            TitanApplication.titanApp.getString(R.string.pending)
        }
    }

    // Delivery completion uses the same all-zero test as the other milestones but caches into
    // truckDeliveredDateTime.
    private fun deliveredDateTime(): Date? {
        if (DELIVERY_COMPLETION_DATE != "00000000" && DELIVERY_COMPLETION_TIME != "000000") {
            if (truckDeliveredDateTime == null) {
                truckDeliveredDateTime =
                    fromServerDateAndTime(Date(), DELIVERY_COMPLETION_DATE, DELIVERY_COMPLETION_TIME, true)
            }
            return truckDeliveredDateTime
        }
        return null
    }

    // Same rendering, driven by the delivery-completion timestamp.
    fun deliveredDateTime(image: ImageView?, truckImage: ImageView?, truckText: TextView?): String {
        return if (deliveredDateTime() != null) {
            image?.setImageResource(R.drawable.circle_blue)
            truckImage?.alpha = 1f
            truckText?.alpha = 1f
            deliveredDateTime()?.toLocalStringConfig("MMM dd, yyyy HH:mm") ?: "/"
        } else {
            image?.setImageResource(R.drawable.circle_transparent)
            truckImage?.alpha = 0.5f
            truckText?.alpha = 0.5f
            TitanApplication.titanApp.getString(R.string.pending)
        }
    }

    // Shows the expandable details and hides the default layout as soon as any of the five
    // milestones has a timestamp. Only when all five are null is the default layout shown. Every
    // branch but the last does the same thing, so the order of checks does not change the result,
    // though each check may fill its cache as a side effect.
    fun setCurrentStatus(elDetails: ExpandableLayout, llDefault: LinearLayout) {
        when {
            deliveredDateTime() != null -> {
                elDetails.visibility = View.VISIBLE
                llDefault.visibility = View.GONE
            }
            exitedDateTime() != null -> {
                elDetails.visibility = View.VISIBLE
                llDefault.visibility = View.GONE
            }
            endedDateTime() != null -> {
                elDetails.visibility = View.VISIBLE
                llDefault.visibility = View.GONE
            }
            startedDateTime() != null -> {
                elDetails.visibility = View.VISIBLE
                llDefault.visibility = View.GONE
            }
            enteredDateTime() != null -> {
                elDetails.visibility = View.VISIBLE
                llDefault.visibility = View.GONE
            }
            else -> {
                elDetails.visibility = View.GONE
                llDefault.visibility = View.VISIBLE
            }
        }
    }

    // Also read by canUpdateTransportDetails for the excluded-plant lookup, so for a null PLANT
    // the "/" placeholder is what gets compared.
    fun getPlantFormatted(): String {
        return PLANT ?: "/"
    }

    val incoterms: String get() {
        return INCOTERMS ?: "/"
    }

    val division: String get() {
        return DIVISION ?: "/"
    }

    val status: String get() {
        return STATUS ?: "/"
    }

    // These three return null rather than "/" when the delivery date is missing, so callers must
    // handle null. All three read the single cached deliveryDate().
    fun deliveryDateFormatted(): String? {
        deliveryDate()?.let {
            return it.format("yyyy-MM-dd'T'HH:mm:ss.SSS")
        }
        return null
    }

    fun deliveryTimeFormatted(): String? {
        deliveryDate()?.let {
            return it.format("HH:mm:ss")
        }
        return null
    }

    fun deliveryDateTimeFormatted(): String? {
        deliveryDate()?.let {
            return it.format("MMM dd,yyyy HH:mm")
        }
        return null
    }

    // Checks milestones latest first and tests only the date fields, never the times. A delivery
    // with every date equal to "00000000" is Processing, the state that canUpdateTransportDetails
    // requires.
    fun truckStatusEnum(): TruckStatusEnum {
        return when {
            DELIVERY_COMPLETION_DATE != "00000000" -> {
                TruckStatusEnum.Delivered
            }
            TRUCK_EXIT_DATE != "00000000" -> {
                // An inbound delivery that has left the plant is already treated as delivered,
                // while an outbound one is only ExitPlant.
                if (isInbound) {
                    TruckStatusEnum.Delivered
                } else {
                    TruckStatusEnum.ExitPlant
                }
            }
            LOAD_END_DATE != "00000000" -> {
                TruckStatusEnum.LoadStart
            }
            LOAD_START_DATE != "00000000" -> {
                TruckStatusEnum.LoadStart
            }
            TRUCK_ENTER_DATE != "00000000" -> {
                TruckStatusEnum.EnterPlant
            }
            else -> {
                TruckStatusEnum.Processing
            }
        }
    }

    // Unlike the timeline renderers, these four return an empty string rather than "/" or the
    // pending text when the step has no timestamp.
    fun truckEnteredDateTimeFormatted(): String {
        return enteredDateTime()?.format("dd.MM.yyyy HH:mm") ?: ""
    }

    fun loadingStartedDateTimeFormatted(): String {
        return startedDateTime()?.format("dd.MM.yyyy HH:mm") ?: ""
    }

    fun loadingFinishedDateTimeFormatted(): String {
        return endedDateTime()?.format("dd.MM.yyyy HH:mm") ?: ""
    }

    fun truckExitedDateTimeFormatted(): String {
        return exitedDateTime()?.format("dd.MM.yyyy HH:mm") ?: ""
    }

    fun billingFormatted(): String {
        return BILLING ?: "/"
    }

    fun legalNumberFormatted(): String {
        return LEGAL_NUMBER ?: "/"
    }

    fun hasInvoice(): Boolean {
        // Null PDF flags count as false, and even with a PDF present only customer users get true.
        return (DELIVERY_NOTE_PDF_EXISTS == true || INVOICE_PDF_EXISTS == true) && AuthenticationUtil.getUser()?.userType ==
                UserTypeEnum.Customer.type
    }

    val isAssigned: Boolean get() {
        // Each field is compared only with the empty string, so the result is true when any of
        // TRUCK, TRAILER or DRIVER holds something else.
        return TRUCK != "" || TRAILER != "" || DRIVER != ""
    }

    val originNameFormatted: String get() {
        return LOADING_POINT_NAME ?: "/"
    }

    val originAddressFormatted: String get() {
        // Each part falls back to "/" on its own, so a street "S" with no city reads "S, /".
        return (LOADING_POINT_STREET ?: "/") + ", " + (LOADING_POINT_CITY ?: "/")
    }

    fun getOriginFormatted(): String {
        return (LOADING_POINT_NAME ?: "/") + ", " + (LOADING_POINT_STREET ?: "/") + ", " + (LOADING_POINT_CITY ?: "/")
    }

    val shipToFormatted: String get() {
        return (SHIP_TO_NAME ?: "/") + ", " + (SHIP_TO_STREET ?: "/") + ", " + (SHIP_TO_CITY ?: "/")
    }

    val shipToNameFormatted: String get() {
        return SHIP_TO_NAME ?: "/"
    }

    val shipToAddressFormatted: String get() {
        return (SHIP_TO_STREET ?: "/") + ", " + (SHIP_TO_CITY ?: "/")
    }

    val transporterShipToFormatted: String get() {
        // Pairs the sold-to name with the ship-to street and city, whereas shipToFormatted uses
        // the ship-to name.
        return (SOLD_TO_NAME ?: "/") + ", " + (SHIP_TO_STREET ?: "/") + ", " + (SHIP_TO_CITY ?: "/")
    }

    val transporterShipToNameFormatted: String get() {
        return SOLD_TO_NAME ?: "/"
    }

    val transporterShipToAddressFormatted: String get() {
        return (SHIP_TO_STREET ?: "/") + ", " + (SHIP_TO_CITY ?: "/")
    }

    fun getTransporterHomeShipToFormatted(): String {
        // Ship-to name and street only; the city is left out.
        return (SHIP_TO_NAME ?: "/") + ", " + (SHIP_TO_STREET ?: "/")
    }

    val isReturn: Boolean get() {
        // Same test that deliveryDirectionFormatted uses to pick the return label.
        return SHIP_COND_IND == "C"
    }

    val isInbound: Boolean get() {
        // Also drives truckStatusEnum, where an inbound delivery that has exited is reported as
        // Delivered rather than ExitPlant.
        return DELIVERY_DIRECTION == "I"
    }

    fun isOutbound(): Boolean {
        return DELIVERY_DIRECTION == "O"
    }

}
