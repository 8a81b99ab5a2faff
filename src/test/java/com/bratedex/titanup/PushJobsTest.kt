/*
 * Robolectric tests that drive FirebaseCloudReceiver directly: a new token must end up as the only
 * device the server holds for the logged-in user. A data message must post one notification whose
 * tap opens MainActivity on the matching details screen, carrying the message's parameter as an
 * argument. Each message case starts from a fresh install and a new login.
 */
package com.bratedex.titanup

import android.app.NotificationManager
import android.content.Context
import com.bratedex.titanup.gcm.FirebaseCloudReceiver
import com.bratedex.titanup.ui.activities.main.MainActivity
import com.bratedex.titanup.ui.fragments.delivery_details.DeliveryDetailsNotificationFragment
import com.bratedex.titanup.ui.fragments.sales_order_details.SalesOrderDetailsFragment
import com.bratedex.titanup.ui.fragments.sto_details.StoDetailsFragment
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.bratedex.titanup.utilities.AuthenticationUtil
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** What Firebase hands the app's messaging service. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {

    @Before
    fun freshInstall() = Host.freshInstall()

    @Test
    fun aNewTokenReplacesTheDeviceTheServerHolds() {
        // Creates the service and runs its onCreate, as the system would before delivering a
        // callback.
        val service = Robolectric.setupService(FirebaseCloudReceiver::class.java)
        // The token arrives before any login; the wait below shows that it reaches the server once
        // the user logs in.
        service.onNewToken("device-1")
        Host.logIn("transport", "transport123")
        Host.waitUntil { Host.server.devices("transport") == setOf("device-1") }

        service.onNewToken("device-2")
        Host.waitUntil { Host.server.devices("transport") == setOf("device-2") }
        // getToken returns the newer token and getNewToken returns an empty string.
        Host.waitUntil { AuthenticationUtil.getToken() == "device-2" && AuthenticationUtil.getNewToken() == "" }
    }

    @Test
    fun aMessageOpensItsOrderDeliveryOrStoForAUserWhoseMenuHoldsIt() {
        // Each case holds a login, then the message's type and parameter, then the details
        // fragment expected for that type.
        val cases = listOf(
            Triple("customer" to "customer123", "1" to "0000012340", SalesOrderDetailsFragment::class.java),
            Triple("customer" to "customer123", "2" to "0080000101", DeliveryDetailsNotificationFragment::class.java),
            Triple("transport" to "transport123", "3" to "4500000001", StoDetailsFragment::class.java))
        for ((login, message, details) in cases) {
            // Each case starts clean so one user's login and notifications do not carry into the
            // next.
            Host.freshInstall()
            Host.logIn(login.first, login.second)
            // Cleared so Host.next returns the activity started by this notification's tap, not
            // one left from the login.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            val service = Robolectric.setupService(FirebaseCloudReceiver::class.java)
            val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Cleared so single() sees only this message's notification; single throws on none or
            // more than one.
            manager.cancelAll()
            service.onMessageReceived(RemoteMessage.Builder("app").setData(
                mapOf("title" to "Update", "message" to "News", "type" to message.first, "parameter" to message.second)).build())

            // The Intent wrapped in the notification's PendingIntent, which is what a tap would
            // start.
            val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
            Host.open(tap)
            val main = Host.next() as MainActivity
            Host.waitUntil {
                main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                    ?.childFragmentManager?.primaryNavigationFragment?.javaClass == details
            }
            // The message's parameter must arrive as the fragment argument under the key that
            // argument() gives.
            assertEquals(message.second, main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment!!.requireArguments().getString(argument(details)))
        }
    }

    /**
     * The else branch covers DeliveryDetailsNotificationFragment.
     */
    private fun argument(details: Class<*>) = when (details) {
        SalesOrderDetailsFragment::class.java -> "salesOrder"
        StoDetailsFragment::class.java -> "sto"
        else -> "deliveryId"
    }
}
