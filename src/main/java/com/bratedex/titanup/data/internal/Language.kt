/*
 * Describes a language and builds a Locale from its tag, splitting at the first hyphen, so "en-US"
 * gives language "en" and country "US". fromBuild reads "title;short;locale" strings and throws
 * when fewer than three parts exist.
 */
package com.bratedex.titanup.data.internal

import java.io.Serializable
import java.util.Locale

data class Language(
    val title: String?,
    var shortLocale: String?,
    val locale: String?
) : Serializable {

    fun locale(): Locale? {
        return locale?.let {
            if (it.contains("-")) {
                val index = it.indexOf("-")
                Locale(it.substring(0, index), it.substring(index + 1))
            } else
                Locale(it)
        }
    }

    companion object {

        fun fromBuild(buildString: String): Language {
            val list = buildString.split(";")
            return Language(
                list[0],
                list[1], list[2]
            )
        }

    }

}
