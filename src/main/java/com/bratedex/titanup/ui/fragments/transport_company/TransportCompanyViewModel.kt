/*
 * Fetches the transport companies that are valid for a given truck, trailer, transport id and
 * delivery, and publishes them through liveValidTransportCompanies. The work runs inside
 * BaseViewModel's task block, which returns a TaskHandler so callers can react to completion. When
 * a search name is given, the response is narrowed by a case-insensitive substring match before it
 * is posted. Any failure is caught and only logged.
 */
package com.bratedex.titanup.ui.fragments.transport_company

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.bratedex.titanup.data.GT_TRANSPORT_COMPANY
import com.bratedex.titanup.data.ValidTransportCompaniesResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.network.interfaces.getValidDataService
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.TaskHandler

class TransportCompanyViewModel: BaseViewModel() {
    /**
     * Observers get either the full response or the name-filtered one, and the value may be null.
     */
    var liveValidTransportCompanies: MutableLiveData<ValidTransportCompaniesResult?> = MutableLiveData()

    fun getValidTransportCompanies(
        name: String,
        truck: String,
        trailer: String,
        transportId: String,
        delivery: String
    ): TaskHandler {
        return task {
            val input = BaseInput()
            // Portal id and language come from a fresh BaseInput. The two empty-string arguments
            // are passed as fixed values on every call.
            val response = getValidDataService.getValidTransportCompanies(
                input.portalID,
                input.language,
                truck,
                trailer,
                transportId,
                "",
                delivery,
                ""
            )
            // A non-empty name narrows the result to matching companies
            if (name != "") {
                liveValidTransportCompanies.postValue(
                    filterResults(
                        response.response(),
                        name
                    )
                )
            } else {
                liveValidTransportCompanies.postValue(response.response())
            }
        }.`catch` {
            // The live data keeps its previous value when the call throws, because nothing is
            // posted from here.
            Log.d("","")
        }
    }

    /**
     * Replaces the company list on the same response object and returns it. If
     * GT_TRANSPORT_COMPANIES is null, the response comes back untouched. For example, the term
     * "ab" keeps "Abc Trans" and drops "XYZ".
     */
    private fun filterResults(response: ValidTransportCompaniesResult, name: String): ValidTransportCompaniesResult {
        response.GT_TRANSPORT_COMPANIES?.let { list ->
            val filteredList = arrayListOf<GT_TRANSPORT_COMPANY>()
            list.forEach {
                // Name and term are both lowercased. Items with a null NAME are always dropped.
                if (it.NAME?.lowercase()?.contains(name.lowercase()) == true) {
                    filteredList.add(it)
                }
            }
            response.GT_TRANSPORT_COMPANIES = filteredList
        }
        return response
    }


}
