/*
 * Gson-mapped response that carries the valid contracts list on top of MessageResponse.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ValidContractsResult(
    @SerializedName("GT_VALID_CONTRACTS")
    val GT_VALID_CONTRACTS: ArrayList<GT_VALID_CONTRACT>?,
) : MessageResponse(), Serializable {
    /**
     * Returns a fresh empty list when GT_VALID_CONTRACTS is null.
     */
    val contracts: ArrayList<GT_VALID_CONTRACT>
        get() = GT_VALID_CONTRACTS ?: ArrayList()
}
