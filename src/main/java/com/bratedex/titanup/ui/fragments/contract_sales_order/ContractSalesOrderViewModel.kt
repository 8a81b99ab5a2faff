/*
 * Holds a contract-based sales order as the user builds it and submits it to the sales order
 * service. On creation it loads the user's credit list and valid contracts, posting false to
 * vmInitComplete before the load and true when it completes; picking a contract then fetches
 * ship-to options the same way. The order being built lives in the createSalesOrder field, which
 * each setter changes and then posts to liveCreateSalesOrderInput, with some setters clearing
 * choices that depend on it. createSalesOrder copies those choices and the posted item list into
 * the caller's input, calls the service and posts the result.
 */
package com.bratedex.titanup.ui.fragments.contract_sales_order

import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.CreateSalesOrder
import com.bratedex.titanup.data.CreateSalesOrderResult
import com.bratedex.titanup.data.CreditListResult
import com.bratedex.titanup.data.GT_INCOTERM
import com.bratedex.titanup.data.GT_PRODUCT
import com.bratedex.titanup.data.GT_SHIPTO
import com.bratedex.titanup.data.GT_VALID_CONTRACT
import com.bratedex.titanup.data.ItemListCreateSO
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.data.input.CreateSalesOrderInput
import com.bratedex.titanup.exceptions.HttpErrorException
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.extensions.now
import com.bratedex.titanup.extensions.toDateString
import com.bratedex.titanup.extensions.toTimeString
import com.bratedex.titanup.network.interfaces.getGetValidDataService
import com.bratedex.titanup.network.interfaces.getSalesOrderService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.OneTimeLiveData
import com.bratedex.titanup.utilities.TaskHandler
import java.net.HttpURLConnection
import java.util.Date

class ContractSalesOrderViewModel : BaseViewModel() {

    /**
     * Observers read the order from here. createSalesOrder takes its items from this value, not
     * from the createSalesOrder field.
     */
    var liveCreateSalesOrderInput = MutableLiveData<CreateSalesOrder>()
    var liveCreditList = MutableLiveData<CreditListResult>()
    var liveCreateSalesOrder = MutableLiveData<CreateSalesOrderResult>()
    val liveProducts = OneTimeLiveData<ArrayList<GT_PRODUCT>>()

    /**
     * The setters change this object. After one of them posts it, the live value and this field
     * are the same object, until updateCreateOrderInput posts whatever its callback returns.
     */
    var createSalesOrder = CreateSalesOrder()
    var contracts = ArrayList<GT_VALID_CONTRACT>()
    var shipTos = ArrayList<GT_SHIPTO>()

    init {
        vmInitComplete.postValue(false)
        load().onComplete { vmInitComplete.postValue(true) }
    }

    /**
     * getCreditList suspends until it finishes. getValidContracts returns its own task, which this
     * block does not wait on explicitly.
     */
    private fun load() = task {
        getCreditList()
        getValidContracts()
    }

    /**
     * The callback runs on the current live value. If there is no value, or the callback returns
     * null, it runs a second time on a fresh CreateSalesOrder. Whatever that returns, null
     * included, is posted.
     */
    fun updateCreateOrderInput(callback: (CreateSalesOrder) -> CreateSalesOrder?) {
        var updatedOrder = liveCreateSalesOrderInput.value?.let { callback(it) }
        if (updatedOrder == null) updatedOrder = callback(CreateSalesOrder())
        liveCreateSalesOrderInput.postValue(updatedOrder)
    }

    /**
     * Sends the user's sapCode and today's date. With no user, the nullable toString sends the
     * text "null".
     */
    private suspend fun getCreditList() {
        val input = BaseInput()
        try {
            val creditListResult = getSalesOrderService().creditList(
                AuthenticationUtil.user?.sapCode.toString(),
                Date().now().toDateString(),
                input.portalID,
                input.language
            ).response()
            liveCreditList.postValue(creditListResult)
        } catch (e: HttpErrorException) {
            // codes 200 and 900 are ignored, any other error is rethrown
            when (e.code) {
                // In these cases nothing is posted, so liveCreditList keeps its earlier value.
                HttpURLConnection.HTTP_OK, 900 -> {

                }
                else -> throw e
            }
        }

    }

    private fun getValidContracts() = task {

        val input = BaseInput()
        val validContractsResult = getGetValidDataService().getValidContracts(
            input.portalID,
            input.language,
            AuthenticationUtil.user?.sapCode.toString()
        ).response()
        // A missing list becomes empty, so size checks and later lookups never see null.
        contracts = validContractsResult.GT_VALID_CONTRACTS ?: ArrayList()

        // If there is exactly one contract, it is selected automatically, which also clears
        // ship-to and items and starts the ship-to load.
        if (contracts.size == 1)
            setSelectedContract(contracts.first())
    }

    fun createSalesOrder(createSalesOrderInput: CreateSalesOrderInput) = task {

        // Header fields come from the createSalesOrder field. A missing contract, incoterm or
        // ship-to leaves the matching input field null.
        createSalesOrderInput.soldTo = AuthenticationUtil.user?.sapCode
        createSalesOrderInput.contract = createSalesOrder.contract?.CONTRACT
        createSalesOrderInput.transpGroup = createSalesOrder.contract?.TRANSP_GROUP
        createSalesOrderInput.division = createSalesOrder.contract?.DIVISION
        createSalesOrderInput.incoterm = createSalesOrder.incoterm?.INCOTERM
        createSalesOrderInput.plant = createSalesOrder.contract?.PLANT
        createSalesOrderInput.shipTo = createSalesOrder.shipTo?.SHIPTO
        createSalesOrderInput.deliveryDate = createSalesOrder.deliveryDate
        createSalesOrderInput.deliveryTime = createSalesOrder.deliveryTime
        // Starting with a new list means a repeated call does not add items to the previous call's
        // items.
        createSalesOrderInput.itemList = ArrayList()

        liveCreateSalesOrderInput.value?.itemList?.forEach {

            // Each posted item turns into one line holding its material, its totalQty and its UOM.
            val count = it.totalQty()
            val itemListCreateSO = ItemListCreateSO(
                it.MATERIAL.toString(),
                count,
                it.UOM.toString()
            )

            createSalesOrderInput.itemList?.add(itemListCreateSO)

        }

        val input = BaseInput()
        val salesOrderService = getSalesOrderService()
        val createSalesOrderResult = salesOrderService.createSalesOrder(
            createSalesOrderInput,
            input.portalID,
            input.language
        ).response()

        liveCreateSalesOrder.postValue(createSalesOrderResult)

    }.catch_ {
        // Any failure in the block shows the generic error dialog, and liveCreateSalesOrder is not
        // posted.
        errorDialog(TitanApplication.titanApp.getString(R.string.error_dialog_generic_message))
    }

    private suspend fun getValidSOType(): String {
        var soType = ""
        val input = BaseInput()
        try {
            val validSOTypeResult = getGetValidDataService().getValidSOType(
                input.portalID,
                input.language,
                AuthenticationUtil.user?.sapCode.toString()
            ).response()
            // Only the first SO type is used. An empty list makes get(0) throw, which the catch
            // below swallows, so the initial value is returned.
            soType = validSOTypeResult.GT_SOTYPES?.get(0)?.SOTYPE ?: ""
        } catch (e: Exception) {
        }
        return soType
    }

    /**
     * Ship-to and items depend on the contract, so both are cleared before ship-tos for the new
     * contract are fetched.
     */
    fun setSelectedContract(contract: GT_VALID_CONTRACT?) {
        createSalesOrder.contract = contract
        createSalesOrder.shipTo = null
        createSalesOrder.itemList = null
        liveCreateSalesOrderInput.postValue(createSalesOrder)

        // Signals loading while the ship-to request runs; onComplete sets it back to true.
        vmInitComplete.postValue(false)
        getValidShipTo().onComplete { vmInitComplete.postValue(true) }
    }

    fun setSelectedIncoterm(incotermValue: GT_INCOTERM) {
        createSalesOrder.incoterm = incotermValue
        // Choosing a new incoterm drops the items already chosen, so they must be picked again.
        createSalesOrder.itemList = null
        liveCreateSalesOrderInput.postValue(createSalesOrder)
    }

    fun setSelectedShipTo(shipToValue: GT_SHIPTO?) {
        createSalesOrder.shipTo = shipToValue
        createSalesOrder.itemList = null
        liveCreateSalesOrderInput.postValue(createSalesOrder)
    }

    fun setSelectedDate(deliveryDate: Date?) {
        // Keeps both the raw Date and its formatted string. Passing null clears both.
        createSalesOrder.rawDeliveryDate = deliveryDate
        createSalesOrder.deliveryDate = deliveryDate?.toDateString()
        liveCreateSalesOrderInput.postValue(createSalesOrder)
    }

    fun setSelectedTime(deliveryTime: Date?) {
        createSalesOrder.rawDeliveryTime = deliveryTime
        createSalesOrder.deliveryTime = deliveryTime?.toTimeString()
        liveCreateSalesOrderInput.postValue(createSalesOrder)
    }

    private fun getValidShipTo() = task {

        val input = BaseInput()
        val validShipToResult = getGetValidDataService().getValidShipTo(
            input.portalID,
            input.language,
            AuthenticationUtil.user?.sapCode.toString(),
            createSalesOrder.contract?.TRANSP_GROUP.toString(),
            createSalesOrder.contract?.DIVISION.toString(),
            createSalesOrder.contract?.CONTRACT.toString()
        ).response()
        // A missing list becomes empty. If exactly one ship-to remains, it is selected
        // automatically, which also clears the item list.
        shipTos = validShipToResult.GT_SHIPTO ?: ArrayList()

        if (shipTos.size == 1)
            setSelectedShipTo(shipTos.first())
    }
}
