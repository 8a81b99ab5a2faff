/*
 * Request that pairs search parameters with the delivery-partner updates to apply.
 */
package com.bratedex.titanup.data.input

import java.io.Serializable

class ChangeDeliveryPartnersInput(
        var SearchParams: SearchParamsChange? = null,
        var UpdateParams: UpdateParamsChange? = null
) : Serializable
