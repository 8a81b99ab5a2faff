/*
 * Requests status descriptions once, when the view model is created, and publishes the result
 * through liveSalesOrderStatus. vmInitComplete is posted false before the request and true in
 * onComplete, and the fragment maps this flag to its loader.
 */
package com.bratedex.titanup.ui.fragments.sales_order_status

import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.data.StatusDescriptionsResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.network.interfaces.getValidDataService
import com.bratedex.titanup.utilities.BaseViewModel

class SalesOrderStatusViewModel: BaseViewModel() {
    var liveSalesOrderStatus: MutableLiveData<StatusDescriptionsResult> = MutableLiveData()

    init {
        vmInitComplete.postValue(false)
        // postValue rather than setValue lets the flag be written from whatever thread the task
        // finishes on.
        getSalesOrderStatus().onComplete {
            vmInitComplete.postValue(true)
        }
    }

    private fun getSalesOrderStatus() = task {
        val body = BaseInput()
        // Both request parameters come from a fresh BaseInput. If the call throws, catch shows an
        // error dialog and liveSalesOrderStatus keeps its previous value.
        val response = getValidDataService.getStatusDescriptions(body.portalID, body.language)
        liveSalesOrderStatus.postValue(response.response())
    }.catch {
        errorDialog()
    }
}
