package com.bratedex.titanup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.bratedex.titanup.gcm.FirebaseCloudReceiver
import com.bratedex.titanup.network.ApiClient
import com.bratedex.titanup.ui.activities.splash.SplashScreenActivity
import com.bratedex.titanup.utilities.GlobalEnvironment
import com.bratedex.titanup.utilities.Preferences
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import okhttp3.OkHttpClient
import stubserver.StubServer
import java.io.File
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

/**
 * Does the host's part for the tests and the start: the stand-in server in this JVM, the system
 * starting the activities the app asks for, the user allowing notifications, and time passing.
 */
object Host {

    init {
        // Android's runtime always has a default handler (it ends the process); the app's
        // ExceptionCatcher wraps whatever default it finds.
        if (Thread.getDefaultUncaughtExceptionHandler() == null)
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}"); e.printStackTrace() }
    }

    /** Started before any service of the app is first used, so every service points at it. */
    val server: StubServer by lazy {
        StubServer.start(0).also {
            GlobalEnvironment.baseURL = it.url()
            GlobalEnvironment.exportUrl = it.url()
        }
    }

    /** A fresh install: no saved user, token, language or divisions; the server up and available. */
    fun freshInstall() {
        // The calls an earlier test left running end first, and the next ones it starts (for a
        // while of looper time), so none of them finds the new install without its user (a 401,
        // and the app asks for the login screen) or saves a user in it.
        var quiet = 0
        waitUntil { if (client.dispatcher.runningCallsCount() + client.dispatcher.queuedCallsCount() == 0) quiet++ else quiet = 0; quiet >= 20 }
        server.setMaintenance(true, null)
        listOf("User", "Token", "NewToken", "Language", "LoginInput", "Division").forEach { Preferences.delete(it) }
        FirebaseCloudReceiver.clearPushNotification() // a new process holds no pending notification
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // Each test is a new install with its own files dir; FileProvider keeps the roots it
        // resolved for the process, as it may on a device whose dirs never move.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    private val client get() = ApiClient::class.java.getDeclaredField("client").apply { isAccessible = true }.get(null) as OkHttpClient

    /**
     * The device offline while [block] runs: the JVM's default proxy selector, which the app's
     * client asks for each new connection, names a port nothing listens on, so a call fails to
     * connect as it does without a network. Idle connections are dropped first.
     */
    fun offline(block: () -> Unit) {
        val nowhere = ServerSocket(0).use { it.localPort }
        val settings = mapOf("http.proxyHost" to "127.0.0.1", "http.proxyPort" to "$nowhere", "http.nonProxyHosts" to "")
        val saved = settings.keys.associateWith { System.getProperty(it) }
        settings.forEach { (key, value) -> System.setProperty(key, value) }
        client.connectionPool.evictAll()
        try {
            block()
        } finally {
            saved.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        }
    }

    /** The message of the error dialog on screen (null: none), which is then closed. */
    fun errorShown(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.also { ShadowDialog.getLatestDialog().dismiss() }

    /** Lets the main looper's clock and the app's background calls run until [done] holds. */
    fun waitUntil(timeoutMs: Long = 60_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    /** Starts an activity as the system does: created, started and resumed, then shown. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Waits for the app to ask for another activity. */
    fun nextIntent(timeoutMs: Long = 60_000): Intent {
        var intent: Intent? = null
        waitUntil(timeoutMs) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** Starts the activity an intent of the app names. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Waits for the app to ask for another activity, and starts it. */
    fun next(timeoutMs: Long = 60_000): Activity = open(nextIntent(timeoutMs))

    /** Opens the app from its launcher icon; the splash then asks for the screen it routes to. */
    fun start(): Intent {
        val splash = launch(SplashScreenActivity::class.java)
        // The splash finishes as it asks for its screen, so its intent is the last one asked for.
        waitUntil { splash.isFinishing }
        var intent = nextIntent()
        while (true) intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return intent
    }

    /** Types into the login screen and taps Log in, as a person does. */
    fun logIn(login: Activity, userName: String, password: String) {
        type(login, R.id.etUsername, userName)
        type(login, R.id.etPassword, password)
        login.findViewById<View>(R.id.tvLogin).performClick()
    }

    /** Opens the app from the launcher and logs in; returns what the login asks for. */
    fun logIn(userName: String, password: String): Intent {
        val login = open(start())
        logIn(login, userName, password)
        return nextIntent()
    }

    /** Taps a list's download icon, picks Excel or PDF, and returns the file the app saved and opened. */
    fun export(screen: View, choice: Int): File {
        screen.findViewById<View>(R.id.ivDownload).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(choice) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(choice).performClick()
        val open = nextIntent()
        check(open.action == Intent.ACTION_VIEW)
        return File(RuntimeEnvironment.getApplication().getExternalFilesDir("titanDocuments"), open.data!!.lastPathSegment!!)
    }

    /** True once the app's progress dialog (extensions startLoader/endLoader) is closed. */
    fun loaderGone(activity: Activity) =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("ProgressDialog") == null

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** Draws what [activity] shows into target/screens/[name].png. */
    fun screenshot(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
