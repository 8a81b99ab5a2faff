/*
 * Describes a sales order to create, storing the delivery date and time as preformatted strings.
 * The two secondary constructors accept Date values, turn them into those strings with
 * toDateString and toTimeString, and pass every other argument through unchanged to the primary
 * constructor. Callers therefore choose between passing strings they have already formatted, one
 * Date that supplies both date and time, or separate Dates for each part.
 */
package com.bratedex.titanup.data.input

import com.bratedex.titanup.data.ItemListCreateSO
import com.bratedex.titanup.extensions.toDateString
import com.bratedex.titanup.extensions.toTimeString
import java.io.Serializable
import java.util.ArrayList
import java.util.Date

/**
 * Every field is optional. Each instance gets its own new empty itemList unless one is passed in.
 */
data class CreateSalesOrderInput(
        var deliveryDate: String? = null,
        var deliveryTime: String? = null,
        var transpGroup: String? = null,
        var division: String? = null,
        var soldTo: String? = null,
        var shipTo: String? = null,
        var incoterm: String? = null,
        var plant: String? = null,
        var itemList: ArrayList<ItemListCreateSO> = arrayListOf(),
        var contract: String? = null,
        var comment: String? = null
) : Serializable {
    /**
     * Builds both strings from one Date: deliveryDate comes from toDateString and deliveryTime
     * from toTimeString, both applied to the same moment.
     */
    constructor(deliveryDateTime: Date,transpGroup: String? = null,
                division: String? = null,
                soldTo: String? = null,
                shipTo: String? = null,
                incoterm: String? = null,
                plant: String? = null,
                itemList: ArrayList<ItemListCreateSO> = arrayListOf(),
                contract: String? = null,
                comment: String? = null): this(
            toDateString(deliveryDateTime), toTimeString(deliveryDateTime), transpGroup, division,soldTo,shipTo,incoterm,plant,itemList,contract,comment)

    /**
     * The date string is formatted from deliveryDate and the time string from deliveryTime, so two
     * different Dates can be combined here.
     */
    constructor(deliveryDate: Date, deliveryTime: Date, transpGroup: String? = null,
                division: String? = null,
                soldTo: String? = null,
                shipTo: String? = null,
                incoterm: String? = null,
                plant: String? = null,
                itemList: ArrayList<ItemListCreateSO> = arrayListOf(),
                contract: String? = null,
                comment: String? = null): this(
            toDateString(deliveryDate), toTimeString(deliveryTime), transpGroup, division,soldTo,shipTo,incoterm,plant,itemList,contract,comment)
}
