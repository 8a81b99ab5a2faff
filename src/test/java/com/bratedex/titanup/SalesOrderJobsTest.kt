/*
 * Drives the app's sales-order screens end to end under Robolectric as a logged-in customer, and
 * checks the results both on screen and in the records held by Host.server. Each test starts from
 * Host.freshInstall and opens MainActivity through openOrders or openDetails. It then moves
 * between fragments, where screen<T>() waits until the navigation host's current destination is a
 * T with its view built, so that every later find, text and tap reads that fragment. Lists are
 * searched with row, which scrolls a RecyclerView until a laid-out row holds the wanted text, and
 * pick, chooseProduct, pickDate and pickTime fill the forms through it. The one activity
 * controller in app is torn down before another is built and after every test.
 */
package com.bratedex.titanup

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bratedex.titanup.ui.activities.main.MainActivity
import com.bratedex.titanup.ui.fragments.clone.CloneFragment
import com.bratedex.titanup.ui.fragments.contract_sales_order.ContractSalesOrderFragment
import com.bratedex.titanup.ui.fragments.create_delivery.CreateDeliveryFragment
import com.bratedex.titanup.ui.fragments.create_sales_order.CreateSalesOrderFragment
import com.bratedex.titanup.ui.fragments.driver.DriverFragment
import com.bratedex.titanup.ui.fragments.picker.PickerFragment
import com.bratedex.titanup.ui.fragments.products.ProductsFragment
import com.bratedex.titanup.ui.fragments.sales_order_details.SalesOrderDetailsFragment
import com.bratedex.titanup.ui.fragments.sales_orders.SalesOrdersFragment
import com.bratedex.titanup.ui.fragments.truck.TruckFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/** The customer's sales orders, from the bottom bar's orders tab on. */
@RunWith(RobolectricTestRunner::class)
class SalesOrderJobsTest {

    private val server get() = Host.server
    /**
     * Null until openOrders builds an activity; each new build replaces it after the old one is
     * torn down.
     */
    private var app: ActivityController<MainActivity>? = null
    /**
     * Throws if read before openOrders has set app.
     */
    private val main get() = app!!.get()

    @Before
    fun freshInstall() = Host.freshInstall()

    /** Closing the app ends its calls still running, so none lands in the next test's install. */
    @After
    fun close() {
        // On the first call of a test app is still null, and the safe-call chain then does
        // nothing.
        app?.pause()?.stop()?.destroy()
    }

    /** Logs in as the customer (or opens the app again) and taps the orders tab of the bottom bar. */
    private fun openOrders(intent: Intent = Host.logIn("customer", "customer123")) {
        // Called again by openDetails after an earlier openOrders, so the running activity is torn
        // down before a second one is built.
        close()
        app = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Setting selectedItemId acts like a tap on that tab, so the bar's own listener navigates
        // to the orders destination.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.salesOrdersFragment
        screen<SalesOrdersFragment>()
    }

    /**
     * With the Navigation library, the primary navigation fragment of the nav host's child manager
     * is the destination on screen; null while nothing is shown yet.
     */
    private fun current(): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    private inline fun <reified T : Fragment> screen(): T {
        // Polls until the current destination is a T whose view exists, so a screen still being
        // created or replaced is not read too early.
        Host.waitUntil { (current() as? T)?.view != null }
        // Read again rather than kept from the wait, because the lambda cannot return the fragment
        // it found.
        return current() as T
    }

    /**
     * Looks only inside the current fragment's view, so the same id on an earlier screen of the
     * back stack is not found.
     */
    private fun <T : View> find(id: Int): T = current()!!.requireView().findViewById(id)
    private fun text(id: Int) = find<TextView>(id).text.toString()
    private fun tap(id: Int) = find<View>(id).performClick()

    /** The row of a list on screen that shows [text] somewhere in it, scrolled to as a person would. */
    private fun row(listId: Int, text: String, timeoutMs: Long = 20_000): View {
        // Set from inside the wait lambda, so the matching row survives the wait and can be
        // returned.
        var found: View? = null
        var next = 0
        Host.waitUntil(timeoutMs) {
            val list = find<RecyclerView>(listId)
            // Only rows laid out at the moment count as children, so a row far down the list stays
            // unseen until a scroll brings it in.
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains(text) } }
            val count = list.adapter?.itemCount ?: 0
            // Scrolls to the next position on each poll and wraps around the adapter size, so with
            // 3 items the targets go 0, 1, 2, 0 until the text shows up or time runs out.
            if (found == null && count > 0) list.scrollToPosition(next++ % count)
            found != null
        }
        // Non-null here once the wait has seen a match.
        return found!!
    }

    /**
     * Collects the text of every TextView nested anywhere under v, depth first; views that are
     * neither TextView nor ViewGroup add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOf()

    /** Taps the picker row showing [text]; the picker goes back by itself. A list opened before
     *  the form had loaded its options is empty: then back and open it again. */
    private fun pick(openerId: Int, text: String) {
        // Kept so the wait can recognise the return to this very form by identity.
        val form = current()
        Host.waitUntil {
            tap(openerId)
            screen<PickerFragment>()
            // The short timeout and runCatching turn a row that never appears into null, so a list
            // opened too early costs one retry instead of failing the test.
            val found = runCatching { row(R.id.rvItems, text, 2_000) }.getOrNull()
            found?.performClick() ?: tap(R.id.ivBack)
            // Both outcomes should land back on the form: a picked row by the picker's own
            // navigation, a miss by the back tap.
            Host.waitUntil { current() === form }
            found != null
        }
    }

    private fun answerYes() {
        // Polls until the latest dialog is an AlertDialog that is showing, because the
        // confirmation opens only after the tap has been handled.
        Host.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun pickDate(openerId: Int, daysAhead: Int): Calendar {
        tap(openerId)
        // Today plus daysAhead days; add rolls over month and year ends.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysAhead) }
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog.updateDate takes, so
        // it is passed through unchanged.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main-looper work queued by the positive button, so the form has taken the date
        // before the test reads it.
        ShadowLooper.idleMainLooper()
        return day
    }

    private fun pickTime(openerId: Int, hour: Int) {
        tap(openerId)
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        // Only the hour varies; the minutes are always 30.
        dialog.updateTime(hour, 30)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The %< flags reuse the one argument, giving a four-digit year, a two-digit month and a
     * two-digit day run together with no separators.
     */
    private fun ymd(day: Calendar) = String.format("%tY%<tm%<td", day)

    /** Opens the products screen, checks [material] and types [quantity] (null: none), taps Done. */
    private fun chooseProduct(material: String, quantity: String?) {
        tap(R.id.llProducts)
        val products = screen<ProductsFragment>()
        val product = row(R.id.rvProducts, material)
        product.findViewById<View>(R.id.cbProduct).performClick()
        quantity?.let { product.findViewById<EditText>(R.id.etQuantity).setText(it) }
        products.binding.tvDone.performClick() // the screen's, not a row's
    }

    /**
     * Each order's lines are the objects of its ITEMS array, kept in the order the server stores
     * them.
     */
    private fun items(order: JsonObject) = order.getAsJsonArray("ITEMS").map { it.asJsonObject }

    /** Finds [order] in the list, whatever its status, and taps it. */
    private fun openDetails(order: String) {
        openOrders()
        Host.type(main, R.id.etSearch, order)
        // The status icon is tapped so the list is not held to the default filter and the order
        // shows whatever its status.
        tap(R.id.ivNotRelevant)
        row(R.id.rvSalesOrders, order).performClick()
        screen<SalesOrderDetailsFragment>()
        // The details screen can exist before it has loaded this order, so the wait holds until
        // the header shows "#" followed by the number.
        Host.waitUntil { text(R.id.tvOrderNumber) == "#$order" }
    }

    /**
     * The details header shows "#" and the number, so removing the prefix gives the number the
     * server knows.
     */
    private fun newOrderNumber(): String = text(R.id.tvOrderNumber).removePrefix("#")

    /** The number the server gives the next order (the seed's last is 0000012351). */
    private fun nextOrderNumber() = generateSequence(12350) { it + 1 }.map { "%010d".format(it) }.first { server.order(it) == null }

    @Test
    fun ordersListShowsTheCustomersOrdersAndNarrowsThemBySearchAndStatus() {
        // Nothing is typed here, so what the list shows comes from its status filter alone.
        openOrders()
        row(R.id.rvSalesOrders, "0000012346") // not delivered: the default status filter

        tap(R.id.ivNotRelevant)
        Host.type(main, R.id.etSearch, "Zemun") // a word of the ship-to address, as written
        tap(R.id.llApply)
        row(R.id.rvSalesOrders, "0000012342")
        Host.type(main, R.id.etSearch, "12342")
        tap(R.id.llApply)
        // Searching by number should leave exactly one laid-out row.
        Host.waitUntil { find<RecyclerView>(R.id.rvSalesOrders).childCount == 1 }
        row(R.id.rvSalesOrders, "0000012342")

        tap(R.id.ivCompleted) // 12342 is partly delivered
        Host.waitUntil { find<View>(R.id.tvNoItems).visibility == View.VISIBLE }
    }

    @Test
    fun orderDetailsShowItsLinesAndLoadOrders() {
        openDetails("0000012342")
        row(R.id.rvProducts, "AGG-0-4")
        row(R.id.rvProducts, "AGG-8-16")
        row(R.id.rvLoadOrders, "0080000105")
        row(R.id.rvLoadOrders, "0080000106")
        assertEquals(View.VISIBLE, find<View>(R.id.llNewDelivery).visibility)
    }

    @Test
    fun newSalesOrderIsRefusedWithoutQuantityThenSentWithThePickedDeliveryDate() {
        openOrders()
        tap(R.id.ivAdd)
        tap(R.id.llNewSalesOrder)
        screen<CreateSalesOrderFragment>()
        // Cement appearing as the material type shows that the form's data has loaded before the
        // pickers are opened.
        Host.waitUntil { text(R.id.tvTypeOfMaterial) == "Cement" }

        pick(R.id.llSalesPoint, "Kosjerić")
        pick(R.id.llTransportationType, "Ex works")
        pick(R.id.llPackaging, "Bulk")
        pick(R.id.llDeliveryAddress, "Zemun")
        val day = pickDate(R.id.llDeliveryDate, 3)
        pickTime(R.id.llDeliveryTime, 9)
        // Save stays hidden until a product is chosen.
        assertTrue(find<View>(R.id.tvSaveOrder).visibility != View.VISIBLE) // no product yet

        chooseProduct("CEM-I-425R", null)
        // Done with a checked product but no quantity is refused with the quantity message, and
        // the products screen stays open.
        Host.waitUntil { Host.errorShown() == main.getString(R.string.enter_product_quantity) }
        // Still on the products screen, so the same row is found again and given a quantity.
        row(R.id.rvProducts, "CEM-I-425R").findViewById<EditText>(R.id.etQuantity).setText("20")
        screen<ProductsFragment>().binding.tvDone.performClick()
        screen<CreateSalesOrderFragment>()
        Host.waitUntil { find<View>(R.id.tvSaveOrder).visibility == View.VISIBLE }

        tap(R.id.tvSaveOrder)
        screen<SalesOrderDetailsFragment>()
        // More than one character means the header shows a number after the "#", so the saved
        // order has arrived.
        Host.waitUntil { text(R.id.tvOrderNumber).length > 1 }
        val no = newOrderNumber()
        val order = server.order(no)
        assertEquals("500002", order.get("SHIP_TO").asString)
        // The quantity typed on the products screen is stored on the first line as 20.0.
        assertEquals(20.0, items(order)[0].get("QUANTITY").asDouble, 0.0)
        // The day picked three days ahead is stored on the line in the compact year-month-day form
        // that ymd builds.
        assertEquals(ymd(day), items(order)[0].get("DELIVERY_DATE").asString)
        assertTrue(items(order)[0].get("DELIVERY_TIME").asString.isNotEmpty())

        main.onBackPressedDispatcher.onBackPressed() // once: the form is off the back stack
        screen<SalesOrdersFragment>()
        tap(R.id.llApply) // the list shows what it loaded before the form: reloaded, it has the new order
        row(R.id.rvSalesOrders, no) // not delivered yet, so under the default filter
    }

    @Test
    fun contractOrderIsPlacedAgainstThePickedContract() {
        openOrders()
        tap(R.id.ivAdd)
        // Polls until the contract entry is visible after the add button is tapped.
        Host.waitUntil { find<View>(R.id.llNewContractSalesOrder).visibility == View.VISIBLE }
        tap(R.id.llNewContractSalesOrder)
        screen<ContractSalesOrderFragment>()

        pick(R.id.llContract, "Sand for Blok 23")
        pick(R.id.llTransportationType, "Ex works")
        pick(R.id.llDeliveryAddress, "Zemun")
        chooseProduct("AGG-0-4", "50")
        screen<ContractSalesOrderFragment>()
        Host.waitUntil { find<View>(R.id.tvSaveOrder).visibility == View.VISIBLE }

        tap(R.id.tvSaveOrder)
        screen<SalesOrderDetailsFragment>()
        Host.waitUntil { text(R.id.tvOrderNumber).length > 1 }
        val no = newOrderNumber()
        val order = server.order(no)
        // The order is tied to the picked contract through its REF_CONTRACT field.
        assertEquals("40000002", order.get("REF_CONTRACT").asString)
        assertEquals(50.0, items(order)[0].get("QUANTITY").asDouble, 0.0)
        main.onBackPressedDispatcher.onBackPressed()
        screen<SalesOrdersFragment>()
        tap(R.id.llApply)
        row(R.id.rvSalesOrders, no)
    }

    @Test
    fun cancellingTheWholeOrderRejectsItsLines() {
        openDetails("0000012346")
        tap(R.id.tvCancel)
        answerYes()
        // Every line of the order must carry the rejection flag X before the screen is checked.
        Host.waitUntil { items(server.order("0000012346")).all { it.get("REJECTION").asString == "X" } }
        // The details screen then shows the rejection status row.
        Host.waitUntil { find<View>(R.id.llRejectionStatus).visibility == View.VISIBLE }
    }

    @Test
    fun cancellingOneLineRejectsOnlyThatLine() {
        openDetails("0000012344")
        // The cancel button inside the product row, not the one for the whole order.
        row(R.id.rvProducts, "RMX-C30").findViewById<View>(R.id.tvCancel).performClick()
        answerYes()
        // Only the order's first line is checked for the X rejection flag.
        Host.waitUntil { items(server.order("0000012344"))[0].get("REJECTION").asString == "X" }
    }

    @Test
    fun cloningAnOrderCreatesTheSameOrderAndShowsIt() {
        openDetails("0000012342")
        tap(R.id.llClone)
        answerYes()
        // The screen switches to the copy, so the header leaves the source number.
        Host.waitUntil { text(R.id.tvOrderNumber) != "#0000012342" }
        val copy = server.order(newOrderNumber())
        assertEquals(listOf("AGG-0-4", "AGG-8-16"), items(copy).map { it.get("MATERIAL").asString })
        // Quantities are compared in the same line order as the materials above.
        assertEquals(listOf(100.0, 60.0), items(copy).map { it.get("QUANTITY").asDouble })
        // a new delivery from here is for the copy now shown
        Host.waitUntil { find<View>(R.id.llNewDelivery).visibility == View.VISIBLE }
        tap(R.id.llNewDelivery)
        screen<CreateDeliveryFragment>()
        // The delivery form shows the copy's number, so it was opened for the order shown, not the
        // source.
        assertEquals("#${copy.get("SALES_ORDER").asString}", text(R.id.tvSoId))
    }

    @Test
    fun cloningALoadOrderOpensTheCloneScreenForItsOrder() {
        openDetails("0000012342")
        row(R.id.rvLoadOrders, "0080000105").findViewById<View>(R.id.llCloneDelivery).performClick()
        screen<CloneFragment>()
        // The clone screen names the order the load order belongs to.
        assertEquals("#0000012342", text(R.id.tvSoId))

        val day = pickDate(R.id.llDeliveryDate, 2)
        pickTime(R.id.llDeliveryTime, 7)
        // Computed before saving, while that number is still free, so the wait can look up the
        // order this save creates.
        val no = nextOrderNumber()
        tap(R.id.tvSaveDelivery)
        Host.waitUntil { server.order(no) != null }
        // The clone keeps the source order's ship-to.
        assertEquals("500002", server.order(no).get("SHIP_TO").asString)
        assertEquals(ymd(day), items(server.order(no))[0].get("DELIVERY_DATE").asString)
    }

    @Test
    fun newDeliveryNeedsAProductThenTakesItsQuantityFromTheOrder() {
        openDetails("0000012343")
        tap(R.id.llNewDelivery)
        screen<CreateDeliveryFragment>()
        // The order's single product row has to be laid out before the drivers and trucks are
        // picked.
        Host.waitUntil { find<RecyclerView>(R.id.rvProducts).childCount == 1 }

        tap(R.id.llDriver)
        screen<DriverFragment>()
        row(R.id.rvDrivers, "Nikola").performClick()
        screen<CreateDeliveryFragment>()
        tap(R.id.llTruck)
        screen<TruckFragment>()
        // Typing alone does not search; the IME search action starts the truck search.
        find<EditText>(R.id.etSearch).apply { setText("456") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        row(R.id.rvTrucks, "BG-456-BB").performClick()
        screen<CreateDeliveryFragment>()
        pickDate(R.id.llDeliveryDate, 1)
        val product = row(R.id.rvProducts, "CEM-II-425N")
        product.findViewById<View>(R.id.cbProduct).performClick()
        Host.waitUntil { find<View>(R.id.tvSaveDelivery).visibility == View.VISIBLE }

        tap(R.id.tvSaveDelivery) // no quantity typed
        Host.waitUntil { Host.errorShown()?.startsWith("Invalid quantity for CEM II") == true }
        // The refused save has left no delivery on the server for this order.
        assertNull(server.deliveries().firstOrNull { it.get("_SO")?.asString == "0000012343" })

        product.findViewById<EditText>(R.id.etQuantity).setText("4")
        tap(R.id.tvSaveDelivery)
        Host.waitUntil { server.deliveries().any { it.get("_SO")?.asString == "0000012343" } }
        val delivery = server.deliveries().first { it.get("_SO")?.asString == "0000012343" }
        // Transport id, driver and truck are checked in the same order as the field names.
        assertEquals(listOf("200100", "300102", "TRK002"), listOf("TRANSPORTID", "DRIVER", "TRUCK").map { delivery.get(it).asString })
        // Four units at 1.5 each take 6 off the line's open quantity of 15, leaving 9.
        assertEquals(15.0 - 4 * 1.5, items(server.order("0000012343"))[0].get("OPEN_QUANTITY").asDouble, 1e-9) // 4 pallets of 1.5 t
    }
}
