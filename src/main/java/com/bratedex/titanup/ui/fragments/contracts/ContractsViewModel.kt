package com.bratedex.titanup.ui.fragments.contracts

import androidx.lifecycle.MutableLiveData

import com.bratedex.titanup.data.ValidContractsResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.network.interfaces.getValidDataService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel

class ContractsViewModel: BaseViewModel() {

    // live data
    var liveValidContracts = MutableLiveData<ValidContractsResult>()

    /**
     * The loader flag is posted false first, then true when the request task completes, so the
     * screen shows a loader for the whole first load.
     */
    init {
        vmInitComplete.postValue(false)        // start initialization
        getValidContracts().onComplete {
            vmInitComplete.postValue(true)       // end initialization
        }
    }

    /** network **/
    private fun getValidContracts() = task {
        // setup
        val input = BaseInput()
        // client
        val client = getValidDataService
        // api call
        val response = client.getValidContracts(
            input.portalID,
            input.language,
            AuthenticationUtil.user?.sapCode.toString()
        )
        // post result
        liveValidContracts.postValue(response.response())
    } catch_ {
        // A failed request posts no contracts, so the list keeps its previous state; the error is shown.
        errorDialog()
    }
}
