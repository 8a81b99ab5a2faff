/*
 * Holds a route lookup's status and its routes; GpsInfo reads the routes for its ETA.
 */
package com.bratedex.titanup.data

class GpsNavigateInfo(
    var status: String?,
    var routes: ArrayList<GpsRoute>?
)
