/*
 * Backs the profile screen with three background jobs, each returned as a TaskHandler from the
 * shared task helper: invalidating the session token, unregistering the device, and reloading
 * reference lists in the chosen language. fullData calls the private fetch helpers one after
 * another; each swallows its own exceptions, so one failed list does not stop the rest. The
 * fetched lists go to DataUtils rather than being returned. The user's type, SAP code and token
 * are all read from AuthenticationUtil.
 */
package com.bratedex.titanup.ui.fragments.profile

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.bratedex.titanup.data.InvalidateTokenResponse
import com.bratedex.titanup.data.StatusDescriptionsResult
import com.bratedex.titanup.data.ValidDivisionResult
import com.bratedex.titanup.data.ValidPlantsResult
import com.bratedex.titanup.data.ValidSOIncotermsResult
import com.bratedex.titanup.data.ValidTransportGroupResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.data.internal.Language
import com.bratedex.titanup.enum_.UserTypeEnum
import com.bratedex.titanup.network.interfaces.deviceHandleService
import com.bratedex.titanup.network.interfaces.getValidDataService
import com.bratedex.titanup.network.interfaces.userFunctionsService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.DataUtils
import com.bratedex.titanup.utilities.TaskHandler

class ProfileViewModel: BaseViewModel() {
    /**
     * Set with postValue, so the service result can be delivered from the background task rather
     * than the main thread.
     */
    private var liveInvalidate=MutableLiveData<InvalidateTokenResponse>()

    var liveLanguage=MutableLiveData<Language>()
    private var liveUnregisterDevice=MutableLiveData<String>()
    /**
     * Posted true once fullData has attempted every fetch, including when some of the lists failed
     * to load.
     */
    var liveRecreate=MutableLiveData<Boolean>()
    fun invalidateToken(): TaskHandler {
        return task(
            {
                val result= userFunctionsService.invalidateToken()
                liveInvalidate.postValue(result)
            }
        ).`catch` {
            Log.d("","")
        }
    }

    fun unregisterDevice(): TaskHandler {
        return task(
            {
                // Created only to supply its portalID.
                val obj=BaseInput()
                val result= deviceHandleService.unregisterDevice(
                    AuthenticationUtil.token.toString(), obj.portalID,"2"
                )
                liveUnregisterDevice.postValue(result)
            }
        ).`catch` {
            Log.d("","")
        }
    }

    /**
     * The helpers are suspend calls awaited in turn, so plants, incoterms and channels finish
     * before divisions and statuses start. liveRecreate is posted only after all of them.
     */
    fun fullData(language:Language): TaskHandler {
        return task(
            {
                // Only customers get the plant, incoterm, channel and division lists
                if(AuthenticationUtil.getUser()?.userType==UserTypeEnum.Customer.type) {
                    getValidPlants(language)
                    getValidIncoterms(language)

                    getValidChannels(language)
                }
                // Divisions for every user type: the transporter's deliveries filter by them too.
                getValidDivisions(language)
                getStatusDescriptions(language)

                liveRecreate.postValue(true)
            }
        ).`catch` {
            Log.d("ERROR",it.message.toString())

        }.catchHttpError {
            Log.d("","")
        }
    }

    /**
     * Each list helper sends the portal ID, the language's short locale and the user's SAP code.
     * If getUser() returns null, the safe call gives null and toString() turns it into the text
     * "null". Any exception from the request or the save is caught here, so nothing is saved for
     * that list and fullData goes on to the next one.
     */
    private suspend fun getValidPlants(language: Language){
        try {
            val data = getValidDataService.getValidPlants(
                BaseInput().portalID,
                language.shortLocale.toString(),
                AuthenticationUtil.getUser()?.sapCode.toString(),
                "",
            )

            val response = data.response()
            // Saves only the GT_PLANTS part of the response.
            DataUtils.savePlants(response.GT_PLANTS)
        }catch (_:Exception){}
    }

    private suspend fun getValidIncoterms(language: Language){
        try {
            val data = getValidDataService.getValidSOIncoterms(
                BaseInput().portalID,
                language.shortLocale.toString(),
                AuthenticationUtil.getUser()?.sapCode.toString(),
            )

            val response = data.response()
            DataUtils.saveIncoterms(response.GT_INCOTERMS)
        }catch (_:Exception){}
    }

    private suspend fun getValidChannels(language: Language){
        try {
            val data = getValidDataService.getValidTransportGroup(
                BaseInput().portalID,
                language.shortLocale.toString(),
                AuthenticationUtil.getUser()?.sapCode.toString(),
                "",
            )

            val response = data.response()
            // The transport group response is saved as the distribution channel list.
            DataUtils.saveDistChannels(response.GT_VALID_TRANSPGRP)
        }catch (_:Exception){}
    }

    private suspend fun getValidDivisions(language: Language){
        try {
            val data = getValidDataService.getValidDivision(
                BaseInput().portalID,
                language.shortLocale.toString(),
                AuthenticationUtil.getUser()?.sapCode.toString(),
            )

            val response = data.response()
            DataUtils.saveDivisions(response.GT_DIVISION)
        }catch (_:Exception){}
    }

    /**
     * Unlike the other lists, this request is not tied to a user: it sends only the portal ID and
     * locale. The whole response is handed to saveStatuses.
     */
    private suspend fun getStatusDescriptions(language: Language){
        try {
            val data = getValidDataService.getStatusDescriptions(
                BaseInput().portalID,
                language.shortLocale.toString()
            )

            val response = data.response()
            DataUtils.saveStatuses(response)
        }catch (_:Exception){}
    }
}
