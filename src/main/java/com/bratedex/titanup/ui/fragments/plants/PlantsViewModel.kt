/*
 * Loads the valid plant list once, when the view model is created, and publishes it through
 * liveValidPlants. vmInitComplete serves as a loading flag that the fragment turns into a loader.
 */
package com.bratedex.titanup.ui.fragments.plants

import androidx.lifecycle.MutableLiveData

import com.bratedex.titanup.data.ValidPlantsResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.network.interfaces.getValidDataService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.TaskHandler

class PlantsViewModel : BaseViewModel() {

    /**
     * Holds the latest ValidPlantsResult. PlantsFragment reads its GT_PLANTS list.
     */
    var liveValidPlants = MutableLiveData<ValidPlantsResult>()

    init {
        // Posting false before the request starts keeps the loader showing until onComplete posts
        // true.
        vmInitComplete.postValue(false)
        // The loader flag is cleared in onComplete; the catch handler below shows the error.
        getValidPlants().onComplete {
            vmInitComplete.postValue(true)
        }
    }

    private fun getValidPlants(): TaskHandler = task {
        // BaseInput supplies the portal ID and language sent with the plant request.
        val input = BaseInput()
        // postValue may be called from any thread, so the result can be published from wherever
        // the task block runs.
        liveValidPlants.postValue(
            getValidDataService.getValidPlants(
                input.portalID,
                input.language,
                AuthenticationUtil.user?.sapCode.toString(),
                ""
            ).response()
        )
    }.catch_ {
        errorDialog()
    }
}
