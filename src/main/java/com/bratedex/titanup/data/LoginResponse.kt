/*
 * Carries the login reply that Gson parses, including the jwt, user details and terms acceptance.
 * Its two timestamp strings are parsed into Date values only when asked for.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import com.bratedex.titanup.extensions.from
import java.io.Serializable
import java.util.Date

data class LoginResponse(

    @SerializedName("auth") val auth: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("jwt") val jwt: String?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("userUpdatedAt") val userUpdatedAt: String?,
    @SerializedName("userType") val userType: String?,
    @SerializedName("sapCode") val sapCode: String?,
    @SerializedName("reprName") val reprName: String?,
    @SerializedName("reprTel") val reprTel: String?,
    @SerializedName("termsAccepted") var termsAccepted: Boolean?,
    @SerializedName("termsVersion") var termsVersion: String?,
    @SerializedName("acceptedOn") var acceptedOn: String?,
) : Serializable {

    /**
     * Both date helpers return null when the string is absent. Otherwise Date().from parses it
     * with a millisecond-precision ISO pattern, whose X accepts a zone such as Z or +02.
     */
    fun userUpdatedAt(): Date? {
        return userUpdatedAt?.let {
            return Date().from(it, "yyyy-MM-dd'T'HH:mm:ss.SSSX")
        }
    }

    /**
     * A missing termsAccepted counts as accepted, so only an explicit false reads as not accepted.
     */
    val termsAcceptedNotNull get() = termsAccepted ?: true
    fun acceptedOn(): Date? {
        return acceptedOn?.let {
            return Date().from(it, "yyyy-MM-dd'T'HH:mm:ss.SSSX")
        }
    }
}
