/*
 * Passes a task's outcome to listeners on the main thread. Producers call throwException,
 * throwHttpError, success or complete from any thread, and each call is posted through runOnUi. If
 * no callback is registered yet, the event is stored, and the matching registration method replays
 * it at once. As a result, listeners may attach before or after the event. Registration methods
 * return this, so they can be chained.
 */
package com.bratedex.titanup.utilities

import com.bratedex.titanup.exceptions.HttpErrorException

open class TaskHandler {

    private var exceptionCallback: ((Exception) -> Unit)? = null
    private var pendingException: Exception? = null

    private var httpErrorCallback: ((HttpErrorException) -> Unit)? = null
    private var pendingHttpError: HttpErrorException? = null

    private var successCallback: (() -> Unit)? = null
    private var isSuccessful: Boolean = false

    private var completeCallback: (() -> Unit)? = null
    private var isComplete: Boolean = false

    fun throwException(exception: Exception){
        runOnUi {
            exceptionCallback?.invoke(exception)
                ?: run { pendingException = exception }
        }
    }

    fun catch(exceptionCallback: (Exception)-> Unit): TaskHandler{
        this.exceptionCallback = exceptionCallback
        // Only the latest unhandled exception is kept, and it is cleared after replay so it fires
        // once.
        pendingException?.let { exceptionCallback.invoke(it) ; pendingException = null }
        return this
    }

    infix fun catch_(exceptionCallback: (Exception)-> Unit) = catch(exceptionCallback)

    fun throwHttpError(exception: HttpErrorException){
        runOnUi{
            httpErrorCallback?.invoke(exception)
                ?: run{ pendingHttpError = exception }
        }
    }

    fun catchHttpError(httpErrorCallback: (HttpErrorException)-> Unit): TaskHandler{
        this.httpErrorCallback = httpErrorCallback
        pendingHttpError?.let { httpErrorCallback.invoke(it); pendingHttpError = null }
        return this
    }

    fun success(){
        runOnUi{
            successCallback?.invoke()
                ?: run { isSuccessful = true }
        }
    }

    fun onSuccess(successCallback: ()-> Unit): TaskHandler{
        this.successCallback = successCallback
        if(isSuccessful) successCallback.invoke()
        // The flag is reset whether or not it fired, so a later registration does not repeat the
        // success.
        isSuccessful = false
        return this
    }

    fun complete(){
        runOnUi{
            completeCallback?.invoke()
                ?: run { isComplete = true }
        }
    }

    fun onComplete(completeCallback: ()-> Unit): TaskHandler{
        this.completeCallback = completeCallback
        if(isComplete) completeCallback.invoke()
        isComplete = false
        return this
    }
}
