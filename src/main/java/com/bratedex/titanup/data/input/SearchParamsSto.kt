/*
 * Pairs an sto value and a transport value with delivery item lines. Every field is optional, and
 * itemList defaults to an empty list.
 */
package com.bratedex.titanup.data.input

import com.bratedex.titanup.data.ItemListCreateDelivery
import java.io.Serializable

class SearchParamsSto (
        var sto            : String? = null,
        var transport      : String? = null,
        var itemList       : ArrayList<ItemListCreateDelivery>?  = arrayListOf()

    ):Serializable{}
