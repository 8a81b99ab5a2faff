/*
 * Runs the password-reset request through the authentication service inside a TaskHandler task and
 * hands the server's reply to the screen via liveResetPassword.
 */
package com.bratedex.titanup.ui.activities.forgot_password

import androidx.lifecycle.MutableLiveData

import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.network.interfaces.getAuthenticateService
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.TaskHandler

class ForgotPasswordViewModel: BaseViewModel() {
    var liveResetPassword = MutableLiveData<String>()

    fun resetPassword(username: String): TaskHandler = task {
        val resetPasswordResponse = getAuthenticateService().resetPassword(username)
        // postValue is used because the task body may run off the main thread.
        liveResetPassword.postValue(resetPasswordResponse)
    }.catch_ {
        errorDialog()
    }
}
