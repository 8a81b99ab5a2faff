/*
 * Fetches the valid incoterms as soon as the view model is created. The result for the current
 * user's code is published through liveValidIncoterms, and a failure shows an error dialog.
 * vmInitComplete tracks whether this first load has finished.
 */
package com.bratedex.titanup.ui.fragments.incoterms

import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.data.ValidSOIncotermsResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.network.interfaces.getGetValidDataService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel

class IncotermsViewModel : BaseViewModel() {

    var liveValidIncoterms = MutableLiveData<ValidSOIncotermsResult>()

    private fun getValidIncoterms() = task {
        BaseInput().run {
            getGetValidDataService().getValidSOIncoterms(
                portalID,
                language,
                AuthenticationUtil.user?.sapCode.toString()
            )
        }.response().apply {
            liveValidIncoterms.postValue(this)
        }
    }.catch {
        errorDialog() //השגיאה קרתה בעת קבלת המידע
    }

    init {
        // False is posted before the request starts, so observers show the loader until onComplete
        // posts true.
        vmInitComplete.postValue(false)
        getValidIncoterms().onComplete {
            vmInitComplete.postValue(true)
        }
    }

}
