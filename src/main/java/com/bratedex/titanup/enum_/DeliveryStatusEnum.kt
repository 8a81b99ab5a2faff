/*
 * Pairs each delivery status with the string code held in status.
 */
package com.bratedex.titanup.enum_

enum class DeliveryStatusEnum(val status: String){
    NotYetStarted("A"),
    PartiallyCompleted("B"),
    Completed("C"),
    NotRelevant("")
}
