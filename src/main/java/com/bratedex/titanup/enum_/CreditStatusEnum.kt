/*
 * Pairs each credit status with the string code held in status.
 */
package com.bratedex.titanup.enum_

enum class CreditStatusEnum(val status: String){
    DocumentOK("A"),
    DocumentNotOK("B"),
    PartialRelease("C"),
    DocumentReleasedByCreditRepresentative("D"),
    StatusNotSet("")
}
