/*
 * Loads service availability for the portal and posts the result to liveAvailability, which the
 * splash screen observes.
 */
package com.bratedex.titanup.ui.activities.splash

import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.data.AvailabilityResponse
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.network.interfaces.availabilityService
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.TaskHandler

class SplashViewModel : BaseViewModel() {
    var liveAvailability = MutableLiveData<AvailabilityResponse>()

    fun getAvailability(): TaskHandler = task {
        val res = availabilityService.availability(BaseInput().portalID)
        // postValue can be called from any thread and delivers the value on the main thread.
        liveAvailability.postValue(res)
    }
}
