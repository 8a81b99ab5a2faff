/*
 * Close-sales-order request combining search criteria with the update parameters to apply.
 */
package com.bratedex.titanup.data.input

import java.io.Serializable

class CloseSalesOrderInput(
        var SearchParams: SearchParamsClose? = null,
        var UpdateParams: UpdateParamsClose? = null
) : Serializable
