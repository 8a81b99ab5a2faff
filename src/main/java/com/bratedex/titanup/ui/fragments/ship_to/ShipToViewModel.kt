/*
 * Fetches the valid ship-to list for the signed-in user's sold-to code, channel, division and
 * contract, and publishes the result on liveValidShipTo for observers, showing an error dialog if
 * the request fails.
 */
package com.bratedex.titanup.ui.fragments.ship_to

import androidx.lifecycle.MutableLiveData

import com.bratedex.titanup.data.ValidShipToResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.network.interfaces.getValidDataService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.TaskHandler

class ShipToViewModel : BaseViewModel() {

    var liveValidShipTo: MutableLiveData<ValidShipToResult> = MutableLiveData()


    //get valid ship to List (requires sold To code, channel, division, contract)
    fun getValidShipTo(
        channel: String?,
        division: String?,
        contract: String?
    ): TaskHandler = task {
        val input = BaseInput()
        // String templates turn a null argument or null sapCode into the literal text "null"
        // rather than leaving it empty, and channel is sent as transpGroup.
        val res = getValidDataService.getValidShipTo(
            portalID = input.portalID,
            language = input.language,
            soldTo = "${AuthenticationUtil.user?.sapCode}",
            transpGroup = "$channel",
            division = "$division",
            contract = "$contract",
        )
        // postValue can be called off the main thread, and observers see only the latest value if
        // several are posted before dispatch.
        liveValidShipTo.postValue(res.response())
    }.catch_ {
        errorDialog()
    }
}
