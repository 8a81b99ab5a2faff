/*
 * Serializable holder for three non-null strings: a message, a user name and an update stamp.
 */
package com.bratedex.titanup.data

import java.io.Serializable

class InvalidateTokenResponse (
    val message: String,
    val userName: String,
    val userUpdatedAt: String
) : Serializable
