/*
 * Fetches the products valid for a given ship-to, transport group, division, incoterms, plant and
 * contract, and hands the result to observers of liveProducts; if the task fails, an error dialog
 * is shown instead.
 */
package com.bratedex.titanup.ui.fragments.products

import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.data.ValidProductsResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.network.interfaces.getValidDataService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.TaskHandler

class ProductsViewModel : BaseViewModel() {

    //region members

    var liveProducts: MutableLiveData<ValidProductsResult> = MutableLiveData()

    //endregion


    //region Api

    fun getProducts(shipTo: String, transpGroup: String, division: String, incoterms: String, plant: String, contract: String): TaskHandler {
        return task {
            val baseInput = BaseInput()
            // When no user is stored, the nullable toString call sends the literal text null as
            // the user code.
            val response = getValidDataService.getValidProducts(
                baseInput.portalID, baseInput.language, AuthenticationUtil.user?.sapCode.toString(),
                shipTo, transpGroup, division, incoterms, plant, contract
            )
            // postValue lets the result be set from any thread, and observers receive only the
            // latest posted value.
            liveProducts.postValue(response.response())
        }.catch {
            errorDialog()
        }
    }

    //endregion
}
