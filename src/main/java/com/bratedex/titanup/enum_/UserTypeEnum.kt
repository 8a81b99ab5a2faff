/*
 * Pairs each user type with its display string held in type.
 */
package com.bratedex.titanup.enum_

enum class UserTypeEnum(val type: String) {
    Customer("Customer"),
    Transport("Transport"),
    TruckDrivers("Truck Drivers")
}
