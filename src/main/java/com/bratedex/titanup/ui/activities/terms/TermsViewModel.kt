/*
 * Backs the terms screen by loading the terms, recording acceptance and logging the user out. Each
 * public action runs inside task and reports its outcome by calling postValue on one of three
 * LiveData fields, which observers receive on the main thread. Accepting the terms also fetches
 * master data and caches it through DataUtils before the acceptance result is posted. Every
 * private fetcher absorbs its own failures, so a lookup that fails leaves its cache unchanged and
 * does not block acceptance.
 */
package com.bratedex.titanup.ui.activities.terms

import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.data.AcceptTermResult
import com.bratedex.titanup.data.StatusDescriptionsResult
import com.bratedex.titanup.data.TermsResponse
import com.bratedex.titanup.data.ValidDivisionResult
import com.bratedex.titanup.data.ValidPlantsResult
import com.bratedex.titanup.data.ValidSOIncotermsResult
import com.bratedex.titanup.data.ValidTransportGroupResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.enum_.UserTypeEnum
import com.bratedex.titanup.network.interfaces.deviceHandleService
import com.bratedex.titanup.network.interfaces.getValidDataService
import com.bratedex.titanup.network.interfaces.userFunctionsService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.DataUtils

class TermsViewModel : BaseViewModel() {

    var liveTermsResponse : MutableLiveData<TermsResponse> = MutableLiveData()
    var liveAcceptedTerms : MutableLiveData<AcceptTermResult> = MutableLiveData()
    var liveLogout : MutableLiveData<String> = MutableLiveData()

    /**
     * Because this is a getter, every read of terms starts a new request rather than returning a
     * stored value.
     */
    val terms get() = task {

        val input : BaseInput = BaseInput()

        liveTermsResponse.postValue(
            userFunctionsService.getTerms(input.portalID,input.language).response()
        )
    }

    fun acceptTerms() = task {

        val input : BaseInput = BaseInput()

        liveAcceptedTerms.postValue(
            userFunctionsService.acceptTerms(input.portalID).apply {
                // Customers additionally need their master data cached
                if(AuthenticationUtil.getUser()?.userType.toString() == UserTypeEnum.Customer.type){
                    // If no user is logged in, userType becomes null and toString() gives "null".
                    // That never equals the customer type, so only the divisions and statuses
                    // below are fetched.
                    getValidPlants()
                    getValidIncoterms()
                    getValidTransportGroup()
                }
                // Divisions for every user type: the transporter's deliveries filter by them too.
                getValidDivisions()
                getStatusDescriptions()
            }
        )
    }

    fun unregisterUser() = task {

        val input : BaseInput = BaseInput()

        // The device is unregistered while the token is still in place, since invalidateToken runs
        // only after this call returns.
        deviceHandleService.unregisterDevice(
            AuthenticationUtil.getToken().toString(),
            input.portalID,
            "2"
        )

        val invalidateTokenResponse = userFunctionsService.invalidateToken()

        // The posted value carries nothing; observers react only to the emission.
        liveLogout.postValue("")
    }

    /**
     * Caches the plants for the user's sapCode. A null sapCode is sent as the text "null".
     */
    private suspend fun getValidPlants() {

        val input : BaseInput = BaseInput()

        // Any exception from the request becomes null here, so the method never throws.
        val response = try {
            getValidDataService.getValidPlants(
                input.portalID,
                input.language,
                AuthenticationUtil.getUser()?.sapCode.toString(),
                ""
            ).response()
        } catch (ex : Exception) {
            null
        }

        try {
            // Casting a null response to a non-null type throws. The catch absorbs that, so
            // nothing is saved when the request failed.
            DataUtils.savePlants((response as ValidPlantsResult).GT_PLANTS)
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Uses the same two-step fetch-then-save pattern as getValidPlants, with no trailing empty
     * argument.
     */
    private suspend fun getValidIncoterms() {

        val input : BaseInput = BaseInput()

        val response = try {
            getValidDataService.getValidSOIncoterms(
                input.portalID,
                input.language,
                AuthenticationUtil.getUser()?.sapCode.toString(),
            ).response()
        } catch (ex : Exception) {
            null
        }

        try {
            DataUtils.saveIncoterms((response as ValidSOIncotermsResult).GT_INCOTERMS)
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Follows the same pattern as getValidPlants, but stores the transport groups through
     * saveDistChannels. Its early return in the catch has the same effect as ignoring the error.
     */
    private suspend fun getValidTransportGroup(){

        val input : BaseInput = BaseInput()

        val response = try {
            getValidDataService.getValidTransportGroup(
                input.portalID,
                input.language,
                AuthenticationUtil.getUser()?.sapCode.toString(),
                ""
            ).response()
        } catch (ex : Exception) {
            null
        }

        try {
            DataUtils.saveDistChannels((response as ValidTransportGroupResult).GT_VALID_TRANSPGRP)
        } catch (exception : Exception){
            return
        }
    }

    /**
     * Runs for every user type, with the same failure handling as the other fetchers.
     */
    private suspend fun getValidDivisions() {

        val input : BaseInput = BaseInput()

        val response = try {
            getValidDataService.getValidDivision(
                input.portalID,
                input.language,
                AuthenticationUtil.getUser()?.sapCode.toString(),
            ).response()
        } catch (ex : Exception) {
            null
        }

        try {
            DataUtils.saveDivisions((response as ValidDivisionResult).GT_DIVISION)
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Needs only the portal and the language, not the user's sapCode.
     */
    private suspend fun getStatusDescriptions() {

        val input : BaseInput = BaseInput()

        val response = try {
            getValidDataService.getStatusDescriptions(
                input.portalID,
                input.language
            ).response()
        } catch (ex : Exception) {
            null
        }

        try {
            // Saves the whole result object rather than one list field from it.
            DataUtils.saveStatuses(response as StatusDescriptionsResult)
        } catch (ignored: java.lang.Exception) {
        }
    }
}
