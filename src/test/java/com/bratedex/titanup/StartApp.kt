package com.bratedex.titanup

import android.app.Activity
import com.bratedex.titanup.ui.activities.splash.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): the stand-in server, then TitanApplication and the launcher's
 * SplashScreenActivity, routed by the app's own code; each screen reached is drawn to
 * app/target/screens/ and named on the console. Not a test: run it by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        println("Server at ${Host.server.url()}")
        Host.freshInstall()
        // The splash routes by the app's own code. Only it and the first screen it leads to are
        // drawn.
        var screen: Activity = Host.launch(SplashScreenActivity::class.java)
        show(screen, 1)
        screen = Host.next()
        show(screen, 2)
    }

    private fun show(screen: Activity, step: Int) {
        val file = Host.screenshot(screen, "$step-${screen.javaClass.simpleName}")
        println("On ${screen.javaClass.simpleName} (${file.absolutePath})")
    }
}
