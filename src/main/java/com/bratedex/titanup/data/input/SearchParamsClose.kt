/*
 * Pairs a sales order with its item lines; itemList starts empty rather than null unless null is
 * passed.
 */
package com.bratedex.titanup.data.input

import com.bratedex.titanup.data.ItemListCloseOrder
import java.io.Serializable

class SearchParamsClose (
    var salesOrder: String? = null,
    var itemList: ArrayList<ItemListCloseOrder>? = arrayListOf()

):Serializable{}
