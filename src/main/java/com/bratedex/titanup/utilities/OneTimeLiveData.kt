/*
 * Delivers each non-null value once: the wrapper forwards it, then posts null, which every wrapped
 * observer skips.
 */
package com.bratedex.titanup.utilities

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class OneTimeLiveData<T> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { result ->
            if (result != null) {
                observer.onChanged(result)
                // Clearing stops the same value reaching observers that attach later.
                postValue(null)
            }
        })
    }
}
