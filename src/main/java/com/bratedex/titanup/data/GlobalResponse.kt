/*
 * Wraps whatever arrives under the "result" key; response() returns it only when its isOK flag is
 * true.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import com.bratedex.titanup.exceptions.HttpErrorException

import java.io.Serializable

class GlobalResponse<out T: MessageResponse> (
    @SerializedName("result") val result: @UnsafeVariance T?
): Serializable {

    fun response(): T =
        when (result?.isOK == true) {
            true -> this.result
            // A null result also ends up here, because null?.isOK == true evaluates to false.
            false -> throw HttpErrorException(this)
        }
}
