/*
 * Shows a short toast using the application context; a null message shows nothing.
 */
package com.bratedex.titanup.extensions

import android.widget.Toast
import com.bratedex.titanup.TitanApplication

fun ToastShow(message: String?) {
    message?.let {
        Toast.makeText(TitanApplication.titanApp, it, Toast.LENGTH_SHORT).show()
    }
}
