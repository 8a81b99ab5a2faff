/*
 * Gives bottom sheets a one-call expand/collapse toggle and a listener that reports progress as a
 * single 0 to 1 value.
 */
package com.bratedex.titanup.extensions

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlin.ranges.coerceIn

/**
 * Any state other than expanded, including hidden or dragging, leads to expanded.
 */
fun BottomSheetBehavior<*>.toggle() {
    state = if (state == BottomSheetBehavior.STATE_EXPANDED) BottomSheetBehavior.STATE_COLLAPSED
    else BottomSheetBehavior.STATE_EXPANDED
}

fun BottomSheetBehavior<*>.addOnStateChange(callback : (newState: Float) -> Unit) {
    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // Other settled states, such as hidden or half-expanded, produce no callback.
                BottomSheetBehavior.STATE_COLLAPSED -> callback(0.0f)
                BottomSheetBehavior.STATE_EXPANDED -> callback(1.0f)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Material reports offsets from -1 (hidden) to 1 (expanded), so clamping maps motion
            // below collapsed to 0.
            callback(slideOffset.coerceIn(0f,1f))
        }
    })
}
