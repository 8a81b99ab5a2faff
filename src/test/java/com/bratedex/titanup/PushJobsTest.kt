package com.bratedex.titanup

import com.bratedex.titanup.gcm.FirebaseCloudReceiver
import com.bratedex.titanup.utilities.AuthenticationUtil
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J13, J14: what Firebase hands the app's messaging service. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {

    @Before
    fun freshInstall() = Host.freshInstall()

    @Test
    fun aNewTokenReplacesTheDeviceTheServerHolds() {
        val service = Robolectric.setupService(FirebaseCloudReceiver::class.java)
        service.onNewToken("device-1")
        Host.logIn("transport", "transport123")
        Host.waitUntil { Host.server.devices("transport") == setOf("device-1") }

        service.onNewToken("device-2")
        Host.waitUntil { Host.server.devices("transport") == setOf("device-2") }
        Host.waitUntil { AuthenticationUtil.getToken() == "device-2" && AuthenticationUtil.getNewToken() == "" }
    }
}
