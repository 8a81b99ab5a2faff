/*
 * Checks, through Robolectric, the screen each user type lands on after login, and the profile's
 * actions, against the in-process server Host starts. Home figures are recomputed here from
 * server.order and server.deliveries with the filters the test expects, then compared with the
 * text the views show. The language test goes through Host.start and the LoginActivity and
 * MainActivity restarts the app asks for, so the locale is checked after each restart. Every test
 * begins with Host.freshInstall, and the password test puts the seeded password back because the
 * server lasts for the whole process.
 */
package com.bratedex.titanup

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.bratedex.titanup.ui.activities.login.LoginActivity
import com.bratedex.titanup.ui.activities.main.MainActivity
import com.bratedex.titanup.ui.dialogs.language.LanguageDialog
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.GlobalEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter.BASIC_ISO_DATE
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/** The main screen as each user type lands on it, and the profile. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {

    /**
     * Starts the shared server on first use.
     */
    private val server get() = Host.server
    @Before
    fun freshInstall() = Host.freshInstall()

    /**
     * Null while the view is absent, so polls can compare before the screen exists.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /** The view of the screen the main screen's navigation shows now. */
    private fun screen(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * The cast throws if the login routes anywhere but MainActivity.
     */
    private fun main(user: String, password: String) = Host.open(Host.logIn(user, password)) as MainActivity

    /**
     * Null until the nav graph has a current destination.
     */
    private fun destination(main: Activity) = Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination?.id

    /** The modal loader is gone, as a person waits for it before tapping on. */
    private fun loaded(activity: FragmentActivity) = Host.waitUntil { activity.supportFragmentManager.findFragmentByTag("ProgressDialog") == null }

    /**
     * Counts adapter items, not laid-out rows, so no layout is needed; the !! throws if the list
     * has no adapter yet.
     */
    private fun rows(screen: View, id: Int) = screen.findViewById<RecyclerView>(id).adapter!!.itemCount

    /** The bottom menu's first tab: the menu of the user's type. */
    private fun firstTab(main: Activity) = main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).menu.getItem(0).itemId

    /** Taps the row of a list that shows [label]. */
    private fun tapRow(list: RecyclerView, label: String) {
        // Laid out at 1000 by 4000 px so rows get bound; first throws if no laid-out row shows the
        // label.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> label in texts(row) }.performClick()
    }

    /**
     * Text of every leaf TextView; any other leaf adds nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())

    /**
     * Today plus offset days as yyyyMMdd, so comparing strings against server dates follows date
     * order.
     */
    private fun day(offset: Long = 0) = LocalDate.now().plusDays(offset).format(BASIC_ISO_DATE)

    private fun JsonObject.s(key: String) = get(key).asString

    @Test
    fun aCustomerLandsOnHomeWithTheFiguresOfItsLastMonthPerDivision() {
        val main = main("customer", "customer123")
        assertEquals(R.id.homeFragment, destination(main))
        assertEquals(R.id.homeFragment, firstTab(main))
        val monthAgo = LocalDate.now().minusMonths(1).format(BASIC_ISO_DATE)
        // Order numbers 12340 to 12399 are probed one by one; mapNotNull drops those the server
        // returns null for. Only this customer's orders created on or after a month ago count.
        val orders = (12340..12399).mapNotNull { server.order("$it") }.filter { it.s("SOLD_TO") == "104711" && it.s("CREATED_ON") >= monthAgo }
        // Ordered tons: quantity, less the open quantity only when the item is rejected; delivered
        // tons: quantity less open quantity. E.g. 30 with 10 open gives 30 ordered and 20
        // delivered, or 20 and 20 if rejected.
        fun tons(division: String): Pair<Int, Int> {
            // Only orders whose CREDIT_STATUS is A, D or empty count toward the figures.
            val items = orders.filter { it.s("DIVISION") == division && it.s("CREDIT_STATUS") in listOf("A", "D", "") }
                .flatMap { o -> o.getAsJsonArray("ITEMS").map { it.asJsonObject } }
            val delivered = items.sumOf { it["QUANTITY"].asDouble - it["OPEN_QUANTITY"].asDouble }
            return items.sumOf { it["QUANTITY"].asDouble - if (it.s("REJECTION").isEmpty()) 0.0 else it["OPEN_QUANTITY"].asDouble }.roundToInt() to delivered.roundToInt()
        }
        // Deliveries dated from a month ago to today, excluding STATUS C.
        val deliveries = server.deliveries().count { it.s("SOLD_TO") == "104711" && it.s("DELIVERY_DATE") in monthAgo..day() && it.s("STATUS") != "C" }

        val (ordered, delivered) = tons("01") // the first division, Cement
        // Polls until both the delivery count and the ordered total show.
        Host.waitUntil { text(main, R.id.tvDeliveredOrders) == "$deliveries" && text(main, R.id.tvTotalQuantity) == "$ordered t" }
        assertEquals("${orders.count { it.s("ORDER_STATUS") != "C" }}", text(main, R.id.tvTotalOrders))
        assertEquals("$delivered t/", text(main, R.id.tvDelivered))
        // Delivered over ordered, rounded; e.g. 20 of 30 gives 67%.
        assertEquals("${(delivered * 100.0 / ordered).roundToInt()}%", text(main, R.id.tvDeliveredPercent))
        assertEquals("${ordered - delivered} t/", text(main, R.id.tvRemainingDelivery))
        Host.waitUntil { rows(screen(main), R.id.rvCustomerCredit) == 1 } // the credit segment Cement is in

        click(main, R.id.llDivision)
        // The division picker is ready once its empty-state view exists and its list has items.
        Host.waitUntil { screen(main).findViewById<View>(R.id.tvNoDivisions) != null && rows(screen(main), R.id.rvDivisions) > 0 }
        tapRow(screen(main).findViewById(R.id.rvDivisions), "Aggregates")
        val (ordered02, delivered02) = tons("02")
        // Picking a division returns home and reloads the figures for division 02.
        Host.waitUntil { destination(main) == R.id.homeFragment && text(main, R.id.tvTotalQuantity) == "$ordered02 t" }
        assertEquals("$delivered02 t/", text(main, R.id.tvDelivered))
    }

    @Test
    fun aTransporterLandsOnTheCalendarWithTodaysDeliveries() {
        val main = main("transport", "transport123")
        assertEquals(R.id.homeTransporterFragment, destination(main))
        assertEquals(R.id.homeTransporterFragment, firstTab(main))
        val first = LocalDate.now().withDayOfMonth(1)
        // From the first of this month to the first of next, both ends included, as yyyyMMdd
        // strings; STATUS C excluded.
        val month = server.deliveries().filter {
            it.s("TRANSPORTID") == "200100" && it.s("STATUS") != "C" && it.s("DELIVERY_DATE") in first.format(BASIC_ISO_DATE)..first.plusMonths(1).format(BASIC_ISO_DATE)
        }
        Host.waitUntil { text(main, R.id.tvTotalDeliveries) == "${month.size}" }
        // The list under the calendar holds only deliveries dated today.
        val today = month.filter { it.s("DELIVERY_DATE") == day() }
        assertEquals(today.size, rows(screen(main), R.id.rvDeliveries))
        assertEquals("2", text(main, R.id.tvTotalSto)) // seed: STOs 4500000001-2 and drivers 300101-2 are 200100's
        assertEquals("2", text(main, R.id.tvTotalDrivers))

        click(main, R.id.rlUnassigned)
        // Unassigned means an empty DRIVER field; Assigned means a non-empty one.
        assertEquals(today.count { it.s("DRIVER").isEmpty() }, rows(screen(main), R.id.rvDeliveries))
        click(main, R.id.rlAssigned)
        assertEquals(today.count { it.s("DRIVER").isNotEmpty() }, rows(screen(main), R.id.rvDeliveries))

        // the bar keeps showing Assigned while the list stays filtered: after a day is picked, and after a reload
        val white = main.getColor(R.color.white)
        val calendar = screen(main).findViewById<MaterialCalendarView>(R.id.calendarView)
        // Flattens the calendar into leaf views so day cells and arrows can be found by their
        // text.
        fun views(v: View): List<View> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)
        // first throws if no leaf shows the label.
        fun cell(label: String) = views(calendar).first { (it as? TextView)?.text?.toString() == label }
        cell("${LocalDate.now().dayOfMonth}").performClick()
        assertEquals(white, main.findViewById<TextView>(R.id.tvAssigned).currentTextColor)
        // The > cell is the next-month arrow.
        cell(">").performClick() // the next month's deliveries load, and the list shows today's again
        // The month change clears the selected day; waiting for that means the reload has run.
        Host.waitUntil { calendar.selectedDate == null }
        assertEquals(white, main.findViewById<TextView>(R.id.tvAssigned).currentTextColor)
    }

    @Test
    fun aTruckDriverLandsOnItsDeliveries() {
        val main = main("driver", "driver123")
        assertEquals(R.id.deliveryDriverFragment, destination(main))
        assertEquals(R.id.deliveryDriverFragment, firstTab(main))
    }

    private fun profile(main: MainActivity) {
        // Waits out the modal loader, then taps the profile tab; the logout view appearing shows
        // the profile is on screen.
        loaded(main)
        main.findViewById<View>(R.id.profileFragment).performClick()
        Host.waitUntil { main.findViewById<View>(R.id.tvLogOut) != null }
    }

    @Test
    fun theProfileShowsTheUserAndOpensHelpAndPrivacyPolicy() {
        val main = main("transport", "transport123")
        profile(main)
        // English, because freshInstall deletes the saved Language.
        assertEquals("Transport", text(main, R.id.tvUserType))
        assertEquals("English", text(main, R.id.tvLanguage))

        click(main, R.id.llHelpCenter)
        // The help dialog opens as the latest dialog.
        Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val help = ShadowDialog.getLatestDialog()
        assertEquals("Ivana Lukić", help.findViewById<TextView>(R.id.tvSupportAgent).text.toString())
        help.findViewById<View>(R.id.tvPhoneNumber).performClick()
        // Tapping the phone number asks for a tel: intent.
        assertEquals("tel:+381 11 555 0303", Host.nextIntent().data.toString())
        help.dismiss()

        click(main, R.id.llPrivacyPolicy)
        val policy = Host.nextIntent()
        assertEquals(Intent.ACTION_VIEW, policy.action)
        // The privacy policy opens GlobalEnvironment.privacyPolicyUrl in a viewer.
        assertEquals(GlobalEnvironment.privacyPolicyUrl, policy.data.toString())
    }

    @Test
    fun changingThePasswordNeedsTheCurrentOne() {
        val main = main("customer", "customer123")
        profile(main)
        click(main, R.id.tvChangePassword)
        Host.waitUntil { main.findViewById<View>(R.id.etOldPassword) != null }

        Host.type(main, R.id.etOldPassword, "wrong")
        Host.type(main, R.id.etNewPassword, "customer456")
        Host.type(main, R.id.etConfirmPassword, "customer456")
        click(main, R.id.tvChangePassword)
        // Waits for the error dialog the rejected change brings up.
        Host.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals("The current password is wrong", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        // A wrong current password leaves the server's password unchanged.
        assertEquals("customer123", server.password("customer"))

        // Only the current password is retyped; the new and confirm fields keep their text.
        Host.type(main, R.id.etOldPassword, "customer123")
        click(main, R.id.tvChangePassword)
        try {
            Host.waitUntil { main.findViewById<View>(R.id.llChangeSuccess).visibility == View.VISIBLE }
            assertEquals("customer456", server.password("customer"))
        } finally { // the server outlives this test: the seeded password back, through the same (now hidden) form
            Host.type(main, R.id.etOldPassword, "customer456")
            Host.type(main, R.id.etNewPassword, "customer123")
            Host.type(main, R.id.etConfirmPassword, "customer123")
            click(main, R.id.tvChangePassword)
            // Polls until the server holds the seeded password again.
            Host.waitUntil { server.password("customer") == "customer123" }
        }
    }

    private fun pickLanguage(fragments: FragmentManager, title: String) {
        // Waits for a LanguageDialog with a view in the given manager, then taps the row with the
        // title.
        Host.waitUntil { fragments.fragments.any { it is LanguageDialog && it.view != null } }
        val dialog = fragments.fragments.first { it is LanguageDialog }
        tapRow(dialog.requireView().findViewById(R.id.rvLanguages), title)
    }

    @Test
    fun theLanguageIsChosenOnTheLoginScreenOrInTheProfile() {
        fun title(main: MainActivity) = screen(main).findViewById<TextView>(R.id.tvTitle).text.toString()
        // A fresh install routes to the login screen.
        var login = Host.open(Host.start()) as LoginActivity
        click(login, R.id.tvLanguage)
        pickLanguage(login.supportFragmentManager, "Srpski")
        // Choosing a language restarts login, so the new intent is opened.
        login = Host.open(Host.nextIntent()) as LoginActivity
        assertEquals("sr", AuthenticationUtil.language.shortLocale)
        assertEquals("Prijavi se", text(login, R.id.tvLogin))

        Host.logIn(login, "transport", "transport123")
        var main = Host.open(Host.nextIntent()) as MainActivity
        loaded(main)
        assertEquals("Početna", title(main))
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.deliveryTransporterFragment
        Host.waitUntil { destination(main) == R.id.deliveryTransporterFragment && screen(main).findViewById<TextView>(R.id.tvDateFrom) != null }
        loaded(main)
        // The transporter list's from-date is 14 days back; its label must use the Serbian month
        // format and differ from the English one.
        val from = Date(System.currentTimeMillis() - 14 * 86_400_000L)
        val shown = screen(main).findViewById<TextView>(R.id.tvDateFrom).text.toString()
        assertEquals(SimpleDateFormat("dd MMM, yyyy", Locale("sr")).format(from), shown)
        assertTrue(shown != SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(from))
        profile(main)
        assertEquals("Srpski", text(main, R.id.tvLanguage))
        assertEquals("Podešavanja", title(main))
        assertEquals(listOf("Odjavi se"), texts(main.findViewById(R.id.tvLogOut))) // written in the layout, not set by the code

        click(main, R.id.llLanguage)
        // In the profile the dialog lives in the nav host's child manager, not in the activity's.
        pickLanguage(main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager, "English")
        main = Host.open(Host.nextIntent()) as MainActivity
        // The switch back to English is saved as the current language.
        assertEquals("en", AuthenticationUtil.language.shortLocale)
        loaded(main)
        assertEquals("Home", title(main))
        main = Host.open(Host.start()) as MainActivity // the app opened again
        loaded(main)
        assertEquals("Home", title(main))
        profile(main)
        assertEquals(listOf("Log out"), texts(main.findViewById(R.id.tvLogOut)))
    }

    @Test
    fun loggingOutEndsTheSessionOnTheServerAndReturnsToLogin() {
        // A device token saved before login, so the login registers it with the server.
        AuthenticationUtil.saveToken("fcm-device-1")
        val login = Host.open(Host.start())
        Host.logIn(login, "customer", "customer123")
        val main = Host.open(Host.nextIntent()) as MainActivity
        // The session's JWT, kept to check that logout revokes it on the server.
        val session = AuthenticationUtil.getUser()!!.jwt
        assertTrue("fcm-device-1" in server.devices("customer"))
        profile(main)

        click(main, R.id.tvLogOut)
        // Logout asks for LoginActivity.
        assertEquals(LoginActivity::class.java.name, Host.nextIntent().component!!.className)
        assertTrue("fcm-device-1" !in server.devices("customer"))
        assertTrue(session !in server.tokens("customer"))
        // No user is left saved on the device.
        assertEquals(null, AuthenticationUtil.getUser())
    }
}
