/*
 * Keeps a single map of one-time LiveData, keyed by string, for the main activity.
 */
package com.bratedex.titanup.ui.activities.main

import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.OneTimeLiveData

class MainViewModel :BaseViewModel() {
    val responseHub: HashMap<String, OneTimeLiveData<*>> = HashMap()
}
