/*
 * Decodes a drawable resource ID into a bitmap scaled to a size given in dp.
 */
package com.bratedex.titanup.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.utilities.CommonUtils

fun Int.toBitmap(widthDp: Int, heightDp: Int) : Bitmap {
    val width = CommonUtils.dpToPx(widthDp.toFloat()).toInt()
    val height = CommonUtils.dpToPx(heightDp.toFloat()).toInt()
    // Each dp size is truncated to whole pixels. Passing false to createScaledBitmap turns off
    // bilinear filtering, so scaling uses nearest-neighbour sampling.
    return BitmapFactory.decodeResource(TitanApplication.titanApp.resources, this)
        .let { Bitmap.createScaledBitmap(it, width, height, false) }
}
