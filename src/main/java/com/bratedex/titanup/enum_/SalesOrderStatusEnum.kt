/*
 * Pairs each sales order status with the string code held in status.
 */
package com.bratedex.titanup.enum_

enum class SalesOrderStatusEnum(val status: String){
    NotDelivered("A"),
    PartiallyCompleted("B"),
    Completed("C"),
    NotRelevForDeliv("")
}
