/*
 * Carries a picker title, its key-value options and a callback run with the chosen option.
 */
package com.bratedex.titanup.data.internal

import java.io.Serializable

class PickerModel(
    var title: String? = null,
    var items: ArrayList<KeyValueModel>? = null,
    val didPick: ((KeyValueModel) -> Unit)? = null
) : Serializable
