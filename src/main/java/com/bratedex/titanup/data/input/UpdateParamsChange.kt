/*
 * Has the same fields as UpdateParams minus delivery comments, and every value defaults to null.
 */
package com.bratedex.titanup.data.input

import java.io.Serializable

class UpdateParamsChange (
        var transportID: String? = null,
        var driver: String? = null,
        var truck: String? = null,
        var trailer: String? = null

    ) : Serializable {}
