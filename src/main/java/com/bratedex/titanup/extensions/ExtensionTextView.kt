/*
 * Sets a TextView's text colour from a colour resource ID, resolved against the view's own
 * context.
 */
package com.bratedex.titanup.extensions

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.setTextColorRes(@ColorRes colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))
