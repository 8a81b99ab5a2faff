/*
 * Describes a delivery request for a sales order. deliveryDate and deliveryTime have no default
 * and must always be given, while itemList starts as an empty list.
 */
package com.bratedex.titanup.data.input

import com.bratedex.titanup.data.ItemListCreateDelivery
import java.io.Serializable

class SearchParams (
        var salesOrder     : String? = null,
        var itemList       : ArrayList<ItemListCreateDelivery>?  = arrayListOf(),
    var soldTo:String? = null,
    var deliveryDate:String,
    var deliveryTime:String,
) : Serializable {}
