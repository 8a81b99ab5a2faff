/*
 * Stock-transfer delivery request holding optional search and update parameters.
 */
package com.bratedex.titanup.data.input

import java.io.Serializable

class CreateStoDeliveryInput(
        var SearchParams: SearchParamsSto? = null,
        var UpdateParams: UpdateParamsSto? = null
) : Serializable
