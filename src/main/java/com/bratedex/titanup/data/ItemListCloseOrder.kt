/*
 * Serializable wrapper around a single mutable item position string.
 */
package com.bratedex.titanup.data

import java.io.Serializable

class ItemListCloseOrder (
    var itemPosition: String
) : Serializable
