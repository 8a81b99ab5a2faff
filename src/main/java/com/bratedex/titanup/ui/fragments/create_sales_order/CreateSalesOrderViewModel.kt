/*
 * Backs the sales order creation screen, filling the order's choices in steps: division, then
 * plant and transport group, then ship-to point. On construction it loads the user's credit list
 * and valid divisions and selects the first division. Each selection is stored in the shared
 * createSalesOrder object and reposted to liveCreateSalesOrderInput, and changing a choice clears
 * the choices that depend on it. Before each background lookup vmInitComplete is posted false,
 * then true when the lookup finishes, so the screen can show a busy state. createSalesOrder copies
 * the chosen codes and the item list into the request and posts the result only when the service
 * replies "OK".
 */
package com.bratedex.titanup.ui.fragments.create_sales_order

import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.CreateSalesOrder
import com.bratedex.titanup.data.CreateSalesOrderResult
import com.bratedex.titanup.data.CreditListResult
import com.bratedex.titanup.data.GT_DIVISION
import com.bratedex.titanup.data.GT_INCOTERM
import com.bratedex.titanup.data.GT_PLANT
import com.bratedex.titanup.data.GT_PRODUCT
import com.bratedex.titanup.data.GT_SHIPTO
import com.bratedex.titanup.data.GT_VALID_TRANSPGRP
import com.bratedex.titanup.data.ItemListCreateSO
import com.bratedex.titanup.data.ValidDivisionResult
import com.bratedex.titanup.data.ValidPlantsResult
import com.bratedex.titanup.data.ValidSOTypeResult
import com.bratedex.titanup.data.ValidShipToResult
import com.bratedex.titanup.data.ValidTransportGroupResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.data.input.CreateSalesOrderInput
import com.bratedex.titanup.exceptions.HttpErrorException
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.extensions.now
import com.bratedex.titanup.extensions.toDateString
import com.bratedex.titanup.extensions.toTimeString
import com.bratedex.titanup.network.interfaces.getValidDataService
import com.bratedex.titanup.network.interfaces.salesOrderService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.OneTimeLiveData
import com.bratedex.titanup.utilities.TaskHandler
import java.util.Date

class CreateSalesOrderViewModel : BaseViewModel() {

    var liveCreateSalesOrderInput = MutableLiveData<CreateSalesOrder>()
    var liveCreditList = MutableLiveData<CreditListResult>()
    var liveCreateSalesOrder = MutableLiveData<CreateSalesOrderResult>()
    val liveProducts = OneTimeLiveData<ArrayList<GT_PRODUCT>>()

    /**
     * Mutable selection state. The setters change this one instance in place and post the same
     * object again, so observers always get the same reference.
     */
    var createSalesOrder: CreateSalesOrder = CreateSalesOrder()

    var divisions = arrayListOf<GT_DIVISION>()
    var plants = arrayListOf<GT_PLANT>()
    var transGroups = arrayListOf<GT_VALID_TRANSPGRP>()
    var shipTos = arrayListOf<GT_SHIPTO>()

    init {
        vmInitComplete.postValue(false)
        // Init counts as complete once the task returned by load finishes.
        load().onComplete { vmInitComplete.postValue(true) }
    }

    private fun load() = task {

        // Credit list and divisions are only fetched while no division has been chosen.
        if (createSalesOrder.division == null) {
            getCreditList()
            getValidDivision()
        }
    }

    /**
     * Applies the callback to the current live value, or to a new CreateSalesOrder when none has
     * been posted yet, and posts what the callback returns.
     */
    fun updateCreateOrderInput(callback: (CreateSalesOrder) -> CreateSalesOrder) {
        liveCreateSalesOrderInput.postValue(
            liveCreateSalesOrderInput.value?.let(callback) ?: callback(
                CreateSalesOrder()
            )
        )
    }

    private suspend fun getCreditList() {
        try {
            val input = BaseInput()
            val userCode = AuthenticationUtil.user?.sapCode.toString()
            val response = salesOrderService.creditList(
                userCode,
                now(Date()).toDateString(),
                input.portalID,
                input.language
            )

            liveCreditList.postValue(response.response())
        } catch (e: HttpErrorException) {
            // Codes 200 and 900 are swallowed, so no credit list is posted. Any other code is
            // rethrown and ends the load task.
            if (e.code == 200 || e.code == 900) {
                // these codes are not treated as failures
            } else {
                throw e
            }
        }
    }

    private suspend fun getValidDivision() {

        val input = BaseInput()
        val userCode = AuthenticationUtil.user?.sapCode.toString()

        val response = getValidDataService.getValidDivision(
            input.portalID,
            input.language,
            userCode
        )

        divisions = response.response()?.GT_DIVISION ?: arrayListOf()
        // Selecting a division starts the plant and transport group lookup. An empty division list
        // makes first() throw here, which ends the load.
        setSelectedDivision(divisions.first())
    }

    fun createSalesOrder(createSalesOrderInput: CreateSalesOrderInput) = task {

        // Selected objects are reduced to their codes. A missing selection leaves the matching
        // request field null.
        createSalesOrderInput.apply {
            transpGroup = createSalesOrder.transpGroup?.TRANS_GROUP
            division = createSalesOrder.division?.DIVISION
            incoterm = createSalesOrder.incoterm?.INCOTERM
            plant = createSalesOrder.plant?.PLANT
            shipTo = createSalesOrder.shipTo?.SHIPTO
            deliveryDate = createSalesOrder.deliveryDate
            deliveryTime = createSalesOrder.deliveryTime
            soldTo = AuthenticationUtil.user?.sapCode.toString()
            // A new list is built on each call, so a retried submit does not repeat items from an
            // earlier attempt.
            itemList = arrayListOf()
        }

        // Items come from the live value, not from createSalesOrder. Each product becomes one
        // request line with its material, total quantity and unit.
        liveCreateSalesOrderInput.value?.itemList?.forEach { product ->
            createSalesOrderInput.itemList.add(
                ItemListCreateSO(
                    product.MATERIAL.toString(),
                    product.totalQty(),
                    product.UOM.toString()
                )
            )
        }

        val input = BaseInput()
        val response = salesOrderService.createSalesOrder(
            createSalesOrderInput,
            input.portalID,
            input.language
        )

        response.response().let {
            // Only the message type "OK" counts as success. Any other type is thrown with the
            // server text, and the catch block below then shows the generic message instead.
            if (it.GS_MESSAGE?.MSG_TYPE == "OK") {
                liveCreateSalesOrder.postValue(response.response())
            } else {
                throw HttpErrorException(it.GS_MESSAGE?.MESSAGE)
            }
        }
    }.catch {
        errorDialog(TitanApplication.titanApp.getString(R.string.error_dialog_generic_message))
    }

    /**
     * Returns the first sales order type, or an empty string if the request fails, the list is
     * missing or the list is empty, since get(0) on an empty list throws and is caught.
     */
    private suspend fun getValidSOType(): String {
        val response = try {
            val input = BaseInput()
            val userCode = AuthenticationUtil.user?.sapCode.toString()
            getValidDataService.getValidSOType(
                input.portalID,
                input.language,
                userCode
            )
        } catch (e: Exception) {
            return ""
        }
        return try {
            response.response()?.GT_SOTYPES?.get(0)?.SOTYPE ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Plants, transport groups and ship-to points are all looked up per division, so every
     * dependent choice and the item list are cleared here.
     */
    fun setSelectedDivision(division: GT_DIVISION?) {
        createSalesOrder.division = division

        createSalesOrder.plant = null
        createSalesOrder.incoterm = null
        createSalesOrder.transpGroup = null
        createSalesOrder.shipTo = null
        createSalesOrder.itemList = null

        liveCreateSalesOrderInput.postValue(createSalesOrder)


        // Busy until the plants and transport groups for the new division have been loaded.
        vmInitComplete.postValue(false)
        this.getValidPlantsAndTransportGroup(division?.DIVISION).onComplete {
            vmInitComplete.postValue(true)
        }
    }

    /**
     * Only the item list depends on the sale point, so nothing else is cleared.
     */
    fun setSelectedSalePoint(salePoint: GT_PLANT?) {
        createSalesOrder.plant = salePoint

        createSalesOrder.itemList = null

        liveCreateSalesOrderInput.postValue(createSalesOrder)

    }

    fun setSelectedTransportType(transportType: GT_INCOTERM?) {
        createSalesOrder.incoterm = transportType

        createSalesOrder.itemList = null

        liveCreateSalesOrderInput.postValue(createSalesOrder)

    }

    /**
     * The ship-to lookup is keyed by transport group and division, so the current ship-to is
     * dropped and fetched again.
     */
    fun setSelectedPackaging(packaging: GT_VALID_TRANSPGRP?) {
        createSalesOrder.transpGroup = packaging

        createSalesOrder.shipTo = null
        createSalesOrder.itemList = null

        liveCreateSalesOrderInput.postValue(createSalesOrder)

        vmInitComplete.postValue(false)

        this.getValidShipTo().onComplete {
            vmInitComplete.postValue(true)
        }
    }

    fun setSelectedShipTo(shipTo: GT_SHIPTO?) {
        createSalesOrder.shipTo = shipTo

        createSalesOrder.itemList = null

        liveCreateSalesOrderInput.postValue(createSalesOrder)
    }

    /**
     * Keeps the raw Date for redisplay and the formatted string that createSalesOrder puts in the
     * request.
     */
    fun setSelectedDate(deliveryDate: Date?) {
        createSalesOrder.let {
            it.rawDeliveryDate = deliveryDate
            it.deliveryDate = deliveryDate?.toDateString()
        }
        liveCreateSalesOrderInput.postValue(createSalesOrder)
    }

    /**
     * Same pattern as the date, with time formatting.
     */
    fun setSelectedTime(deliveryTime: Date?) {
        createSalesOrder.let {
            it.rawDeliveryTime = deliveryTime
            it.deliveryTime = deliveryTime?.toTimeString()
        }
        liveCreateSalesOrderInput.postValue(createSalesOrder)
    }

    private fun getValidPlantsAndTransportGroup(division: String?) = task {
        // The !! throws if the service returns no plant list.
        plants = this.getValidPlants(division)!!

        // A single option is chosen automatically. For example, one returned plant goes straight
        // to setSelectedSalePoint, so the user makes no choice.
        if (plants.size == 1) {
            setSelectedSalePoint(plants.first())
        }

        transGroups = this.getValidTransportGroup(division)!!

        // Auto-selecting a single transport group goes through setSelectedPackaging, which also
        // starts the ship-to lookup.
        if (transGroups.size == 1) {
            setSelectedPackaging(transGroups.first())
        }
    }

    private suspend fun getValidPlants(division: String?): ArrayList<GT_PLANT>? {
        val input = BaseInput()
        val userCode = AuthenticationUtil.user?.sapCode.toString()
        val response = getValidDataService.getValidPlants(
            input.portalID,
            input.language,
            userCode,
            division.toString()
        )

        return response.response()?.GT_PLANTS
    }

    private suspend fun getValidTransportGroup(division: String?): ArrayList<GT_VALID_TRANSPGRP>? {
        val input = BaseInput()
        val userCode = AuthenticationUtil.user?.sapCode.toString()
        val response = getValidDataService.getValidTransportGroup(
            input.portalID,
            input.language,
            userCode,
            division.toString()
        )
        return response.response()?.GT_VALID_TRANSPGRP
    }

    private fun getValidShipTo() = task {
        val input = BaseInput()
        val userCode = AuthenticationUtil.user?.sapCode.toString()
        // toString() on a null transport group or division sends the text "null" to the service rather
        // than omitting the value.
        val transpGroup = createSalesOrder.transpGroup?.TRANS_GROUP.toString()
        val division = createSalesOrder.division?.DIVISION.toString()
        // The contract is always sent as an empty string.
        val contract = ""
        val response = getValidDataService.getValidShipTo(
            input.portalID,
            input.language,
            userCode,
            transpGroup,
            division,
            contract
        )

        // If the response body is missing, the list becomes empty and no ship-to is selected.
        shipTos = response.response()?.GT_SHIPTO ?: arrayListOf()

        // As with plants, a single ship-to point is selected automatically. With zero or several,
        // the field stays cleared.
        if (shipTos.size == 1) {
            setSelectedShipTo(shipTos.first())
        }
    }

}
