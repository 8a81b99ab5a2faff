/*
 * Loads the valid transport groups once, when the view model is created, and exposes them through
 * liveValidChannels. init sets vmInitComplete to false, starts the task, and sets it to true in
 * the onComplete callback.
 */
package com.bratedex.titanup.ui.fragments.channels

import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.data.ValidTransportGroupResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.network.interfaces.getValidDataService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.TaskHandler

class ChannelsViewModel : BaseViewModel() {

    var liveValidChannels = MutableLiveData<ValidTransportGroupResult>()

    init {
        vmInitComplete.postValue(false)
        getValidChannels().onComplete {
            vmInitComplete.postValue(true)
        }
    }

    /**
     * Sends BaseInput's portal and language, the user's sapCode as text (the string "null" when
     * there is no user), and an empty last argument. If the call fails, an error dialog opens
     * instead.
     */
    private fun getValidChannels(): TaskHandler = task {
        val input = BaseInput()
        val result = getValidDataService.getValidTransportGroup(
            input.portalID,
            input.language,
            AuthenticationUtil.user?.sapCode.toString(),""
        ).response()

        liveValidChannels.postValue(result)
    }.catch {
        errorDialog()
    }
}
