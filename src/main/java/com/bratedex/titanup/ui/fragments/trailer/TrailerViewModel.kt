/*
 * Loads valid trailers for a plate search inside a task and publishes the response through
 * liveValidTrailers, which TrailerFragment observes. getValidTrailers returns the TaskHandler so
 * the caller can attach onComplete.
 */
package com.bratedex.titanup.ui.fragments.trailer

import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.data.ValidTrailersResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.network.interfaces.getValidDataService
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.TaskHandler

class TrailerViewModel : BaseViewModel() {
    var liveValidTrailers = MutableLiveData<ValidTrailersResult>()

    /**
     * plate is forwarded unchanged; its minimum length is enforced by the fragment.
     */
    fun getValidTrailers(plate: String, transportId: String, salesOrder: String, delivery: String): TaskHandler =
        task {
            val input = BaseInput()
            // Positional arguments: portal ID, language, transportId, salesOrder, delivery, an
            // empty string, then plate.
            val response = getValidDataService.getValidTrailers(input.portalID,
                input.language,
                transportId,
                salesOrder,
                delivery,
                "",
                plate
            )
            // Unlike setValue, postValue may be called off the main thread.
            liveValidTrailers.postValue(response.response())
        }.catch {
            // Failures show the error, and liveValidTrailers is left unchanged.
            errorDialog()
        }
}
