// Stand-in for Google Maps' com.google.android.gms.maps.OnMapsSdkInitializedCallback
// (play-services-maps needs Google Play services, absent here): told which renderer the maps run on.
package com.google.android.gms.maps;

public interface OnMapsSdkInitializedCallback {
    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}
