/*
 * Draws a delivery route on a Google map. An encoded path is decoded into points and drawn as a
 * clickable blue polyline, with a truck icon marker at its first point and a plain marker at its
 * last. All three objects are returned together as a TruckPolyline. The route's bounds can then be
 * computed and the camera animated to fit them, and info windows come from GoogleSnippetView once
 * setupSnippetViews is called.
 */
package com.bratedex.titanup.extensions

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GpsInfo
import com.bratedex.titanup.data.internal.TruckPolyline
import com.bratedex.titanup.ui.views.GoogleSnippetView
import com.bratedex.titanup.utilities.CommonUtils

/**
 * Cached for the whole process and filled on the first call to getTruckMarkerIcon.
 */
private var truckMarkerIcon: Bitmap? = null

fun getTruckMarkerIcon(): Bitmap {
    return truckMarkerIcon ?: R.drawable.marker_start.toBitmap(64, 64).also {
            truckMarkerIcon = it
        }
}

fun GoogleMap.zoomToBounds(bounds: LatLngBounds) {
    animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, CommonUtils.dpToPx(32f).toInt()))
}


/**
 * A null or empty encoding decodes to no points, so first() throws; a single point puts both
 * markers in the same spot.
 */
fun GoogleMap.addPolyline(polyEncoded: String?, gpsInfo: GpsInfo): TruckPolyline{
    val points = PolyUtil.decode(polyEncoded.orEmpty())
    val polyline = addPolyline(polylineOptions(points)).apply {
        isClickable = true
    }
    val marker = markerOptions(points.first(), getTruckMarkerIcon(), gpsInfo)
    val deliveryMarker = markerOptions(points.last())
    return TruckPolyline(addMarker(marker),polyline,addMarker(deliveryMarker))
}

private fun polylineOptions(path: List<LatLng>) = PolylineOptions().apply {
    clickable(true)
    addAll(path)
    color(TitanApplication.titanApp.getColor(R.color.blue_route))
    width(CommonUtils.dpToPx(5f))
}

/**
 * The title is '#' plus the delivery number, or '#/' when it is absent; the centre anchor applies
 * only to a custom icon.
 */
private fun markerOptions(point: LatLng, icon: Bitmap? = null, gpsInfo: GpsInfo? = null) = MarkerOptions().apply {
    position(point)
    gpsInfo?.let {
        title("#" + (it.delivery?.DELIVERY ?: "/"))
        snippet(gpsInfo.markerSnippet)
    }
    if (icon != null) {
        icon(BitmapDescriptorFactory.fromBitmap(icon))
        anchor(0.5f, 0.5f)
    }
}

/**
 * build() throws if the polyline has no points.
 */
fun Polyline.bounds(): LatLngBounds {
    return LatLngBounds.builder().apply {
        this@bounds.points.forEach {
            include(it)
        }
    }.build()
}

fun GoogleMap.setupSnippetViews(activity : FragmentActivity){
    setInfoWindowAdapter(GoogleSnippetView(activity))
}
