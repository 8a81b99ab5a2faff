package com.bratedex.titanup.extensions

import android.view.View

//region Click handling that ignores further clicks until the action is finished
private val clickMap = HashMap<View,()->Unit>()

/**
 * Each call keeps its own flag, so later taps are dropped until actionFinished runs for this view.
 */
fun View.setOnAsyncClickListener(callback: () -> Unit) {
    var clicked = false

    setOnClickListener {
        if(!clicked){
            clicked = true
            clickMap[this] = {
                clicked = false
            }
            callback.invoke()
        }
    }
}

/**
 * Clears the flag and drops the map entry. Calling it when no click is pending does nothing.
 */
fun View.actionFinished(){
    clickMap[this]?.invoke()
    clickMap.remove(this)
}

//endregion
