/*
 * Wraps an API failure as an exception that carries a message and a numeric code. It can be built
 * from a plain message, from a GlobalResponse body or from a Retrofit HttpException.
 */
package com.bratedex.titanup.exceptions

import com.bratedex.titanup.data.GlobalResponse
import retrofit2.HttpException

class HttpErrorException : Exception {
    /**
     * The code stays 900 unless the exception is built from an HttpException, which replaces it
     * with the HTTP status.
     */
    var code: Int = 900
    override var message: String? = null

    constructor(message: String?) : super() {
        this.message = message
    }

    constructor(globalResponse: GlobalResponse<*>) : this(globalResponse.result?.GS_MESSAGE?.MESSAGE) {
    }

    constructor(httpException: HttpException) : this(null as String?) {
        this.code = httpException.code()
        if (this.code == 400){//response body will contain the error message, else the default error from httpException
            var msg = httpException.response()?.errorBody()?.string() ?: httpException.message()

            // Removes at most one quote from each end, so a body of "Bad input" with surrounding
            // quotes becomes Bad input.
            msg = if (msg!=null && msg.startsWith("\"")) msg.substring(1) else msg
            msg = if (msg!=null && msg.endsWith("\"")) msg.substring(0, msg.length - 1) else msg

            this.message = msg
        } else {
            this.message = httpException.message()
        }
    }

}
