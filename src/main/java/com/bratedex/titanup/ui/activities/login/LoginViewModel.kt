/*
 * Runs the login flow: it authenticates the user, registers the device, loads reference lists into
 * DataUtils and then publishes the outcome through LiveData. fullLogin runs every step in one
 * BaseViewModel task. logon stores the user in AuthenticationUtil, and the later requests read the
 * user's sapCode from there, so logon must come first. Each loader and registerDevice catch their
 * own exceptions, while errors from logon go to the task's handlers. A call posts to
 * liveTermsNotAccepted or to liveLoginResponse, never to both.
 */
package com.bratedex.titanup.ui.activities.login

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.bratedex.titanup.data.LoginResponse
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.data.input.LoginInput
import com.bratedex.titanup.enum_.UserTypeEnum
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.network.interfaces.authenticateService
import com.bratedex.titanup.network.interfaces.deviceHandleService
import com.bratedex.titanup.network.interfaces.getValidDataService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.DataUtils
import com.bratedex.titanup.utilities.TaskHandler

class LoginViewModel : BaseViewModel() {

    /**
     * Gets a value only after the terms check passes and every loader has finished, and it is
     * posted from inside the task.
     */
    var liveLoginResponse: MutableLiveData<LoginResponse?> = MutableLiveData<LoginResponse?>()

    /**
     * Only false is ever posted here, so observers react to the posting itself, not to the value.
     */
    var liveTermsNotAccepted: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()


    fun fullLogin(
            loginInput: LoginInput
    ): TaskHandler {
        return task {
            val response = logon(loginInput)
            // Runs after logon has saved the user, and its result is discarded; a failure here is
            // caught inside it, so it never stops the login.
            registerDevice()

            // When terms are not accepted, no reference data is loaded and liveLoginResponse is
            // left untouched.
            if (!response.termsAcceptedNotNull) { //terms not accepted
                liveTermsNotAccepted.postValue(false)

            } else {
                // Customers also load their valid master data
                if (response.userType.toString() == UserTypeEnum.Customer.type) {
                    // userType is compared as text with the enum's type string, so only customers
                    // fetch plants, incoterms and transport groups.
                    getValidPlants()
                    getValidIncoterms()
                    getValidTransportGroup()
                }
                // Divisions for every user type: the transporter's deliveries filter by them too.
                getValidDivisions()

                // Status descriptions are fetched for every user type, with no user code sent.
                getStatusDescriptions()

                // This is posted last, so observers see it only after DataUtils has been filled.
                liveLoginResponse.postValue(response)
            }
        }
                .catch_ {
                    // Exceptions from logon end up here: they are logged and an error dialog is
                    // shown.
                    Log.d("ERROR", it.message.toString())
                    errorDialog()
                }
                .catchHttpError {
                    Log.d("", "")
                }
    }

    /**
     * This has no try, so any failure propagates. User and input are saved only after a response
     * arrives.
     */
    private suspend fun logon(
            input: LoginInput
    ): LoginResponse {

        val baseInput = BaseInput()
        val response = authenticateService.logon(
                input,
                baseInput.portalID
        )
        AuthenticationUtil.saveUser(response)
        AuthenticationUtil.saveLoginInput(input)

        return response

    }

    private suspend fun getValidPlants() {
        val baseInput = BaseInput()
        try {
            val response = getValidDataService.getValidPlants(
                    baseInput.portalID,
                    baseInput.language,
                    AuthenticationUtil.user?.sapCode.toString(),
                    ""
            )
            val plantsResult = response.response()
            // A failed request is swallowed, so the saved plants keep their previous value and
            // login continues.
            DataUtils.savePlants(plantsResult.GT_PLANTS)
        } catch (e: Exception) {
        }
    }

    private suspend fun getValidIncoterms() {
        val baseInput = BaseInput()
        try {
            val response = getValidDataService.getValidSOIncoterms(
                    baseInput.portalID,
                    baseInput.language,
                    AuthenticationUtil.user?.sapCode.toString()
            )
            val incotermsResult = response.response()
            DataUtils.saveIncoterms(incotermsResult.GT_INCOTERMS)
        } catch (e: Exception) {
        }
    }


    private suspend fun getValidTransportGroup() {
        val baseInput = BaseInput()
        try {
            val response = getValidDataService.getValidTransportGroup(
                    baseInput.portalID,
                    baseInput.language,
                    AuthenticationUtil.user?.sapCode.toString(),
                    ""
            )
            val transportGroupResult = response.response()
            // The transport-group list is stored through saveDistChannels.
            DataUtils.saveDistChannels(transportGroupResult.GT_VALID_TRANSPGRP)
        } catch (e: Exception) {
        }
    }

    private suspend fun getValidDivisions() {
        val baseInput = BaseInput()
        try {
            val response = getValidDataService.getValidDivision(
                    baseInput.portalID,
                    baseInput.language,
                    AuthenticationUtil.user?.sapCode.toString()
            )
            val validDivisionResult = response.response()
            DataUtils.saveDivisions(validDivisionResult.GT_DIVISION)
        } catch (e: Exception) {
        }
    }

    private suspend fun getStatusDescriptions() {
        val baseInput = BaseInput()
        try {
            val response = getValidDataService.getStatusDescriptions(
                    baseInput.portalID,
                    baseInput.language
            )
            val statusDescriptionsResult = response.response()
            // The whole result object is stored, not one list field.
            DataUtils.saveStatuses(statusDescriptionsResult)
        } catch (e: Exception) {
            println()
        }
    }

    /**
     * Returns the service's string, or an empty string on any exception.
     */
    private suspend fun registerDevice(): String {
        val baseInput = BaseInput()
        return try {
            deviceHandleService.registerDevice(
                    AuthenticationUtil.token.toString(),
                    baseInput.portalID,
                    "2"
            )
        } catch (e: Exception) {
            ""
        }
    }


}
