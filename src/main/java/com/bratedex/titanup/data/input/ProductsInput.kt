/*
 * Gathers the selection criteria and contract item lines for one product query. All of its own
 * fields are nullable, and it also inherits from BaseInput.
 */
package com.bratedex.titanup.data.input

import com.bratedex.titanup.data.ItemContract
import java.io.Serializable

class ProductsInput(
    var shipTo: String?,
    var transpGroup: String?,
    var division: String?,
    var incoterms: String?,
    var plant: String?,
    var contract: String?,
    var items: ArrayList<ItemContract>?

) : BaseInput(),Serializable{}
