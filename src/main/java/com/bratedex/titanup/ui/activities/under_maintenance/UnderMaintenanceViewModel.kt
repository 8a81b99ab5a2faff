/*
 * Requests availability for the portal ID of a new BaseInput and publishes the response through
 * liveAvailability, which the maintenance screen observes.
 */
package com.bratedex.titanup.ui.activities.under_maintenance

import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.data.AvailabilityResponse
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.network.interfaces.getAvailabilityService
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.TaskHandler

class UnderMaintenanceViewModel : BaseViewModel() {

    var liveAvailability = MutableLiveData<AvailabilityResponse>()

    /**
     * This is a custom getter, so every read calls task again and yields a new TaskHandler.
     */
    val availability: TaskHandler get() = task {
        val input = BaseInput()

        val response = getAvailabilityService().availability(input.portalID)

        // postValue, unlike setValue, may be called from any thread.
        liveAvailability.postValue(response)
    }
}
