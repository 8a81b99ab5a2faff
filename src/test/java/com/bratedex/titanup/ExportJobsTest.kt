/*
 * Drives the app end to end against the stub server. Each test logs in as a role, opens a list
 * tab, taps download, picks Excel or PDF and reads the file the app saved. Excel sheets are
 * checked for the header row, and every data row's first cell is looked up on the server to
 * confirm it belongs to the logged-in partner. The PDF is checked for column order. freshInstall
 * runs before each test, so each login starts with no saved user.
 */
package com.bratedex.titanup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bratedex.titanup.data.input.ExportColummns
import com.bratedex.titanup.ui.activities.main.MainActivity
import com.google.gson.JsonObject
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Each user's list, and the STO list, exported; the file holds the list's rows under the headers sent. */
@RunWith(RobolectricTestRunner::class)
class ExportJobsTest {

    @Before
    fun freshInstall() = Host.freshInstall()

    /**
     * The current screen is the primary fragment inside the nav host; this is null until
     * navigation has shown one.
     */
    private fun screen(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        ?.childFragmentManager?.primaryNavigationFragment

    /** Logs in, opens the deliveries tab (a driver starts on it) and exports it. */
    private fun export(user: String, password: String, tab: Int?, choice: Int): File {
        val main = Host.open(Host.logIn(user, password)) as MainActivity
        // A null tab keeps whichever tab the role starts on.
        tab?.let { main.findViewById<View>(it).performClick() }
        // The download icon must be visible and the progress dialog gone, so the list has loaded
        // before it is exported.
        Host.waitUntil { screen(main)?.view?.findViewById<View>(R.id.ivDownload)?.visibility == View.VISIBLE && Host.loaderGone(main) }
        return Host.export(screen(main)!!.requireView(), choice)
    }

    /** The sheet's rows: the header first, then each delivery (or the order or STO [stored] finds), whose partner [field] must be [partner]. */
    private fun assertExcel(file: File, columns: List<ExportColummns>, field: String, partner: String, stored: (String) -> JsonObject = Host.server::delivery) {
        // Every cell is turned into a string; row 0 holds the headers.
        val rows = XSSFWorkbook(file).use { book -> book.getSheetAt(0).map { row -> row.map { it.toString() } } }
        assertEquals(columns.map { it.name }, rows[0])
        // At least one data row is required, so an empty export cannot pass the per-row check
        // vacuously.
        assertTrue(rows.size > 1)
        rows.drop(1).forEach {
            // Leading zeros are stripped, so a padded stored value such as "0000104711" matches
            // "104711".
            assertEquals(partner, stored(it[0]).get(field).asString.trimStart('0'))
        }
    }

    @Test
    fun salesOrdersExportToExcel() =
        assertExcel(export("customer", "customer123", R.id.salesOrdersFragment, R.id.cvExcel), ExportColummns.saleOrderColummns, "SOLD_TO", "104711", Host.server::order)

    @Test
    fun customerDeliveriesExportToExcel() =
        assertExcel(export("customer", "customer123", R.id.deliveryFragment, R.id.cvExcel), ExportColummns.deliveryColummns, "SOLD_TO", "104711")

    @Test
    fun transporterDeliveriesExportToExcel() =
        assertExcel(export("transport", "transport123", R.id.deliveryTransporterFragment, R.id.cvExcel),
            ExportColummns.deliveryColummnsTransporter, "TRANSPORTID", "200100")

    @Test
    fun stosExportToExcelWithTheCarriersStos() {
        val main = Host.open(Host.logIn("transport", "transport123")) as MainActivity
        main.findViewById<View>(R.id.stoFragment).performClick()
        Host.waitUntil { main.findViewById<RecyclerView>(R.id.rvSto)?.adapter != null && Host.loaderGone(main) }
        // Every status, as other tests may have delivered the open STOs.
        main.findViewById<View>(R.id.ivNotRelevant).performClick()
        Host.waitUntil { screen(main)!!.requireView().findViewById<View>(R.id.ivDownload).visibility == View.VISIBLE && Host.loaderGone(main) }
        assertExcel(Host.export(screen(main)!!.requireView(), R.id.cvExcel), ExportColummns.STOColumns, "_TRANSPORTID", "200100", Host.server::sto)
    }

    @Test
    fun driverDeliveriesExportToExcelAndToPdfWithThePdfColumns() {
        assertExcel(export("driver", "driver123", null, R.id.cvExcel), ExportColummns.deliveryColummns, "DRIVER", "300101")

        // The driver's saved session lets the splash route straight to MainActivity, with no
        // second login.
        val main = Host.open(Host.start()) as MainActivity
        Host.waitUntil { screen(main)?.view?.findViewById<View>(R.id.ivDownload)?.visibility == View.VISIBLE && Host.loaderGone(main) }
        val pdf = Loader.loadPDF(Host.export(screen(main)!!.requireView(), R.id.cvPdf)).use { PDFTextStripper().getText(it) }
        // Each PDF column's position in the extracted text is recorded. All of them must be found
        // and appear in ascending order, so positions [10, 40, 90] pass while [10, 90, 40] fail;
        // "Sales point" must not appear at all.
        val at = ExportColummns.deliveryColummnsPdf.map { pdf.indexOf(it.name) }
        assertTrue(at.all { it >= 0 } && at == at.sorted() && !pdf.contains("Sales point"))
    }
}
