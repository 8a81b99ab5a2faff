/*
 * Checks the app's start under Robolectric: where a launch routes, the maintenance screen, the
 * login errors, the forgotten-password screen and the terms screen. Host starts activities and
 * reports which intent is started next. Each test begins from Host.freshInstall, sets the server's
 * state where it matters, drives the screens, and then checks both the views and either
 * AuthenticationUtil's stored user or the server's user records and tokens.
 */
package com.bratedex.titanup

import android.view.View
import android.widget.TextView
import com.bratedex.titanup.ui.activities.forgot_password.ForgotPasswordActivity
import com.bratedex.titanup.ui.activities.login.LoginActivity
import com.bratedex.titanup.ui.activities.main.MainActivity
import com.bratedex.titanup.ui.activities.splash.SplashScreenActivity
import com.bratedex.titanup.ui.activities.terms.TermsActivity
import com.bratedex.titanup.ui.activities.under_maintenance.UnderMaintenanceActivity
import com.bratedex.titanup.utilities.AuthenticationUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start, from the launcher to the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    private val server get() = Host.server

    @Before
    fun freshInstall() = Host.freshInstall()

    /**
     * Reads the shown text of a TextView of the given activity.
     */
    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun launchRoutesAFreshInstallToLoginAndALoggedInUserToMain() {
        // With no one logged in, the launch intent goes to login.
        assertEquals(LoginActivity::class.java.name, Host.start().component!!.className)

        assertEquals(MainActivity::class.java.name, Host.logIn("customer", "customer123").component!!.className)
        // After a login, the same launch goes straight to main.
        assertEquals(MainActivity::class.java.name, Host.start().component!!.className)
    }

    @Test
    fun maintenanceShowsTheServersMessageAndRetryGoesOnOnceItIsBack() {
        // With false and a message, starting the app lands on the maintenance screen that shows
        // the message.
        server.setMaintenance(false, "Back at noon")
        val maintenance = Host.open(Host.start())
        assertTrue(maintenance is UnderMaintenanceActivity)
        assertEquals("Back at noon", text(maintenance, R.id.tvMessage))

        server.setMaintenance(false, "Back at one")
        maintenance.findViewById<View>(R.id.llRefreshPage).performClick()
        // Retry reloads, so the wait holds until both the new message is shown and the loader has
        // gone.
        Host.waitUntil { text(maintenance, R.id.tvMessage) == "Back at one" && Host.loaderGone(maintenance) }

        // With true, the next retry leaves maintenance and starts the splash screen again.
        server.setMaintenance(true, null)
        maintenance.findViewById<View>(R.id.llRefreshPage).performClick()
        assertEquals(SplashScreenActivity::class.java.name, Host.nextIntent().component!!.className)
    }

    @Test
    fun loginChecksTheFormThenTheServerAnswer() {
        val login = Host.open(Host.start())
        // Empty fields are refused on the form, with both required-field errors set at once.
        Host.logIn(login, "", "")
        assertEquals(login.getString(R.string.username_is_required), text(login, R.id.tvUsernameError))
        assertEquals(login.getString(R.string.password_is_required), text(login, R.id.tvPasswordError))

        Host.logIn(login, "customer", "wrong")
        // A wrong password is reported under the password field, an unknown user under the
        // username field.
        Host.waitUntil { text(login, R.id.tvPasswordError) == login.getString(R.string.wrong_credentials) }

        Host.logIn(login, "nobody", "x")
        Host.waitUntil { text(login, R.id.tvUsernameError) == login.getString(R.string.user_not_found) }
        // A failed login leaves no stored user.
        assertNull(AuthenticationUtil.getUser())

        Host.offline { // no network: the login says it failed
            Host.logIn(login, "customer", "customer123")
            // With no network, the generic error message is shown.
            Host.waitUntil { Host.errorShown() == login.getString(R.string.error_dialog_generic_message) }
        }
        Host.logIn(login, "customer", "customer123")
        assertEquals(MainActivity::class.java.name, Host.nextIntent().component!!.className)
        // A successful login stores the user, with the customer's sapCode.
        assertEquals("104711", AuthenticationUtil.getUser()!!.sapCode)
    }

    @Test
    fun forgottenPasswordShowsTheServersAnswerOrRefusesAnUnknownUser() {
        val login = Host.open(Host.start())
        login.findViewById<View>(R.id.llForgot).performClick()
        // The activity started by the forgot tap.
        val forgot = Host.next()
        assertTrue(forgot is ForgotPasswordActivity)

        Host.type(forgot, R.id.etUsername, "nobody")
        forgot.findViewById<View>(R.id.tvSend).performClick()
        Host.waitUntil { text(forgot, R.id.tvUsernameError) == forgot.getString(R.string.wrong_username) }

        Host.type(forgot, R.id.etUsername, "customer")
        forgot.findViewById<View>(R.id.tvSend).performClick()
        Host.waitUntil { forgot.findViewById<View>(R.id.llResetSuccess).visibility == View.VISIBLE }
        // The success panel shows the server's text.
        assertTrue(text(forgot, R.id.tvResetSuccess).startsWith("A link to set a new password was sent"))
    }

    @Test
    fun termsAreAcceptedOnTheServerBeforeMain() {
        // For this user, logging in leads to the terms screen instead of main.
        val terms = Host.open(Host.logIn("customer2", "customer234"))
        assertTrue(terms is TermsActivity)
        Host.waitUntil { text(terms, R.id.tvTerms).length > 1 }

        terms.findViewById<View>(R.id.tvAgree).performClick()
        assertEquals(MainActivity::class.java.name, Host.nextIntent().component!!.className)
        // Agreeing is recorded both on the server's user and in the stored user.
        assertTrue(server.user("customer2").get("termsAccepted").asBoolean)
        assertEquals(true, AuthenticationUtil.getUser()!!.termsAccepted)
    }

    @Test
    fun decliningTheTermsLogsOut() {
        val terms = Host.open(Host.logIn("customer2", "customer234"))
        // Going back from the terms at login declines them.
        terms.findViewById<View>(R.id.ivBack).performClick()

        assertEquals(LoginActivity::class.java.name, Host.nextIntent().component!!.className)
        assertNull(AuthenticationUtil.getUser())
        // Declining logs out on both sides: the stored user is cleared and the server holds no
        // tokens for the user.
        assertTrue(server.tokens("customer2").isEmpty())
    }

    @Test
    fun termsOpenedFromTheProfileOnlyShowThemAndGoBack() {
        Host.logIn("customer", "customer123")
        // The isFromProfile extra opens the terms only to read them, so the agree button stays
        // hidden.
        val terms = Host.launch(TermsActivity::class.java, android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), TermsActivity::class.java).putExtra("isFromProfile", true))
        Host.waitUntil { text(terms, R.id.tvTerms).length > 1 }
        assertTrue(terms.findViewById<View>(R.id.tvAgree).visibility != View.VISIBLE)

        terms.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(terms.isFinishing)
        // Going back from here only closes the screen; the user stays logged in and the server's
        // tokens remain.
        assertTrue(server.tokens("customer").isNotEmpty())
    }
}
