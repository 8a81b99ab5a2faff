/*
 * Holds a delivery and a partner value, both null until set.
 */
package com.bratedex.titanup.data.input

import java.io.Serializable

class SearchParamsChange (
        var delivery       : String? = null,
        var partner        : String? = null

    ):Serializable{}
