/*
 * Fetches the drivers valid for a transport, sales order and STO from a remote service, can narrow
 * them by part of a driver's name, and publishes the outcome through liveValidDrivers.
 * getValidDrivers runs the request inside the task wrapper from BaseViewModel and posts either the
 * raw or the filtered result. If anything fails, an error dialog is shown instead. filterResults
 * changes the result object it is given.
 */
package com.bratedex.titanup.ui.fragments.driver

import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.data.GT_DRIVER
import com.bratedex.titanup.data.ValidDriversResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.network.interfaces.getGetValidDataService
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.TaskHandler
import java.util.Locale

class DriverViewModel : BaseViewModel() {
    var liveValidDrivers = MutableLiveData<ValidDriversResult>()

    /**
     * The request always sends an empty delivery and takes portal and language from BaseInput. A
     * name of "" posts the response unfiltered.
     */
    fun getValidDrivers(name: String, salesOrder: String, sto: String, transportId: String): TaskHandler {
        return task {
            val baseInput = BaseInput()
            val response = getGetValidDataService().getValidDrivers(
                    portalID = baseInput.portalID,
                    language = baseInput.language,
                    transportID = transportId,
                    salesOrder = salesOrder,
                    delivery = "",
                    sto = sto
            )

            //signal success via liveData
            if (name != "") liveValidDrivers.postValue(filterResults(response.response(), name))
            else liveValidDrivers.postValue(response.response())
        }.catch_ {
            errorDialog()
        }
    }

    /**
     * The result is edited in place and the same object is returned; a null GT_DRIVERS passes
     * through unchanged. Example: with name "ann", "Joanna" and "ANN LEE" are kept and "Bob" is
     * dropped.
     */
    private fun filterResults(response: ValidDriversResult, name: String): ValidDriversResult {
        response.GT_DRIVERS?.let {
            val filteredList = ArrayList<GT_DRIVER>()
            for (item in it) {
                // Drivers with a null name are dropped; name and term are lowercased before the
                // substring test.
                if (item.NAME?.lowercase(Locale.ROOT)?.contains(name.lowercase(Locale.ROOT)) == true) {
                    filteredList.add(item)
                }
            }

            // Assigning here replaces the driver list on the response itself, so the posted object
            // holds only the matching drivers.
            response.GT_DRIVERS = filteredList
        }
        return response
    }
}
