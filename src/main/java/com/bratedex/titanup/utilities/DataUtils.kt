/*
 * Stores reference lists (plants, incoterms, transport groups, divisions) and one
 * status-description bundle in Preferences under fixed keys, then reads them back either as
 * KeyValueModel code/description pairs or as a single code's description. The save methods have to
 * run before the keyValues* properties for plants, incoterms, channels and divisions, because
 * those properties use !! and throw when nothing is stored. The single-code lookups instead return
 * the key itself when nothing is stored. Other lists are built on each call from string resources,
 * literals or TruckStatusEnum, without touching Preferences.
 */
package com.bratedex.titanup.utilities

import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_CREDIT_STATUS
import com.bratedex.titanup.data.GT_DELIVERY_STATUS
import com.bratedex.titanup.data.GT_DIVISION
import com.bratedex.titanup.data.GT_INCOTERM
import com.bratedex.titanup.data.GT_ORDER_STATUS
import com.bratedex.titanup.data.GT_PLANT
import com.bratedex.titanup.data.GT_REJECTION_STATUS
import com.bratedex.titanup.data.GT_SHIPTO
import com.bratedex.titanup.data.GT_VALID_CONTRACT
import com.bratedex.titanup.data.GT_VALID_TRANSPGRP
import com.bratedex.titanup.data.StatusDescriptionsResult
import com.bratedex.titanup.data.internal.Invoice
import com.bratedex.titanup.data.internal.KeyValueModel
import com.bratedex.titanup.data.internal.PaymentReportType
import com.bratedex.titanup.enum_.TruckStatusEnum

import java.io.Serializable

object DataUtils {

    /**
     * Each save/get pair must use the same key; renaming a key leaves data saved under the old
     * name unread.
     */
    private const val keyPlants = "Plants"
    private const val keyStatuses = "Statuses"
    private const val keyDivision = "Division"
    private const val keyDistChannel = "DistChannel"
    private const val keyIncoterms = "Incoterms"

    /**
     * A null argument writes nothing, so any list saved earlier stays in place.
     */
    fun savePlants(plants: ArrayList<GT_PLANT>?) {
        plants?.let { Preferences.saveList(keyPlants, it) }
    }

    private fun getPlants(): ArrayList<GT_PLANT>? {
        return Preferences.getList(keyPlants, Array<GT_PLANT>::class.java)
    }

    /**
     * Reads Preferences again on every access, and throws NullPointerException if no plant list
     * was ever saved; map is used only for its side effect of adding to result.
     */
    val keyValuesPlants: ArrayList<KeyValueModel> get() {
        val result = ArrayList<KeyValueModel>()
        getPlants()!!.map {
            result.add(KeyValueModel(it.PLANT, it.DESCRIPTION))
        }
        return result
    }

    /**
     * Same code-to-description pairing as keyValuesPlants, but on the caller's list, so it neither
     * needs nor touches the saved plants.
     */
    fun getKeyValuesValidPlants(plants: ArrayList<GT_PLANT>): ArrayList<KeyValueModel> {
        val result = ArrayList<KeyValueModel>()
        plants.map {
            result.add(KeyValueModel(it.PLANT, it.DESCRIPTION))
        }
        return result
    }

    /**
     * Linear scan where the first matching PLANT wins if codes repeat; with no match or no saved
     * list the key comes back unchanged, e.g. "P99" returns "P99". A null DESCRIPTION becomes the
     * text "null" through toString.
     */
    fun getPlant(key: String): String {
        getPlants()?.forEach {
            if (key == it.PLANT) {
                return it.DESCRIPTION.toString()
            }
        }
        return key
    }

    fun saveIncoterms(incoterms: ArrayList<GT_INCOTERM>?) {
        incoterms?.let { Preferences.saveList(keyIncoterms, it) }
    }

    /**
     * A computed property rather than a field, so each use deserializes the stored list again.
     */
    private val incoterms: ArrayList<GT_INCOTERM>? get() {
        return Preferences.getList(keyIncoterms, Array<GT_INCOTERM>::class.java)
    }

    /**
     * Throws NullPointerException when saveIncoterms has not stored a list.
     */
    val keyValuesIncoterms: ArrayList<KeyValueModel> get() {
        val result = ArrayList<KeyValueModel>()
        incoterms!!.map {
            result.add(KeyValueModel(it.INCOTERM, it.DESCRIPTION))
        }
        return result
    }

    fun getIncoterm(key: String): String {
        incoterms?.forEach {
            if (key == it.INCOTERM) {
                return it.DESCRIPTION.toString()
            }
        }
        return key
    }

    /**
     * Transport-group records are stored under the DistChannel key, and getDistChannel looks them
     * up by TRANS_GROUP.
     */
    fun saveDistChannels(channels: ArrayList<GT_VALID_TRANSPGRP>?) {
        channels?.let { Preferences.saveList(keyDistChannel, it) }
    }

    private fun getDistChannels(): ArrayList<GT_VALID_TRANSPGRP>? {
        return Preferences.getList(keyDistChannel, Array<GT_VALID_TRANSPGRP>::class.java)
    }

    /**
     * Throws NullPointerException when no channel list is stored; the key of each pair is
     * TRANS_GROUP.
     */
    val keyValuesChannels: ArrayList<KeyValueModel> get() {
        val result = ArrayList<KeyValueModel>()
        getDistChannels()!!.map {
            result.add(KeyValueModel(it.TRANS_GROUP, it.DESCRIPTION))
        }
        return result
    }

    fun getKeyValuesValidChannels(channels: ArrayList<GT_VALID_TRANSPGRP>): ArrayList<KeyValueModel> {
        val result = ArrayList<KeyValueModel>()
        channels.map {
            result.add(KeyValueModel(it.TRANS_GROUP, it.DESCRIPTION))
        }
        return result
    }

    fun getDistChannel(key: String): String {
        getDistChannels()?.forEach {
            if (key == it.TRANS_GROUP) {
                return it.DESCRIPTION.toString()
            }
        }
        return key
    }

    fun saveDivisions(divisions: ArrayList<GT_DIVISION>?) {
        divisions?.let { Preferences.saveList(keyDivision, it) }
    }

    /**
     * Public and nullable, unlike the private getters for the other lists, so callers can test for
     * null before using keyValuesDivisions.
     */
    val divisions: ArrayList<GT_DIVISION>? get() {
        return Preferences.getList(keyDivision, Array<GT_DIVISION>::class.java)
    }

    val keyValuesDivisions: ArrayList<KeyValueModel> get() {
        val result = ArrayList<KeyValueModel>()
        divisions!!.map {
            result.add(KeyValueModel(it.DIVISION, it.DESCRIPTION))
        }
        return result
    }

    fun getKeyValuesValidDivisions(divisions: ArrayList<GT_DIVISION>): ArrayList<KeyValueModel> {
        val result = ArrayList<KeyValueModel>()
        divisions.map {
            result.add(KeyValueModel(it.DIVISION, it.DESCRIPTION))
        }
        return result
    }

    fun getDivision(key: String): String {
        divisions?.forEach {
            if (key == it.DIVISION) {
                return it.DESCRIPTION.toString()
            }
        }
        return key
    }

    /**
     * All status tables are stored together as one object; the cast throws ClassCastException if
     * the result is not Serializable.
     */
    fun saveStatuses(statuses: StatusDescriptionsResult?) {
        statuses?.let { Preferences.saveObject(keyStatuses, it as Serializable) }
    }

    /**
     * Each call reads and deserializes the stored bundle again.
     */
    private fun getStatuses(): StatusDescriptionsResult? {
        return Preferences.getObject(keyStatuses, StatusDescriptionsResult::class.java)
    }

    fun getCreditStatus(key: String): String {
        // The bundle is read once for the null check and again for the loop; with no bundle or no
        // credit table the key is returned unchanged.
        if (getStatuses()?.GT_CREDIT_STATUS != null) {
            getStatuses()?.GT_CREDIT_STATUS!!.forEach {
                if (key == it.CREDIT_STATUS) {
                    return it.DESCRIPTION.toString()
                }
            }
        }
        return key
    }

    /**
     * Unlike the list properties above, this returns an empty list instead of throwing when no
     * statuses are stored.
     */
    fun getKeyValueCreditStatus(): ArrayList<KeyValueModel> {
        val result = ArrayList<KeyValueModel>()
        if (getStatuses()?.GT_CREDIT_STATUS != null) {
            getStatuses()?.GT_CREDIT_STATUS!!.map {
                result.add(KeyValueModel(it.CREDIT_STATUS, it.DESCRIPTION))
            }
        }
        return result
    }

    fun getDeliveryStatus(key: String): String {
        if (getStatuses()?.GT_DELIVERY_STATUS != null) {
            getStatuses()?.GT_DELIVERY_STATUS!!.forEach {
                // DELIVERY_STATUS is converted with toString before the comparison, so the String
                // key matches its text form.
                if (key == it.DELIVERY_STATUS.toString()) {
                    return it.DESCRIPTION.toString()
                }
            }
        }
        return key
    }

    fun getKeyValueDeliveryStatus(): ArrayList<KeyValueModel> {
        val result = ArrayList<KeyValueModel>()
        if (getStatuses()?.GT_DELIVERY_STATUS != null) {
            getStatuses()?.GT_DELIVERY_STATUS!!.map {
                // The key is stored in the same text form that getDeliveryStatus compares against.
                result.add(KeyValueModel(it.DELIVERY_STATUS.toString(), it.DESCRIPTION))
            }
        }
        return result
    }

    fun getOrderStatus(key: String): String {
        if (getStatuses()?.GT_ORDER_STATUS != null) {
            getStatuses()?.GT_ORDER_STATUS!!.forEach {
                if (key == it.ORDER_STATUS) {
                    return it.DESCRIPTION.toString()
                }
            }
        }
        return key
    }

    fun getKeyValueOrderStatus(): ArrayList<KeyValueModel> {
        val result = ArrayList<KeyValueModel>()
        if (getStatuses()?.GT_ORDER_STATUS != null) {
            getStatuses()?.GT_ORDER_STATUS!!.map {
                result.add(KeyValueModel(it.ORDER_STATUS, it.DESCRIPTION))
            }
        }
        return result
    }

    fun getRejectionStatus(key: String): String {
        if (getStatuses()?.GT_REJECTION_STATUS != null) {
            getStatuses()?.GT_REJECTION_STATUS!!.forEach {
                if (key == it.REJECTION_STATUS) {
                    return it.DESCRIPTION.toString()
                }
            }
        }
        return key
    }

    fun getKeyValueRejectionStatus(): ArrayList<KeyValueModel> {
        val result = ArrayList<KeyValueModel>()
        if (getStatuses()?.GT_REJECTION_STATUS != null) {
            getStatuses()?.GT_REJECTION_STATUS!!.map {
                result.add(KeyValueModel(it.REJECTION_STATUS, it.DESCRIPTION))
            }
        }
        return result
    }

    /**
     * True only for the exact, case-sensitive strings "CPT" and "CFR"; "cpt" returns false.
     */
    fun isCPT(value: String): Boolean {
        return value == "CPT" || value == "CFR"
    }

    fun getKeyValuesValidShipTo(shipTos: ArrayList<GT_SHIPTO>): ArrayList<KeyValueModel> {
        val result = ArrayList<KeyValueModel>()
        shipTos.map {
            // The value is the formatted address, not a description field.
            result.add(KeyValueModel(it.SHIPTO, it.addressFormatted))
        }
        return result
    }

    fun getKeyValuesValidContracts(contracts: ArrayList<GT_VALID_CONTRACT>): ArrayList<KeyValueModel> {
        val result = ArrayList<KeyValueModel>()
        contracts.map {
            result.add(KeyValueModel(it.CONTRACT, it.DESCRIPTION))
        }
        return result
    }

    /**
     * Pairs each localized title with a regex string resource; it reads them from the application
     * instance, so that instance must exist before this runs.
     */
    private fun getPaymentConstants(): ArrayList<PaymentReportType> {
        val result = ArrayList<PaymentReportType>()
        result.add(PaymentReportType(TitanApplication.titanApp.getString(R.string.invoice),
                TitanApplication.titanApp.getString(R.string.invoice_regex)))
        result.add(PaymentReportType(TitanApplication.titanApp.getString(R.string.payment),
                TitanApplication.titanApp.getString(R.string.payment_regex)))
        result.add(PaymentReportType(TitanApplication.titanApp.getString(R.string.discount),
                TitanApplication.titanApp.getString(R.string.discount_regex)))
        return result
    }

    fun getKeyValuesPaymentConstants(): ArrayList<KeyValueModel> {
        val result = ArrayList<KeyValueModel>()
        getPaymentConstants().map {
            // The regex type becomes the key and the localized title becomes the shown value.
            result.add(KeyValueModel(it.regexType, it.title))
        }
        return result
    }

    private fun getInvoices(): ArrayList<Invoice> {
        val result = ArrayList<Invoice>()
        // The "All" entry has a null value, which keeps it apart from the other two entries, whose
        // values are strings.
        result.add(Invoice(TitanApplication.titanApp.getString(R.string.all), null))
        result.add(Invoice(TitanApplication.titanApp.getString(R.string.cleared), "X"))
        result.add(Invoice(TitanApplication.titanApp.getString(R.string.not_cleared), ""))
        return result
    }

    fun getKeyValuesInvoices(): ArrayList<KeyValueModel> {
        val result = ArrayList<KeyValueModel>()
        getInvoices().map {
            result.add(KeyValueModel(it.regexType, it.title))
        }
        return result
    }

    /**
     * Rebuilt on each access. The first entry has a null key, and its labels are hard-coded
     * English rather than string resources.
     */
    val deliveryDirections: ArrayList<KeyValueModel> get() {
        val result = ArrayList<KeyValueModel>()
        result.add(KeyValueModel(null, "Direction - All"))
        result.add(KeyValueModel("I", "Inbound"))
        result.add(KeyValueModel("O", "Outbound"))
        return result
    }

    /**
     * Six fixed codes in this order, each described by TruckStatusEnum.truckStatusDescription;
     * adding a status means adding both the code and its description entry.
     */
    val transportStatuses: ArrayList<GT_DELIVERY_STATUS> get() {
        val result = ArrayList<GT_DELIVERY_STATUS>()
        result.add(GT_DELIVERY_STATUS("-1",TruckStatusEnum.truckStatusDescription("-1")))
        result.add(GT_DELIVERY_STATUS("1",TruckStatusEnum.truckStatusDescription("1")))
        result.add(GT_DELIVERY_STATUS("10",TruckStatusEnum.truckStatusDescription("10")))
        result.add(GT_DELIVERY_STATUS("20",TruckStatusEnum.truckStatusDescription("20")))
        result.add(GT_DELIVERY_STATUS("40",TruckStatusEnum.truckStatusDescription("40")))
        result.add(GT_DELIVERY_STATUS("50",TruckStatusEnum.truckStatusDescription("50")))
        return result
    }
}
