/*
 * Pairs a transport group code with its description, and each formatter shows "/" when its value
 * is absent.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GT_VALID_TRANSPGRP (
    @SerializedName("TRANS_GROUP") val TRANS_GROUP: String?,
    @SerializedName("DESCRIPTION") val DESCRIPTION: String?
): Serializable {
    fun getTransGroupFormatted(): String = this.TRANS_GROUP ?: "/"
    val descriptionFormatted: String get() = this.DESCRIPTION ?: "/"
}
