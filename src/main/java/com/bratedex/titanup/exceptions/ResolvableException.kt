/*
 * Exception holding one callback: onResolved stores it, replacing any earlier one, and resolve
 * runs it, or does nothing if none was set.
 */
package com.bratedex.titanup.exceptions

open class ResolvableException : Exception {
    final override var message: String = ""
    private var callback: (()->Unit)? = null

    constructor(message: String) {
        this.message = message
    }

    constructor(){}

    fun onResolved(callback: () -> Unit){
        this.callback = callback
    }

    fun resolve() {
        this.callback?.invoke()
    }
}
