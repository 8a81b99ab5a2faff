/*
 * Bundles two map markers and a polyline so that one remove() call clears whichever of them are
 * not null.
 */
package com.bratedex.titanup.data.internal

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline

class TruckPolyline(val startMarker: Marker?, val polyline: Polyline?, val endMarker: Marker?) {
	fun remove() {
		startMarker?.remove()
		polyline?.remove()
		endMarker?.remove()
	}
}
