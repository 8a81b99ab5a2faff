/*
 * Pairs each rejection status with the string code held in status.
 */
package com.bratedex.titanup.enum_

enum class RejectionStatusEnum(val status: String){
    NothingRejected("A"),
    PartiallyRejected("B"),
    EverythingRejected("C"),
    NothingRejectedEmpty("")
}
