/*
 * Pairs an item position with a quantity, both kept as strings, in one serializable object.
 */
package com.bratedex.titanup.data

import java.io.Serializable

class ItemListCreateDelivery (
    var itemPosition: String,
    var quantity: String
) : Serializable
