/*
 * Holds the transport, driver, truck, trailer and delivery comment values to update; each defaults
 * to null, so callers can set only some.
 */
package com.bratedex.titanup.data.input

import java.io.Serializable

class UpdateParams (
    var transportID: String? = null,
    var driver: String? = null,
    var truck: String? = null,
    var trailer: String? = null,
    var deliveryComments: String? = null

) : Serializable {}
