/*
 * Loads one STO together with its deliveries, and creates a delivery for an STO, posting each
 * result to LiveData. Both public methods run inside BaseViewModel's task block. fullDetails
 * fetches the STO and then its deliveries one after the other. createStoDelivery builds a
 * CreateStoDeliveryInput from the chosen delivery's items and vehicle fields. Every request
 * carries the portal ID and language from a fresh BaseInput and the logged-in user's sapCode. On
 * failure both methods log the error; fullDetails then shows an error dialog, while
 * createStoDelivery posts null.
 */
package com.bratedex.titanup.ui.fragments.sto_details

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.data.CreateStoDeliveryResult
import com.bratedex.titanup.data.DeliveryListResult
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.data.GlobalResponse
import com.bratedex.titanup.data.ItemListCreateDelivery
import com.bratedex.titanup.data.STOListResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.data.input.CreateStoDeliveryInput
import com.bratedex.titanup.data.input.SearchParamsSto
import com.bratedex.titanup.data.input.UpdateParamsSto
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.network.interfaces.getDeliveryService
import com.bratedex.titanup.network.interfaces.getStoService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.OneTimeLiveData
import com.bratedex.titanup.utilities.TaskHandler

class StoDetailsViewModel : BaseViewModel(){

    var liveSto = MutableLiveData<STOListResult>()
    var liveDeliveries = MutableLiveData<DeliveryListResult>()
    /**
     * Nullable so that a failed creation can be posted as null, which observers can tell apart
     * from a real result.
     */
    var liveCreateStoDelivery = MutableLiveData<CreateStoDeliveryResult?>()
    var liveClone = OneTimeLiveData<Boolean>()


    /**
     * Both requests finish before either value is posted, so if the deliveries call fails, liveSto
     * is not updated either.
     */
    fun fullDetails(sto : String) = task {
        val stos = getSto(sto).response()
        val deliveries = getDeliveries(sto).response()
        liveSto.postValue(stos)
        liveDeliveries.postValue(deliveries)
    }.catch {
        Log.d("ERROR", it.message.toString())
        errorDialog()
    }

    private suspend fun getSto(sto : String) : GlobalResponse<STOListResult> {
        val input = BaseInput()
        // With no logged-in user the safe call yields null, and toString turns it into the text
        // "null", which is then sent as the partner.
        return getStoService().stoList("", "", sto, AuthenticationUtil.user?.sapCode.toString(), input.portalID, input.language)
    }



    private suspend fun getDeliveries(sto : String) : GlobalResponse<DeliveryListResult> {
        val input = BaseInput()
        return getDeliveryService().getDeliveryList(
            dateFrom = "",
            dateTo = "",
            onlyOpen = "false",
            portalID = input.portalID,
            language = input.language,
            partner = AuthenticationUtil.user?.sapCode.toString(),
            salesOrder = "",
            delivery = "",
            sto = sto
        )
    }

    fun createStoDelivery(stoId : String?, delivery : GT_DELIVERY_LIST?) = task {

        val mBaseInput = BaseInput()
        val input  = CreateStoDeliveryInput()
        val createDeliveryList  = arrayListOf<ItemListCreateDelivery>()

        // A null delivery or null item list throws here; the catch block below logs it and
        // posts null to liveCreateStoDelivery.
        delivery?.items!!.forEach {
            // Position and quantity are sent as strings, so a null field becomes the text "null".
            createDeliveryList.add(
                ItemListCreateDelivery(
                    itemPosition = it.ITEM_POSITION.toString(),
                    quantity = it.deliveryQuantity.toString()
                )
            )
        }

        input.SearchParams = SearchParamsSto(
            sto = stoId,
            transport = AuthenticationUtil.user?.sapCode,
            itemList = createDeliveryList
        )

        // delivery is smart-cast to non-null here, because the !! above has already thrown for a
        // null delivery.
        input.UpdateParams = UpdateParamsSto(
            driver = delivery.DRIVER,
            truck = delivery.TRUCK,
            trailer = delivery.TRAILER
        )

        val result = getDeliveryService().createStoDelivery(input, mBaseInput.portalID, mBaseInput.language)
        // response() is read inside the task, so its failure also ends in the catch below.
        liveCreateStoDelivery.postValue(result.response())
    }.catch {
        Log.d("ERROR", it.message.toString())
        liveCreateStoDelivery.postValue(null)
    }
}
