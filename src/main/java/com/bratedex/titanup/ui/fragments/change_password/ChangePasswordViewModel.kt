package com.bratedex.titanup.ui.fragments.change_password

import androidx.lifecycle.MutableLiveData

import com.bratedex.titanup.data.input.ChangePasswordInput
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.network.interfaces.userFunctionsService
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.TaskHandler

class ChangePasswordViewModel : BaseViewModel() {
    var liveChangePassword = MutableLiveData<String>()

    /**
     * Posts the service result to liveChangePassword, which the fragment treats as success; a
     * failure is caught and shown as an error, and the form stays on screen.
     */
    fun changePassword(changePasswordInput: ChangePasswordInput): TaskHandler = task {
        val changePasswordApiModel = userFunctionsService.changePassword(changePasswordInput)
        liveChangePassword.postValue(changePasswordApiModel)
    }.catch_ {
        errorDialog()
    }
}
