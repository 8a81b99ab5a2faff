/*
 * Robolectric tests for a transport company's STO screens: the status-filtered list, the details,
 * a new delivery with driver, truck and trailer, and cloning a delivery. Every UI test logs in
 * through stoTab, and stoDetails builds on it by searching one STO and opening it. The checks
 * compare what is on screen with the server's own records, read through deliveries() and sto(),
 * before and after each action. The last test calls canCreateStoDelivery and filterOpenItems on
 * hand-built STOs without any screen.
 */
package com.bratedex.titanup

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bratedex.titanup.data.GT_STO_LIST
import com.bratedex.titanup.data.ItemListSTO
import com.bratedex.titanup.ui.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A transport company's STOs, their details, new deliveries and clones. */
@RunWith(RobolectricTestRunner::class)
class StoJobsTest {

    /**
     * A getter, so each use reads Host.server at that moment.
     */
    private val server get() = Host.server

    @Before
    fun freshInstall() = Host.freshInstall()

    /**
     * Gives 0 while the list or its adapter is missing, so waits can poll it without throwing.
     */
    private fun rows(main: Activity, id: Int) = main.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0

    /**
     * RecyclerView binds holders only for positions near the screen, so the code scrolls first and
     * waits for the layout that binds the row.
     */
    private fun row(main: Activity, list: Int, position: Int): View {
        main.findViewById<RecyclerView>(list).scrollToPosition(position)
        Host.waitUntil { main.findViewById<RecyclerView>(list)?.findViewHolderForAdapterPosition(position) != null }
        return main.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tap(main: Activity, id: Int) = main.findViewById<View>(id).performClick()

    /** Waits for the app's alert dialog, returns its message and closes it with its positive button. */
    private fun alert(): String {
        // The safe cast ignores other kinds of dialog and keeps waiting.
        Host.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the dialog to close so a later alert() does not return this one again.
        Host.waitUntil { !dialog.isShowing }
        return message
    }

    /**
     * A delivery without _STO gives null here, which never equals the number, so it is not
     * counted.
     */
    private fun stoDeliveries(sto: String) = server.deliveries().count { it.get("_STO")?.asString == sto }

    /**
     * line is a 0-based index into ITEMS.
     */
    private fun openQuantity(sto: String, line: Int) =
        server.sto(sto).getAsJsonArray("ITEMS")[line].asJsonObject.get("OPEN_QUANTITY").asDouble

    /** Logs in as the transport company and taps the STO tab; the list first shows the open (A) STOs. */
    private fun stoTab(): Activity {
        val main = Host.open(Host.logIn("transport", "transport123"))
        assertTrue(main is MainActivity)
        tap(main, R.id.stoFragment)
        // The list is ready once it has an adapter and the loader is gone.
        Host.waitUntil { main.findViewById<RecyclerView>(R.id.rvSto)?.adapter != null && Host.loaderGone(main) }
        return main
    }

    /** From the STO tab, searches [sto] with every status and opens its details. */
    private fun stoDetails(sto: String): Activity {
        val main = stoTab()
        Host.type(main, R.id.etSearch, sto)
        // ivNotRelevant brings back STOs of every status, as the last step of the list test shows.
        tap(main, R.id.ivNotRelevant)
        // Waits for the search to narrow the list to exactly this STO.
        Host.waitUntil { rows(main, R.id.rvSto) == 1 && row(main, R.id.rvSto, 0).findViewById<TextView>(R.id.tvId).text == sto }
        row(main, R.id.rvSto, 0).performClick()
        // The details screen shows the number with a "#" prefix, e.g. "#4500000001".
        Host.waitUntil { main.findViewById<TextView>(R.id.tvStoNumber)?.text == "#$sto" && main.findViewById<RecyclerView>(R.id.rvStoDeliveries).adapter != null }
        return main
    }

    /** The STO numbers the list shows. */
    private fun shown(main: Activity) =
        if (main.findViewById<View>(R.id.rvSto).visibility != View.VISIBLE) emptyList()
        else (0 until rows(main, R.id.rvSto)).map { row(main, R.id.rvSto, it).findViewById<TextView>(R.id.tvId).text.toString() }

    /** The carrier's STOs (newest first) whose first line has [status] on the server. */
    private fun withStatus(status: String) = listOf("4500000002", "4500000001")
        .filter { server.sto(it).getAsJsonArray("ITEMS")[0].asJsonObject.get("STO_LINE_STATUS").asString == status }

    /**
     * The list starts on status A, then each icon switches to its status, and ivNotRelevant shows
     * both of the carrier's STOs, newest first.
     */
    @Test
    fun stoListShowsTheCompanysStosByStatus() {
        val main = stoTab()
        Host.waitUntil { shown(main) == withStatus("A") }

        tap(main, R.id.ivPartiallyCompleted)
        Host.waitUntil { shown(main) == withStatus("B") }
        tap(main, R.id.ivCompleted)
        Host.waitUntil { shown(main) == withStatus("C") }
        tap(main, R.id.ivNotRelevant)
        Host.waitUntil { shown(main) == listOf("4500000002", "4500000001") }
    }

    @Test
    fun detailsShowTheLinesAndTheDeliveriesOfTheSto() {
        val main = stoDetails("4500000001")
        // 4500000001 has two lines.
        assertEquals(2, rows(main, R.id.rvProducts))
        assertEquals(stoDeliveries("4500000001"), rows(main, R.id.rvStoDeliveries))
        // The new delivery entry is visible for this STO.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.llNewDelivery).visibility)
    }

    @Test
    fun newStoDeliveryWithDriverTruckAndTrailerLowersTheOpenQuantity() {
        val main = stoDetails("4500000002")
        tap(main, R.id.llNewDelivery)
        // The new delivery form is ready once its driver field, its single product row and no
        // loader are present.
        Host.waitUntil { main.findViewById<View>(R.id.llDriver) != null && rows(main, R.id.rvProducts) == 1 && Host.loaderGone(main) }

        tap(main, R.id.llDriver)
        Host.waitUntil { rows(main, R.id.rvDrivers) > 0 }
        row(main, R.id.rvDrivers, 0).performClick()
        Host.waitUntil { main.findViewById<View>(R.id.llTruck) != null }
        tap(main, R.id.llTruck)
        search(main, R.id.rvTrucks, "BG-123")
        tap(main, R.id.llTrailer)
        search(main, R.id.rvTrailers, "BG-001")
        Host.waitUntil { main.findViewById<View>(R.id.tvSaveDelivery)?.visibility == View.VISIBLE }
        val before = stoDeliveries("4500000002")
        val open = openQuantity("4500000002", 0)

        // No line checked: refused on the screen, nothing sent.
        tap(main, R.id.tvSaveDelivery)
        assertEquals(main.getString(R.string.select_product_enter_quantity), alert())
        assertEquals(before, stoDeliveries("4500000002"))

        // More than is open: the server refuses it and the screen stays.
        val line = row(main, R.id.rvProducts, 0)
        line.findViewById<View>(R.id.cbProduct).performClick()
        // open is a Double, so the text reads e.g. "41.0" when 40.0 is open.
        line.findViewById<EditText>(R.id.etQuantity).setText("${open + 1}")
        tap(main, R.id.tvSaveDelivery)
        // The server's refusal names the open quantity first, e.g. "Only 40.0 ...".
        assertTrue(alert().startsWith("Only $open "))
        assertEquals(before, stoDeliveries("4500000002"))
        // A delta of 0.0 demands the exact open quantity, unchanged by the refused save.
        assertEquals(open, openQuantity("4500000002", 0), 0.0)

        // 25 fits within the open quantity, so this save goes through.
        line.findViewById<EditText>(R.id.etQuantity).setText("25")
        tap(main, R.id.tvSaveDelivery)
        // After a successful save the screen returns to the STO's details.
        Host.waitUntil { main.findViewById<TextView>(R.id.tvStoNumber)?.text == "#4500000002" }
        assertEquals(before + 1, stoDeliveries("4500000002"))
        assertEquals(open - 25, openQuantity("4500000002", 0), 0.0)
        val delivery = server.deliveries().last()
        // The new delivery carries the IDs of the driver, truck and trailer picked above.
        assertEquals(listOf("300101", "TRK001", "TRL001"), listOf("DRIVER", "TRUCK", "TRAILER").map { delivery.get(it).asString })
    }

    /**
     * Types into the picker's search box, fires the search action, taps the first result, then
     * waits for the form's trailer field to confirm the way back.
     */
    private fun search(main: Activity, list: Int, text: String) {
        Host.waitUntil { main.findViewById<View>(list) != null }
        main.findViewById<EditText>(R.id.etSearch).setText(text)
        main.findViewById<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        row(main, list, 0).performClick()
        Host.waitUntil { main.findViewById<View>(R.id.llTrailer) != null }
    }

    @Test
    fun cloningAnStoDeliveryCreatesTheSameDeliveryAgain() {
        val main = stoDetails("4500000001")
        val before = stoDeliveries("4500000001")
        val open = openQuantity("4500000001", 0)
        // Finds the delivery row with the number "#0080000120" among all the rows, scrolling each
        // into view.
        val clone = (0 until rows(main, R.id.rvStoDeliveries)).map { row(main, R.id.rvStoDeliveries, it) }
            .first { it.findViewById<TextView>(R.id.tvId).text == "#0080000120" }
        clone.findViewById<View>(R.id.llCloneDelivery).performClick()
        // alert() presses the positive button, which confirms the clone.
        assertEquals(main.getString(R.string.confirm_clone), alert())

        Host.waitUntil { rows(main, R.id.rvStoDeliveries) == before + 1 }
        assertEquals(open - 20.0, openQuantity("4500000001", 0), 0.0)
        val copy = server.deliveries().last()
        // The copy keeps the driver and truck, and its trailer is an empty string.
        assertEquals(listOf("300102", "TRK002", ""), listOf("DRIVER", "TRUCK", "TRAILER").map { copy.get(it).asString })
    }

    @Test
    fun anStoGetsADeliveryOnlyWhileALineIsOpen() {
        // An STO with a single line, where only the open quantity and the status vary; the fields
        // these checks do not need are null.
        fun sto(open: Double, status: String) = GT_STO_LIST(null, null, null, null, arrayListOf(
            ItemListSTO(null, 10, null, null, open, null, 50.0, null, null, status, "TO", null, false)), "1")
        assertTrue(sto(10.0, "A").canCreateStoDelivery())
        assertTrue(sto(10.0, "B").canCreateStoDelivery())
        // Status B with nothing open refuses a delivery.
        assertFalse(sto(0.0, "B").canCreateStoDelivery())
        assertFalse(sto(10.0, "C").canCreateStoDelivery())
        // filterOpenItems keeps the B line that has 10 open and drops the C line.
        assertEquals(1, sto(10.0, "B").filterOpenItems().size)
        assertEquals(0, sto(10.0, "C").filterOpenItems().size)
    }
}
