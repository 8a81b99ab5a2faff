/*
 * Pairs a map of Int keys to Double values with MPAndroidChart bar entries.
 */
package com.bratedex.titanup.data.internal

import com.github.mikephil.charting.data.BarEntry

class ChartModelResponse(val sorted: Map<Int, Double>, val entries: ArrayList<BarEntry>)
