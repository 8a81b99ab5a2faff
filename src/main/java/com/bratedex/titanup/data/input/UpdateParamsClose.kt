/*
 * Serializable holder of two nullable rejection flags, both null by default.
 */
package com.bratedex.titanup.data.input

import java.io.Serializable

class UpdateParamsClose(
    var totalRejection: Boolean? = null,
    var itemRejection: Boolean? = null
) : Serializable
