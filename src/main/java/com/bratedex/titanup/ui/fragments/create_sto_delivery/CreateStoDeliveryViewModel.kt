/*
 * Holds the state for creating a delivery against one STO: the chosen STO id, a draft of driver,
 * truck and trailer choices, the fetched STO and the creation result, all exposed as LiveData.
 * setStoId must run before `sto` is read or createStoDelivery is called, because both use the
 * lateinit id. The screen edits the draft through updateCreateStoDeliveryInput, and
 * createStoDelivery then reads the selected IDs from it. Failures from either request are posted
 * to liveExceptions.
 */
package com.bratedex.titanup.ui.fragments.create_sto_delivery

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.bratedex.titanup.data.CreateStoDelivery
import com.bratedex.titanup.data.CreateStoDeliveryResult
import com.bratedex.titanup.data.GT_DRIVER
import com.bratedex.titanup.data.GT_TRAILER
import com.bratedex.titanup.data.GT_TRUCK
import com.bratedex.titanup.data.ItemListCreateDelivery
import com.bratedex.titanup.data.STOListResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.data.input.CreateStoDeliveryInput
import com.bratedex.titanup.data.input.SearchParamsSto
import com.bratedex.titanup.data.input.UpdateParamsSto
import com.bratedex.titanup.network.interfaces.getDeliveryService
import com.bratedex.titanup.network.interfaces.getStoService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.OneTimeLiveData

import java.util.ArrayList

class CreateStoDeliveryViewModel: BaseViewModel(){
    var liveCreateStoDeliveryInput = MutableLiveData<CreateStoDelivery>()
    var liveSto = MutableLiveData<STOListResult>()
    var liveExceptions = MutableLiveData<Exception>()
    var liveCreateStoDelivery = MutableLiveData<CreateStoDeliveryResult>()
    var eventDriver: OneTimeLiveData<GT_DRIVER> = OneTimeLiveData()
    var eventTruck: OneTimeLiveData<GT_TRUCK> = OneTimeLiveData()
    var eventTrailer: OneTimeLiveData<GT_TRAILER> = OneTimeLiveData()
    /**
     * Reading this before setStoId runs throws UninitializedPropertyAccessException.
     */
    private lateinit var stoId: String

    fun setStoId(salesOrder: String){
        stoId = salesOrder
    }

    fun updateCreateStoDeliveryInput(callback: (CreateStoDelivery) -> CreateStoDelivery?) {
        val value = liveCreateStoDeliveryInput.value
        // The callback gets the current draft, or a fresh CreateStoDelivery if there is none yet.
        // If it returns null, null is posted and the draft is cleared.
        val result = if (value != null) callback(value) else callback(CreateStoDelivery())
        // postValue applies the value later on the main thread, so an immediate second call may
        // still see the old draft.
        liveCreateStoDeliveryInput.postValue(result)
    }

    // Loads the STO only if it hasn't been loaded yet
    val sto get() = task {
        // `sto` is a getter, so each read builds a new task. A read made before an earlier posted
        // result lands will fetch again.
        if(liveSto.value == null){
            val body = BaseInput()
            // With no user, `null.toString()` sends the string "null" as the code.
            val response = getStoService().stoList("", "", stoId, AuthenticationUtil.getUser()?.sapCode.toString(),
                body.portalID, body.language)
            liveSto.postValue(response.response())
        }
    }.catch {
        liveExceptions.postValue(it)
    }

    fun createStoDelivery(itemList: ArrayList<ItemListCreateDelivery>) = task {
        val body = BaseInput()
        val createDelivery = CreateStoDeliveryInput()
        createDelivery.SearchParams = SearchParamsSto(stoId, AuthenticationUtil.getUser()?.sapCode, itemList)
        // Each ID is null when the draft, or that particular selection, is missing.
        createDelivery.UpdateParams = UpdateParamsSto(liveCreateStoDeliveryInput.value?.driver?.DRIVERID, liveCreateStoDeliveryInput.value?.truck?.TRUCKID, liveCreateStoDeliveryInput.value?.trailer?.TRAILERID)
        val response = getDeliveryService().createStoDelivery(createDelivery, body.portalID, body.language)
        liveCreateStoDelivery.postValue(response.response())
    }.catch {
        // Failures here are posted to liveExceptions so observers learn the creation failed.
        Log.d("","")
        liveExceptions.postValue(it)
    }
}
