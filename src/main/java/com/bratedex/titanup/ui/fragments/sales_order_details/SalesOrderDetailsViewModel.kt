/*
 * Loads one sales order with its deliveries, closes it, or creates a new order from it, posting
 * each result to a LiveData field the UI observes. setSalesOrderId must run before fullDetails or
 * closeSalesOrder, because both read the lateinit salesOrderId. Each public action runs inside
 * task from BaseViewModel, and close and create failures are routed through catch_ to errorDialog.
 * Every request takes portalID and language from a fresh BaseInput and the current user's sapCode;
 * with no user, the safe call yields null and toString sends the literal text "null".
 */
package com.bratedex.titanup.ui.fragments.sales_order_details

import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.data.CloseSalesOrderResult
import com.bratedex.titanup.data.CreateSalesOrderResult
import com.bratedex.titanup.data.DeliveryListResult
import com.bratedex.titanup.data.GT_SO_LIST
import com.bratedex.titanup.data.GT_VALID_CONTRACT
import com.bratedex.titanup.data.GlobalResponse
import com.bratedex.titanup.data.ItemListCloseOrder
import com.bratedex.titanup.data.ItemListCreateSO
import com.bratedex.titanup.data.ItemListSO
import com.bratedex.titanup.data.SalesOrderListResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.data.input.CloseSalesOrderInput
import com.bratedex.titanup.data.input.CreateSalesOrderInput
import com.bratedex.titanup.data.input.SearchParamsClose
import com.bratedex.titanup.data.input.UpdateParamsClose
import com.bratedex.titanup.exceptions.HttpErrorException
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.network.interfaces.deliveryService
import com.bratedex.titanup.network.interfaces.getValidDataService
import com.bratedex.titanup.network.interfaces.salesOrderService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.OneTimeLiveData
import com.bratedex.titanup.utilities.TaskHandler

class SalesOrderDetailsViewModel : BaseViewModel() {

    /**
     * Reading this before setSalesOrderId throws UninitializedPropertyAccessException.
     */
    private lateinit var salesOrderId: String
    var liveSalesOrders = MutableLiveData<SalesOrderListResult>()
    var liveDeliveries = MutableLiveData<DeliveryListResult>()
    var liveConfirmDialogResponse = MutableLiveData<Boolean>()
    var liveConfirmDialogResponseItem = MutableLiveData<ItemListSO>()
    internal val liveClose = MutableLiveData<CloseSalesOrderResult>()
    var liveCloneOrder = OneTimeLiveData<Boolean>()
    var liveCreateSalesOrder = MutableLiveData<CreateSalesOrderResult>()

    fun setSalesOrderId(salesOrder: String) {
        salesOrderId = salesOrder
    }

    /**
     * Order, then contracts, then deliveries, in that order: setClone changes the order before it
     * is posted, so observers never see a non-regular order without its clone data.
     */
    fun fullDetails() = task {
        val response = getSalesOrder(salesOrderId)
        val saleOrder = response.response().salesOrder
        // Only non-regular orders cost the extra contracts request.
        if (!saleOrder.isSaleOrderRegular()) {
            val validContracts = getValidContracts()
            saleOrder.setClone(validContracts)
        }
        liveSalesOrders.postValue(response.response())
        // Runs after the order is posted, so a rethrown delivery error still leaves the order
        // shown.
        try {
            val deliveriesResponse = getDeliveries(salesOrderId)
            liveDeliveries.postValue(deliveriesResponse.response())
        } catch (e: HttpErrorException) {
            // Codes 200 and 900 are tolerated; deliveries are simply not posted
            if (e.code != 200 && e.code != 900) {
                throw e
            }
        }
    }

    /**
     * Filters by the user's sapCode and the given order id, with the two positional filters
     * between them left empty.
     */
    private suspend fun getSalesOrder(salesOrder: String): GlobalResponse<SalesOrderListResult> {
        val input = BaseInput()
        return salesOrderService.salesOrderList(
            AuthenticationUtil.user?.sapCode.toString(), "", "",
            input.portalID, input.language, salesOrder
        )
    }

    private suspend fun getDeliveries(salesOrder: String): GlobalResponse<DeliveryListResult> {
        val input = BaseInput()
        return deliveryService.getDeliveryList(
            "", "", "false",
            input.portalID, input.language, AuthenticationUtil.user?.sapCode.toString(), salesOrder, "", ""
        )
    }

    /**
     * Only the contracts list is kept from the wrapped response.
     */
    private suspend fun getValidContracts(): ArrayList<GT_VALID_CONTRACT> {
        val input = BaseInput()
        return getValidDataService.getValidContracts(
            input.portalID, input.language, AuthenticationUtil.user?.sapCode.toString()
        ).response().contracts
    }

    /**
     * The two flags go into UpdateParams, while the order id and the items to act on go into
     * SearchParams.
     */
    fun closeSalesOrder(
        totalRejection: Boolean,
        itemRejection: Boolean,
        items: ArrayList<ItemListCloseOrder>
    ) = task {
        val input = BaseInput()
        val inputCloseData = CloseSalesOrderInput()
        inputCloseData.UpdateParams = UpdateParamsClose(totalRejection, itemRejection)
        inputCloseData.SearchParams = SearchParamsClose(salesOrderId, items)
        val response = salesOrderService.closeSalesOrder(
            inputCloseData, input.portalID, input.language
        )
        liveClose.postValue(response.response())
    }.catch_ {
        errorDialog()
    }

    /**
     * Builds a new order for the same ship-to and incoterm with empty delivery date and time,
     * copying each item's formatted material, quantity and unit.
     */
    fun createSalesOrder(salesOrder: GT_SO_LIST) = task {
        val input = CreateSalesOrderInput()
        input.deliveryDate = ""
        input.deliveryTime = ""
        input.soldTo = AuthenticationUtil.user?.sapCode.toString()
        input.shipTo = salesOrder.SHIP_TO
        input.incoterm = salesOrder.INCOTERMS
        input.itemList = ArrayList()
        val contract = salesOrder.contractForClone
        // A clone contract, when set, supplies transport group, division and plant; the contract
        // number is set only in this branch.
        if (contract != null) {
            input.transpGroup = contract.TRANSP_GROUP
            input.division = contract.DIVISION
            input.plant = contract.PLANT
            input.contract = contract.CONTRACT
        } else {
            input.transpGroup = salesOrder.TRANSP_GROUP
            input.division = salesOrder.DIVISION
            input.plant = salesOrder.PLANT
        }
        // A null ITEMS gives an order with an empty item list instead of failing.
        for (itemListSO: ItemListSO in salesOrder.ITEMS ?: ArrayList()) {
            val newItem = ItemListCreateSO(
                itemListSO.materialFormatted, itemListSO.quantity(),
                itemListSO.UOM.toString()
            )
            input.itemList.add(newItem)
        }
        // Used only for portalID and language, as CreateSalesOrderInput carries the order data.
        val inputCreateSO = BaseInput()
        val response = salesOrderService.createSalesOrder(
            input, inputCreateSO.portalID, inputCreateSO.language
        )
        liveCreateSalesOrder.postValue(response.response())
    }.catch_ {
        errorDialog()
    }

    /**
     * Gives the first SOTYPE, or "" when the list or entry is null, or when any exception is
     * thrown, such as get(0) on an empty list.
     */
    private suspend fun getValidSOType(): String {
        val input = BaseInput()
        return try {
            val response = getValidDataService.getValidSOType(
                input.portalID, input.language, AuthenticationUtil.user?.sapCode.toString()
            )
            response.response().GT_SOTYPES?.get(0)?.SOTYPE ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
