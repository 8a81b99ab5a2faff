/*
 * Loads the divisions valid for the current user inside a task from the base view model and
 * publishes the result through a LiveData; if the task fails, an error dialog is shown instead.
 */
package com.bratedex.titanup.ui.fragments.divisions

import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.data.GlobalResponse
import com.bratedex.titanup.data.ValidDivisionResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.network.interfaces.getGetValidDataService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.TaskHandler

class DivisionsViewModel:BaseViewModel(){

    var liveValidDivisions = MutableLiveData<ValidDivisionResult>()

    fun getValidDivisions():TaskHandler{

        return task{

            val baseInput = BaseInput()
            // With no signed-in user the safe call gives null, and toString then sends the text
            // "null" as the code.
            val response = getGetValidDataService().getValidDivision(baseInput.portalID, baseInput.language, AuthenticationUtil.getUser()?.sapCode.toString())
            liveValidDivisions.postValue(response.response())

        }.catch_ {
            errorDialog()
        }
    }

}
