/*
 * Pairs each notification type with the integer code held in type.
 */
package com.bratedex.titanup.enum_

enum class NotificationTypeEnum(val type: Int){
    SalesOrder(1),
    Delivery(2),
    STO(3)
}
