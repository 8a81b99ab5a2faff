// Stand-in for Google Maps' com.google.android.gms.maps.OnMapReadyCallback (play-services-maps needs
// Google Play services, absent here): handed the map once it is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
