/*
 * Runs a suspend block on the IO dispatcher in viewModelScope and reports its outcome through a
 * TaskHandler, which the caller receives at once while the block runs. Each task gets a default
 * HTTP error handler: a 401 clears the stored credentials and opens login, and any other code
 * shows an error dialog.
 */
package com.bratedex.titanup.utilities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratedex.titanup.exceptions.HttpErrorException
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.extensions.gotoLogin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

open class BaseViewModel : ViewModel() {

    val vmInitComplete = MutableLiveData<Boolean>()

    fun task(call: suspend () -> Unit): TaskHandler {
        var taskHandler = TaskHandler()
        try {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    call()
                    taskHandler.success()
                } catch (e: Exception) {
                    // Retrofit's HttpException is wrapped into HttpErrorException so HTTP handlers
                    // see one type; any other exception takes the generic path.
                    if(e is HttpException){
                        taskHandler.throwHttpError(HttpErrorException(e))
                    }else if(e is HttpErrorException){
                        taskHandler.throwHttpError(e)
                    }else{
                        taskHandler.throwException(e)
                    }
                }
                // Reached after success and after a caught error, so complete is signalled on both
                // paths.
                taskHandler.complete()
            }
        }catch (e: Exception){
            taskHandler.throwException(e)
            taskHandler.complete()
        }

        taskHandler.catchHttpError {
            if(it.code == 401) {
                AuthenticationUtil.clearCredentials()
                gotoLogin()
            }else{
                errorDialog(it.message)
            }
        }

        return taskHandler;
    }
}
