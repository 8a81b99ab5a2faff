/*
 * Pairs each delivery direction with its string code and turns a code into localized display text
 * through the application's string resources.
 */
package com.bratedex.titanup.enum_

import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication

enum class DeliveryDirectionEnum(val status: String){
    All("-1"),
    Inbound("I"),
    Outbound("O");

    companion object{

        /**
         * Compares the raw code against each entry's status. Any code that matches no entry gives
         * an empty string rather than an error.
         */
        fun truckStatusDescription(status: String): String {
            when (status) {
                Inbound.status -> {
                    return TitanApplication.titanApp.getString(R.string.inbound)
                }
                Outbound.status -> {
                    return TitanApplication.titanApp.getString(R.string.outbound)
                }
                All.status -> {
                    return TitanApplication.titanApp.getString(R.string.direction_all)
                }
                else -> {
                    return ""
                }
            }
        }

    }
}
