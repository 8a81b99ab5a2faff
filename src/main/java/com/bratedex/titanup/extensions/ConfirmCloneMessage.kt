/*
 * Holds an optional title and message for a clone confirmation prompt.
 */
package com.bratedex.titanup.extensions

class ConfirmCloneMessage (
    val title: String? = null,
    val message: String? = null
)
