/*
 * Holds the text for a confirmation prompt, a flag, and an optional ItemListSO.
 */
package com.bratedex.titanup.extensions

import com.bratedex.titanup.data.ItemListSO

class ConfirmMessage (
    val title: String? = null,
    val message: String? = null,
    val item: Boolean,
    val itemListSO: ItemListSO?
)
