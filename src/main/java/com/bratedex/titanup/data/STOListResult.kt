/*
 * STO list reply whose STO property returns the first GT_STO_LIST entry. When the list is missing
 * or empty, first() throws NoSuchElementException.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class STOListResult(
    @SerializedName("GT_STO_LIST")
    var GT_STO_LIST: ArrayList<GT_STO_LIST>?
) : MessageResponse(), Serializable {

    private val list get() = GT_STO_LIST ?: ArrayList()
    val STO get() = list.first()

}
