/*
 * Requests the status descriptions for the portal and language of a new BaseInput and posts the
 * response to liveDeliveryStatus. An error dialog is shown when the request fails.
 */
package com.bratedex.titanup.ui.fragments.delivery_status

import androidx.lifecycle.MutableLiveData

import com.bratedex.titanup.data.StatusDescriptionsResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.network.interfaces.getGetValidDataService
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.TaskHandler

class DeliveryStatusViewModel : BaseViewModel() {

    var liveDeliveryStatus = MutableLiveData<StatusDescriptionsResult>()

    private fun getDeliveryStatus(): TaskHandler {
        return task {
            val input = BaseInput()
            val service = getGetValidDataService()
            val response = service.getStatusDescriptions(input.portalID, input.language)
            // postValue can be called from inside the task block and still delivers the value to
            // observers.
            liveDeliveryStatus.postValue(response.response())
        }.catch {
            errorDialog()
        }
    }


}
