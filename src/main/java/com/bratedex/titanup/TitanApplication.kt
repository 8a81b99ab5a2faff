/*
 * Bootstraps app-wide services once per process: Firebase, the Maps renderer, a static context
 * handle, a private preferences file, a default font for inflated views, the locale from
 * AuthenticationUtil.getLanguage and a forced light theme.
 */
package com.bratedex.titanup

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate

import com.google.android.gms.maps.MapsInitializer
import com.google.firebase.FirebaseApp
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.CommonUtils

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

class TitanApplication : Application() {
    /**
     * Opened in onCreate from the file named by R.string.prefs_file; lateinit, so reading it
     * earlier throws.
     */
    private lateinit var sharedPref: SharedPreferences

    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)
        // Requests the LATEST Maps renderer; the callback does not act on which renderer was
        // actually granted.
        MapsInitializer.initialize(this, MapsInitializer.Renderer.LATEST) { Log.d("", "") }

        // Must be set before the preference lookup and setLocale below, which read titanApp;
        // top-level getString also depends on it.
        titanApp = this

        sharedPref = titanApp.getSharedPreferences(titanApp.resources.getString(R.string.prefs_file), Context.MODE_PRIVATE)

        setupCalligraphy()
        CommonUtils.setLocale(titanApp, AuthenticationUtil.getLanguage())

        // Forces light mode whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * ViewPump wraps layout inflation so text views without a fontPath attribute get
     * inter_regular.ttf from assets.
     */
    private fun setupCalligraphy() {
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setFontAttrId(R.attr.fontPath)
                            .setDefaultFontPath("fonts/inter_regular.ttf")
                            .build()
                    )
                )
                .build()
        )
    }

    companion object {
        /**
         * Holds the Application itself; lateinit, so any access before onCreate throws
         * UninitializedPropertyAccessException.
         */
        lateinit var titanApp: Context
    }
}
