/*
 * Create-delivery request pairing search parameters with update parameters, both optional.
 */
package com.bratedex.titanup.data.input

import java.io.Serializable

data class CreateDeliveryInput(
        var SearchParams: SearchParams? = null,
        var UpdateParams: UpdateParams? = null
) : Serializable
