/*
 * Clones sales orders and creates deliveries through network services and publishes each result or
 * failure through LiveData. createSalesOrder fills one shared request object from a GT_SO_LIST and
 * the logged user, sends it, and posts the reply to liveCreateSalesOrder. createDelivery forwards
 * the caller's input unchanged and posts the reply to liveCreateDelivery. Both run inside task
 * from BaseViewModel, and both post any exception to the shared liveExceptions.
 * updateCreateDeliveryInput keeps a draft CreateDelivery that callers edit step by step.
 */
package com.bratedex.titanup.ui.fragments.clone

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.bratedex.titanup.data.CreateDelivery
import com.bratedex.titanup.data.CreateDeliveryResult
import com.bratedex.titanup.data.CreateSalesOrderResult
import com.bratedex.titanup.data.GT_SO_LIST
import com.bratedex.titanup.data.GlobalResponse
import com.bratedex.titanup.data.ItemListCreateSO
import com.bratedex.titanup.data.ValidSOTypeResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.data.input.CreateDeliveryInput
import com.bratedex.titanup.data.input.CreateSalesOrderInput
import com.bratedex.titanup.network.interfaces.deliveryService
import com.bratedex.titanup.network.interfaces.getValidDataService
import com.bratedex.titanup.network.interfaces.salesOrderService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.TaskHandler

class CloneViewModel : BaseViewModel(){

    /**
     * Assigned synchronously by updateCreateDeliveryInput, so it holds the new draft at once,
     * before the posted LiveData value reaches observers.
     */
    var createDelivery: CreateDelivery? = null
    var liveCreateDeliveryInput: MutableLiveData<CreateDelivery> = MutableLiveData()
    var liveExceptions: MutableLiveData<Exception> = MutableLiveData()
    var liveCreateDelivery: MutableLiveData<CreateDeliveryResult> = MutableLiveData()
    var liveCreateSalesOrder: MutableLiveData<CreateSalesOrderResult> = MutableLiveData()

    /**
     * One instance serves every createSalesOrder call, and each call overwrites the fields it
     * sets.
     */
    val createSalesOrderInput: CreateSalesOrderInput = CreateSalesOrderInput()

    /**
     * The callback gets the current draft, or a fresh CreateDelivery if none was posted yet, and
     * its return value becomes the new draft.
     */
    fun updateCreateDeliveryInput(callback: (CreateDelivery) -> CreateDelivery) {
        createDelivery = (this.liveCreateDeliveryInput.value?.let {
            callback(it)
        } ?: run {
            callback(CreateDelivery())
        })

        liveCreateDeliveryInput.postValue(createDelivery)
    }

    // First valid sales order type for the logged user, or an empty string on any failure
    private suspend fun getValidSOType(): String {
        val input = BaseInput()
        val result: GlobalResponse<ValidSOTypeResult>
        try {
            result = getValidDataService.getValidSOType(input.portalID, input.language,AuthenticationUtil.user?.sapCode.toString())
        } catch (e: Exception) {
            return ""
        }
        // An empty GT_SOTYPES list makes get(0) throw, which is caught here and yields the empty
        // string.
        return  try { result.response().GT_SOTYPES?.get(0)?.SOTYPE ?: "" } catch (e: Exception) { "" }
    }

    fun createSalesOrder(salesOrder: GT_SO_LIST): TaskHandler {
        return task{

            // With no logged user the safe call gives null, and toString turns it into the text
            // "null".
            createSalesOrderInput.soldTo =  AuthenticationUtil.user?.sapCode.toString()
            createSalesOrderInput.shipTo = salesOrder.SHIP_TO
            createSalesOrderInput.incoterm = salesOrder.INCOTERMS
            // A new list per call keeps items from an earlier clone out of this request.
            createSalesOrderInput.itemList = arrayListOf()

            // When a contract is attached for cloning, its transport group, division and plant
            // take the place of the order's own, and the contract number is set; otherwise the
            // contract field is reset to its default value.
            if (salesOrder.contractForClone != null){
                createSalesOrderInput.transpGroup = salesOrder.contractForClone!!.TRANSP_GROUP
                createSalesOrderInput.division = salesOrder.contractForClone!!.DIVISION
                createSalesOrderInput.plant = salesOrder.contractForClone!!.PLANT
                createSalesOrderInput.contract = salesOrder.contractForClone!!.CONTRACT
            } else {
                createSalesOrderInput.transpGroup = salesOrder.TRANSP_GROUP
                createSalesOrderInput.division = salesOrder.DIVISION
                createSalesOrderInput.plant = salesOrder.PLANT
                // Takes the default from a fresh input so that a contract left on the shared input
                // by an earlier call is cleared.
                createSalesOrderInput.contract = CreateSalesOrderInput().contract
            }
            
            // When ITEMS is null, no items are added and the order is sent with an empty list.
            salesOrder.ITEMS?.forEach {
                val item = ItemListCreateSO(it.materialFormatted, it.quantity(), it.UOM.toString())
                createSalesOrderInput.itemList.add(item)
            }

            val baseInput = BaseInput()
            val createSalesOrderResult = salesOrderService.createSalesOrder(createSalesOrderInput, baseInput.portalID, baseInput.language)
            // postValue can be called from any thread and hands the value to observers on the main
            // thread.
            liveCreateSalesOrder.postValue(createSalesOrderResult.response())
        }.catch {
            // Report the failure to observers
            liveExceptions.postValue(it)
            Log.d("", "")
        }
    }

    /**
     * Sends only the given input, not the draft kept by updateCreateDeliveryInput.
     */
    fun createDelivery(createDeliveryInput: CreateDeliveryInput): TaskHandler {
        return task {
            val baseInput = BaseInput()
            val response = deliveryService.createDelivery(createDeliveryInput, baseInput.portalID, baseInput.language)
            liveCreateDelivery.postValue(response.response())
        }.catch { exception ->
            // Report the failure to observers
            liveExceptions.postValue(exception)
            Log.d("","")
        }
    }

}
