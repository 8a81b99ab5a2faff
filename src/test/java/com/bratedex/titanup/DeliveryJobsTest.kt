/*
 * Drives the delivery screens through Robolectric as a customer, a carrier and a driver, and
 * checks each list, map, details screen and transport form against the server's own delivery
 * records. Each test starts from Host.freshInstall, logs in through Host.logIn, opens the
 * MainActivity the login asks for, and from then on works only through taps, typed text and the
 * bottom bar. The helpers screen, settle, click and tap all poll with Host.waitUntil, which runs
 * the main looper, so every step waits for the fragment, loader or rows it needs before it acts.
 * Expected lists come from filters over server.deliveries and are sorted by descending delivery
 * number. The global driverLinkedToTC flag that one test sets is reset after every test.
 */
package com.bratedex.titanup

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bratedex.titanup.data.PushNotificationModel
import com.bratedex.titanup.enum_.NotificationTypeEnum
import com.bratedex.titanup.extensions.now
import com.bratedex.titanup.extensions.offset
import com.bratedex.titanup.extensions.printDate
import com.bratedex.titanup.extensions.toDateString
import com.bratedex.titanup.ui.activities.main.MainActivity
import com.bratedex.titanup.ui.activities.splash.SplashScreenActivity
import com.bratedex.titanup.ui.dialogs.export_picker_dialog.ExportInvoicesPickerDialog
import com.bratedex.titanup.ui.fragments.delivery.DeliveryFragment
import com.bratedex.titanup.ui.fragments.delivery_details.DeliveryDetailsFragment
import com.bratedex.titanup.ui.fragments.delivery_details.DeliveryDetailsNotificationFragment
import com.bratedex.titanup.ui.fragments.delivery_driver.DeliveryDriverFragment
import com.bratedex.titanup.ui.fragments.delivery_map.DeliveryMapFragment
import com.bratedex.titanup.ui.fragments.delivery_transporter.DeliveryTransporterFragment
import com.bratedex.titanup.ui.fragments.driver.DriverFragment
import com.bratedex.titanup.ui.fragments.picker.PickerFragment
import com.bratedex.titanup.ui.fragments.trailer.TrailerFragment
import com.bratedex.titanup.ui.fragments.transport_company.TransportCompanyFragment
import com.bratedex.titanup.ui.fragments.truck.TruckFragment
import com.bratedex.titanup.ui.fragments.update_transport.UpdateTransportFragment
import com.bratedex.titanup.utilities.GlobalEnvironment
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Calendar
import java.util.Date

/** Deliveries, for the customer, the carrier and the driver. */
@RunWith(RobolectricTestRunner::class)
class DeliveryJobsTest {

    /**
     * Read through Host on each use, so the first use starts the server and points the app's base
     * and export URLs at it before any call is made.
     */
    private val server get() = Host.server

    /**
     * Runs before every test, so each test starts with no saved user, token or language and with
     * no activity requests left over from the previous test.
     */
    @Before
    fun freshInstall() = Host.freshInstall()

    @After
    fun defaults() {
        // The flag is global and lasts for the whole process;
        // customerBrowsesDeliveriesAndFiltersByCompanyAndDriver sets it to true, and without this
        // reset later tests would run with it still set.
        GlobalEnvironment.driverLinkedToTC = false
    }

    /**
     * Logs in from the launcher and starts the activity the login asks for; the cast throws unless
     * that activity is MainActivity.
     */
    private fun main(user: String, password: String) = open(Host.logIn(user, password))

    private fun open(intent: Intent) = Host.open(intent) as MainActivity

    /**
     * The nav host inside MainActivity; its child fragment manager holds the screen on display.
     */
    private fun navHost(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Setting the selected item fires the bar's selection listener, just as a tap on that tab
     * does.
     */
    private fun tab(main: MainActivity, id: Int) { main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = id }

    /** The screen the nav host shows, once it is [T] with its view. */
    private inline fun <reified T : Fragment> screen(main: MainActivity): T {
        // Filled in inside the wait predicate below, because waitUntil returns nothing itself.
        var shown: T? = null
        // primaryNavigationFragment is the screen the nav controller shows; the safe cast gives
        // null while another screen is still primary, and takeIf keeps waiting until the view
        // exists, so callers never get a fragment caught between navigation and onCreateView.
        Host.waitUntil { (navHost(main).childFragmentManager.primaryNavigationFragment as? T)?.takeIf { it.view != null }?.also { shown = it } != null }
        // Non-null here, because waitUntil only returns once the predicate has stored a fragment;
        // it throws on its timeout instead.
        return shown!!
    }

    /**
     * requireView throws if the fragment has no view yet, so callers reach a screen through
     * screen() first.
     */
    private fun view(f: Fragment, id: Int): View = f.requireView().findViewById(id)

    private fun text(f: Fragment, id: Int) = (view(f, id) as TextView).text.toString()

    /**
     * Walks the view tree depth first and collects every TextView's text, so a row matches on any
     * label it shows, such as its number or its city.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows a list shows, laid out as on a tall screen. */
    private fun rows(f: Fragment, list: Int): List<View> {
        val rv = view(f, list) as RecyclerView
        // A hidden list yields no rows, so an empty-state screen compares as an empty list instead
        // of showing stale children.
        if (rv.visibility != View.VISIBLE) return emptyList()
        // A RecyclerView only creates children for the area it has, and nothing is laid out until
        // asked, so the list is measured and laid out 20000 px square to bind the lists these
        // tests compare without scrolling.
        rv.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 20000, 20000)
        // Children come out in laid-out order, top to bottom, which is the order the list
        // displays.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * The delivery number in each shown row, in display order, so the result can be compared
     * directly to deliveriesOf's descending list.
     */
    private fun ids(f: Fragment) = rows(f, R.id.rvDeliveries).map { it.findViewById<TextView>(R.id.tvId).text.toString() }

    /** Waits for the screen to finish what it started, as a person waits for the loader to go, then taps. */
    private fun click(f: Fragment, id: Int) {
        // Without this wait the tap could land while the progress dialog is still up or before a
        // pending navigation has run.
        settle(f)
        view(f, id).performClick()
    }

    /**
     * Flushes pending fragment transactions on every poll, then holds until the ProgressDialog
     * fragment is gone from the activity.
     */
    private fun settle(f: Fragment) = Host.waitUntil { f.requireActivity().supportFragmentManager.executePendingTransactions(); Host.loaderGone(f.requireActivity()) }

    /** Taps the first row of a list showing [label]. */
    private fun tap(f: Fragment, list: Int, label: String) {
        settle(f)
        // performClick returns a Boolean, so a non-null result means a matching row was found and
        // clicked; until then each poll runs the looper so the rows can load.
        Host.waitUntil { rows(f, list).firstOrNull { label in texts(it) }?.performClick() != null }
    }

    /**
     * Sets the term, then fires the search IME action the way the keyboard's search key does, so
     * the screen's editor-action listener runs the search.
     */
    private fun search(f: Fragment, term: String) = (view(f, R.id.etSearch) as EditText).run { setText(term); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }

    /** The server's deliveries where [partner] is [id], dated [from] to [to] (default: two weeks either side of today), newest number first. */
    private fun deliveriesOf(partner: String, id: String, from: Date = Date().now().offset(-14, 0, 0), to: Date = Date().now().offset(14, 0, 0)) =
        server.deliveries().filter { it[partner].asString == id && it["DELIVERY_DATE"].asString in from.toDateString()..to.toDateString() }
            .map { it["DELIVERY"].asString }.sortedDescending()

    /**
     * Resolved in the app's current locale, so expected texts follow the language the app shows.
     */
    private fun status(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun customerBrowsesDeliveriesAndFiltersByCompanyAndDriver() {
        val main = main("customer", "customer123")
        tab(main, R.id.deliveryFragment)
        var list = screen<DeliveryFragment>(main)
        // Every delivery sold to this customer inside the default window, newest number first.
        val all = deliveriesOf("SOLD_TO", "104711")
        // Passes only if the list's first load selects exactly these deliveries, in this order.
        Host.waitUntil { ids(list) == all }
        // a search emptied again drops the search
        (view(list, R.id.etSearch) as EditText).setText("Zemun")
        click(list, R.id.llApply)
        // A search that narrows without emptying the list: the count must lie between 1 and
        // all.size minus 1.
        Host.waitUntil { ids(list).size in 1 until all.size }
        (view(list, R.id.etSearch) as EditText).setText("")
        click(list, R.id.llApply)
        // Applying with the field cleared brings back the whole list, so the earlier term is no
        // longer applied.
        Host.waitUntil { ids(list) == all }
        // as built, drivers are not linked to a company: the driver picker opens without one
        click(list, R.id.llDriver)
        // screen waits for the picker itself; tap then picks its row by label.
        screen<DriverFragment>(main).let { tap(it, R.id.rvDrivers, "Dragan Nikolić") }
        // Choosing a driver navigates back to the list, so the fragment is looked up again rather
        // than reused.
        list = screen(main)
        Host.waitUntil { text(list, R.id.tvDriver) == "Dragan Nikolić" }
        // Set from here on so the company-then-driver steps below run with drivers linked to a
        // company; defaults() turns the flag off after the test.
        GlobalEnvironment.driverLinkedToTC = true
        // the truck status each row shows is read off the milestone dates
        val statusOf = rows(list, R.id.rvDeliveries).associate { it.findViewById<TextView>(R.id.tvId).text.toString() to it.findViewById<TextView>(R.id.tvStatus).text.toString() }
        // Each of the four listed deliveries carries a different stage, from delivered down to
        // processing, and list order pairs each expected status with its delivery number.
        assertEquals(listOf(R.string.delivered, R.string.truck_exited_factory, R.string.loading_unloading, R.string.processing).map(::status),
            listOf("0080000104", "0080000105", "0080000106", "0080000107").map { statusOf[it] })

        // names and places are found as they are written, capital and all
        click(list, R.id.llTransportCompany)
        // Waiting for exactly one row after the search makes sure the tap hits the filtered list,
        // not the list from before the search.
        screen<TransportCompanyFragment>(main).let { search(it, "Trans"); Host.waitUntil { rows(it, R.id.rvCompanies).size == 1 }; tap(it, R.id.rvCompanies, "Trans Balkan d.o.o.") }
        list = screen(main)
        Host.waitUntil { text(list, R.id.tvTransportingCompany) == "Trans Balkan d.o.o." }
        click(list, R.id.llDriver)
        // Same pattern as for the company: search, wait until one driver remains, then pick.
        screen<DriverFragment>(main).let { search(it, "Nikola"); Host.waitUntil { rows(it, R.id.rvDrivers).size == 1 }; tap(it, R.id.rvDrivers, "Nikola Jovanović") }
        list = screen(main)
        Host.waitUntil { text(list, R.id.tvDriver) == "Nikola Jovanović" }
        click(list, R.id.llApply)
        // Expected: those of the customer's listed deliveries whose DRIVER is 300102.
        val driven = server.deliveries().filter { it["DELIVERY"].asString in all && it["DRIVER"].asString == "300102" }
        Host.waitUntil { ids(list) == driven.map { it["DELIVERY"].asString }.sortedDescending() }
        // Keeps the wait above from passing on two empty lists; the check after the city search
        // does the same.
        assertTrue(ids(list).isNotEmpty())
        (view(list, R.id.etSearch) as EditText).setText("Zemun")
        click(list, R.id.llApply)
        // Filters and search combine: only the driver's deliveries whose ship-to city is the
        // searched one remain.
        Host.waitUntil { ids(list) == driven.filter { it["SHIP_TO_CITY"].asString == "Zemun" }.map { it["DELIVERY"].asString }.sortedDescending() }
        assertTrue(ids(list).isNotEmpty())
    }

    @Test
    fun customerTracksTheTrucksOnTheRoadOnAMap() {
        val main = main("customer", "customer123")
        // Goes straight to the map destination through the nav controller rather than through a
        // tab.
        navHost(main).navController.navigate(R.id.deliveryMapFragment) // HomeFragment's fabGps
        val map = screen<DeliveryMapFragment>(main)
        // A delivery counts as on the road when GPS is available, its exit date is not 00000000
        // and its completion date still is.
        val onTheRoad = server.deliveries().filter {
            it["SOLD_TO"].asString == "104711" && it["AVAILABLEGPS"].asBoolean && it["TRUCK_EXIT_DATE"].asString != "00000000" && it["DELIVERY_COMPLETION_DATE"].asString == "00000000"
        }.map { it["DELIVERY"].asString }.sorted()
        // Without this check the count assertions below could pass with nothing shown.
        assertTrue(onTheRoad.isNotEmpty())
        Host.waitUntil { rows(map, R.id.rvRoutes).size == onTheRoad.size }
        // The map is taken from the SupportMapFragment nested in the map screen; m!! relies on the
        // callback having run inside getMapAsync and throws if it has not.
        val googleMap = map.childFragmentManager.fragments.filterIsInstance<SupportMapFragment>().single().let { f ->
            var m: com.google.android.gms.maps.GoogleMap? = null
            f.getMapAsync { m = it }
            m!!
        }
        // One polyline per route.
        assertEquals(onTheRoad.size, googleMap.polylines.size)
        // each route runs from its truck (titled with the delivery) to the ship-to (an untitled pin)
        val trucks = googleMap.markers.filter { it.title != null }
        // Truck markers are titled with # and the delivery number; both sides are sorted so marker
        // order does not matter.
        assertEquals(onTheRoad.map { "#$it" }, trucks.map { it.title }.sorted())
        // Each line starts at the position of some truck marker.
        googleMap.polylines.forEach { line -> assertTrue(trucks.any { it.position == line.points.first() }) }
        // The untitled markers are the ship-to pins, one per route.
        assertTrue(googleMap.markers.filter { it.title == null }.size == onTheRoad.size)
        // Every truck snippet names the truck and an ETA, and the ETA is never the empty "ETA: /"
        // form.
        assertTrue(trucks.all { it.snippet.contains("Truck: ") && it.snippet.contains("ETA: ") && !it.snippet.contains("ETA: /") })

        // unticking a route takes its line and both markers off the map
        rows(map, R.id.rvRoutes).first().findViewById<CheckBox>(R.id.cbRoute).performClick()
        // With one route unticked, n-1 lines and 2(n-1) markers remain; e.g. 3 routes leave 2
        // lines and 4 markers.
        Host.waitUntil { googleMap.polylines.size == onTheRoad.size - 1 }
        assertEquals(2 * (onTheRoad.size - 1), googleMap.markers.size)
    }

    @Test
    fun carrierBrowsesItsDeliveriesByDirectionAndTruckStatus() {
        val main = main("transport", "transport123")
        tab(main, R.id.deliveryTransporterFragment)
        var list = screen<DeliveryTransporterFragment>(main)
        // The carrier's deliveries are those whose TRANSPORTID is 200100.
        val all = deliveriesOf("TRANSPORTID", "200100")
        Host.waitUntil { ids(list) == all }
        // the carrier may change the transport of an unstarted delivery under an incoterm that leaves it to the carrier
        assertEquals(listOf("0080000111"), rows(list, R.id.rvDeliveries).filter { it.findViewById<View>(R.id.tvUpdate).visibility == View.VISIBLE }.map { it.findViewById<TextView>(R.id.tvId).text.toString() })

        click(list, R.id.llDeliveryDirection)
        tap(screen<PickerFragment>(main), R.id.rvItems, "Direction - All")
        list = screen(main)
        click(list, R.id.llApply)
        // Waits out the reload, because the label and ids below are read without polling.
        settle(list)
        assertEquals("Direction - All", text(list, R.id.tvDeliveryDirection))
        // Choosing "Direction - All" must leave the default list unchanged.
        assertEquals(all, ids(list))

        // A status row filters at once, with no Apply; the wait below shows that.
        tap(list, R.id.rvStatuses, status(R.string.truck_exited_factory))
        // Truck exited: exit date set and completion date still 00000000, within the carrier's
        // listed deliveries.
        val exited = server.deliveries().filter { it["DELIVERY"].asString in all && it["TRUCK_EXIT_DATE"].asString != "00000000" && it["DELIVERY_COMPLETION_DATE"].asString == "00000000" }
        Host.waitUntil { ids(list) == exited.map { it["DELIVERY"].asString }.sortedDescending() }
        assertTrue(exited.isNotEmpty())
        click(list, R.id.ivNotRelevant)
        // Tapping ivNotRelevant brings the unfiltered list back.
        Host.waitUntil { ids(list) == all }

        // the type of material narrows the list to a division's deliveries; Clear all brings the rest back
        click(list, R.id.llTypeOfMaterial)
        tap(screen<PickerFragment>(main), R.id.rvItems, "Cement")
        list = screen(main)
        click(list, R.id.llApply)
        // Cement is matched to DIVISION 01 when building the expected list.
        val cement = server.deliveries().filter { it["DELIVERY"].asString in all && it["DIVISION"].asString == "01" }.map { it["DELIVERY"].asString }
        Host.waitUntil { ids(list) == cement.sortedDescending() }
        // The filter must really narrow the list: not empty, and smaller than all.
        assertTrue(cement.isNotEmpty() && cement.size < all.size)
        (view(list, R.id.etSearch) as EditText).setText("Kragujevac")
        click(list, R.id.llApply)
        // The search applies inside the cement filter and leaves a single delivery.
        Host.waitUntil { ids(list) == listOf("0080000111") }
        click(list, R.id.tvClearAll) // back to the last month up to today
        // Clear all's window ends today, so deliveries dated later drop out of the expected list.
        Host.waitUntil { ids(list) == deliveriesOf("TRANSPORTID", "200100", Date().now().offset(0, -1, 0), Date().now()) }
    }

    @Test
    fun driverSeesAllItsDeliveriesThenSearchesAndWidensTheDates() {
        val main = main("driver", "driver123")
        // A driver lands on its delivery list, so no tab change is needed.
        val list = screen<DeliveryDriverFragment>(main)
        val recent = deliveriesOf("DRIVER", "300101")
        // At least two deliveries are needed for the search below to show a narrowed list.
        assertTrue(recent.size > 1)
        Host.waitUntil { ids(list) == recent }

        (view(list, R.id.etSearch) as EditText).setText(recent.last())
        click(list, R.id.llApply)
        Host.waitUntil { ids(list) == listOf(recent.last()) }

        // Clear all goes back to the last month up to today
        click(list, R.id.tvClearAll)
        Host.waitUntil { ids(list) == deliveriesOf("DRIVER", "300101", Date().now().offset(0, -1, 0), Date().now()) }
        click(list, R.id.llDateFrom)
        // Forty days back lies before the one-month window Clear all set, so the widened list must
        // show older deliveries.
        val from = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -40) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // printDate is the form the screen shows dates in, so a matching label confirms the date
        // reached the filter.
        Host.waitUntil { text(list, R.id.tvDateFrom) == from.time.printDate() }
        click(list, R.id.llApply)
        val widened = deliveriesOf("DRIVER", "300101", from.time, Date().now())
        // Must exceed even the default 28-day window, showing the earlier start reaches older
        // deliveries.
        assertTrue(widened.size > recent.size)
        Host.waitUntil { ids(list) == widened }
    }

    @Test
    fun detailsShowTheTruckStatusFromTheMilestonesAndNoUpdateForADriver() {
        val main = main("driver", "driver123")
        val list = screen<DeliveryDriverFragment>(main)
        // first throws if this driver has no delivery that has left the factory but is not yet
        // completed.
        val exited = server.deliveries().first { it["DRIVER"].asString == "300101" && it["TRUCK_EXIT_DATE"].asString != "00000000" && it["DELIVERY_COMPLETION_DATE"].asString == "00000000" }["DELIVERY"].asString
        tap(list, R.id.rvDeliveries, exited)
        val details = screen<DeliveryDetailsFragment>(main)
        // The details header shows the number with a # prefix.
        assertEquals("#$exited", text(details, R.id.tvDeliveryNumber))
        assertEquals(status(R.string.truck_exited_factory), text(details, R.id.tvStatus))
        assertEquals("Marko Petrović", text(details, R.id.tvDriver))
        // For a driver the update link stays hidden.
        assertEquals(View.GONE, view(details, R.id.tvUpdate).visibility)
    }

    @Test
    fun deliveryNotificationOpensItsDetailsWhoseUpdateOpensTheTransportForm() {
        // Leaves the session saved but does not open the returned intent, so the app is entered
        // only through the splash.
        Host.logIn("customer", "customer123")
        // Acts like a notification tap: the splash gets a PushNotificationModel extra naming the
        // delivery and the Delivery notification type.
        val tap = Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java)
            .putExtra("PushNotificationModel", PushNotificationModel(parameter = "0080000107", notificationType = NotificationTypeEnum.Delivery.type))
        Host.launch(SplashScreenActivity::class.java, tap)
        // The splash asks for MainActivity, which opens on the notification's details screen.
        val main = open(Host.nextIntent())
        val details = screen<DeliveryDetailsNotificationFragment>(main)
        Host.waitUntil { text(details, R.id.tvDeliveryNumber) == "#0080000107" }
        click(details, R.id.tvUpdate)
        // The transport form is opened for the same delivery number.
        assertEquals("0080000107", text(screen<UpdateTransportFragment>(main), R.id.tvDeliveryId))

        // a delivery the server does not return for this user: the details say so
        Host.launch(SplashScreenActivity::class.java, Intent(tap).putExtra("PushNotificationModel", PushNotificationModel(parameter = "0080009999", notificationType = NotificationTypeEnum.Delivery.type)))
        val other = open(Host.nextIntent())
        screen<DeliveryDetailsNotificationFragment>(other)
        // errorShown also dismisses the dialog it reads.
        Host.waitUntil { Host.errorShown() == status(R.string.error_dialog_generic_message) }
    }

    @Test
    fun customerDownloadsTheInvoicePdf() {
        val main = main("customer", "customer123")
        tab(main, R.id.deliveryFragment)
        // A billed delivery (BILLING not empty) that is also in the default list, so its row can
        // be tapped.
        val billed = server.deliveries().first { it["SOLD_TO"].asString == "104711" && it["BILLING"].asString.isNotEmpty() && it["DELIVERY"].asString in deliveriesOf("SOLD_TO", "104711") }["DELIVERY"].asString
        tap(screen<DeliveryFragment>(main), R.id.rvDeliveries, billed)
        val details = screen<DeliveryDetailsFragment>(main)
        click(details, R.id.ivDownloadDetails)
        lateinit var picker: ExportInvoicesPickerDialog
        // The picker is a fragment on the activity's own manager; its view must exist before its
        // binding is used.
        Host.waitUntil { main.supportFragmentManager.fragments.filterIsInstance<ExportInvoicesPickerDialog>().firstOrNull()?.also { picker = it }?.view != null }
        picker.binding.cvInvoice.performClick()

        // The saved file is opened with an ACTION_VIEW intent whose last path segment is the file
        // name inside the titanDocuments external dir.
        val shown = Host.nextIntent()
        assertEquals(Intent.ACTION_VIEW, shown.action)
        val name = shown.data!!.lastPathSegment!!
        val pdf = File(RuntimeEnvironment.getApplication().getExternalFilesDir("titanDocuments"), name)
        assertTrue(name.startsWith("invoice_") && name.endsWith(".pdf"))
        // The first four bytes must read %PDF, the PDF header, so an error body saved under that
        // name fails.
        assertEquals("%PDF", String(pdf.readBytes().copyOf(4)))
    }

    @Test
    fun carrierSetsTheDriverAndTruckOfADeliveryLeftToIt() {
        val main = main("transport", "transport123")
        tab(main, R.id.deliveryTransporterFragment)
        tap(screen<DeliveryTransporterFragment>(main), R.id.rvDeliveries, "0080000111")
        click(screen<DeliveryDetailsFragment>(main), R.id.tvUpdate)
        var form = screen<UpdateTransportFragment>(main)
        click(form, R.id.llDriver)
        tap(screen<DriverFragment>(main), R.id.rvDrivers, "Marko Petrović")
        form = screen(main)
        click(form, R.id.llTruck)
        screen<TruckFragment>(main).let { search(it, "456"); tap(it, R.id.rvTrucks, "BG-456-BB") }
        form = screen(main)
        // Save only shows once the form's choices are complete.
        Host.waitUntil { view(form, R.id.tvSave).visibility == View.VISIBLE }
        Host.offline { // no network: the save says it failed, and the form stays to try again
            click(form, R.id.tvSave)
            Host.waitUntil { Host.errorShown() == status(R.string.error_dialog_generic_message) }
        }
        // Waits out the failed save's loader before tapping Save again on the same form.
        settle(form)
        click(form, R.id.tvSave)

        // A successful save returns to details, which show the new driver once they reload.
        val details = screen<DeliveryDetailsFragment>(main)
        Host.waitUntil { text(details, R.id.tvDriver) == "Marko Petrović" }
        assertEquals("BG-456-BB", text(details, R.id.tvTruck))
        val stored = server.delivery("0080000111")!!
        // The server record now holds the carrier's, driver's and truck's ids.
        assertEquals(listOf("200100", "300101", "TRK002"), listOf("TRANSPORTID", "DRIVER", "TRUCK").map { stored[it].asString })
    }

    @Test
    fun customerChangesTheTransportAndATruckNeedingATrailerWaitsForOne() {
        val main = main("customer", "customer123")
        tab(main, R.id.deliveryFragment)
        // the customer may change the transport of an unstarted delivery under its own incoterms, not of a started one
        tap(screen<DeliveryFragment>(main), R.id.rvDeliveries, "0080000105")
        // 0080000105 has left the factory (its status above), so its details hide the update link.
        assertEquals(View.GONE, view(screen<DeliveryDetailsFragment>(main), R.id.tvUpdate).visibility)
        // Back returns to the list, which screen looks up again.
        main.onBackPressedDispatcher.onBackPressed()
        tap(screen<DeliveryFragment>(main), R.id.rvDeliveries, "0080000107")
        click(screen<DeliveryDetailsFragment>(main), R.id.tvUpdate)

        var form = screen<UpdateTransportFragment>(main)
        click(form, R.id.ivArrowTransportCompany)
        // The arrow clears the chosen company, and the label falls back to the
        // transporting_company placeholder.
        Host.waitUntil { text(form, R.id.tvTransportCompany) == status(R.string.transporting_company) }
        click(form, R.id.llTransportCompany)
        tap(screen<TransportCompanyFragment>(main), R.id.rvCompanies, "Brzi Prevoz d.o.o.")
        form = screen(main)
        click(form, R.id.llDriver)
        tap(screen<DriverFragment>(main), R.id.rvDrivers, "Stefan Ilić")
        form = screen(main)
        click(form, R.id.llTruck)
        screen<TruckFragment>(main).let {
            search(it, "BG-") // Trans Balkan's plates: none is the chosen company's
            // tvNoTrucks shows when the search matches no truck of the chosen company.
            Host.waitUntil { view(it, R.id.tvNoTrucks).visibility == View.VISIBLE }
            search(it, "NS7"); tap(it, R.id.rvTrucks, "NS-789-CC")
        }
        form = screen(main)
        Host.waitUntil { text(form, R.id.tvTruck) == "NS-789-CC" }
        assertEquals(View.GONE, view(form, R.id.tvSave).visibility) // this truck needs a trailer
        click(form, R.id.llTrailer)
        screen<TrailerFragment>(main).let { search(it, "NS0"); tap(it, R.id.rvTrailers, "NS-003-PP") }
        form = screen(main)
        // Save only appears once a trailer is picked.
        Host.waitUntil { view(form, R.id.tvSave).visibility == View.VISIBLE }
        click(form, R.id.tvSave)

        val details = screen<DeliveryDetailsFragment>(main)
        Host.waitUntil { text(details, R.id.tvDriver) == "Stefan Ilić" }
        assertEquals("NS-003-PP", text(details, R.id.tvTrailer))
        val stored = server.delivery("0080000107")!!
        // All four ids are stored under the newly chosen company.
        assertEquals(listOf("200200", "300201", "TRK003", "TRL003"), listOf("TRANSPORTID", "DRIVER", "TRUCK", "TRAILER").map { stored[it].asString })
    }
}
