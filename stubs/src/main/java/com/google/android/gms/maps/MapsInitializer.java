// Stand-in for Google Maps' com.google.android.gms.maps.MapsInitializer (play-services-maps needs
// Google Play services, absent here): tells the callback at once that the maps run on the renderer
// asked for.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public enum Renderer {
        LATEST
    }

    public static void initialize(Context context, Renderer preferred, OnMapsSdkInitializedCallback callback) {
        if (callback != null) callback.onMapsSdkInitialized(preferred);
    }
}
