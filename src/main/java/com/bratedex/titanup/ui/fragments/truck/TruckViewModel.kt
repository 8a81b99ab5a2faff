/*
 * Asks a remote service which trucks are valid for a plate, sales order, delivery and transport
 * id, and posts the response to LiveData that the screen observes. The call runs inside a task
 * with error handlers attached.
 */
package com.bratedex.titanup.ui.fragments.truck

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.data.ValidTrucksResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.network.interfaces.getGetValidDataService
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.TaskHandler

class TruckViewModel : BaseViewModel() {

    /**
     * Written with postValue, so it can be updated from the thread the task runs on.
     */
    var liveValidTrucks: MutableLiveData<ValidTrucksResult> = MutableLiveData()


    fun getValidTrucks(
        plate: String,
        salesOrder: String,
        delivery: String,
        transportId: String
    ): TaskHandler = task{
        // Supplies the portal id and language sent with every request.
        val input = BaseInput()
        val result =  getGetValidDataService().getValidTrucks(input.portalID,
                input.language,
                transportId,
                salesOrder,
                delivery,
                "",
                "",
                plate)
            liveValidTrucks.postValue(result.response())
        }.catch_ {
            Log.d("","")
        }.catchHttpError{
            Log.d("","")
        }

}
