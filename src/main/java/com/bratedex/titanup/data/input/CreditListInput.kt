/*
 * Credit list request for a sold-to party and date, with BaseInput's default portal and language.
 */
package com.bratedex.titanup.data.input

import com.bratedex.titanup.extensions.toDateString
import java.io.Serializable
import java.util.Date

class CreditListInput(val soldTo: String, val date: String) : BaseInput(), Serializable {
    /**
     * Turns the Date into the string form with toDateString.
     */
    constructor(soldTo: String, date: Date) : this(soldTo, (toDateString(date)))
}
