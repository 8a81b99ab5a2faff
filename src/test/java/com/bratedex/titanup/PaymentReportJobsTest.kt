/*
 * Robolectric tests that log in as the customer, open the payment report tab and check its rows,
 * its credit total, its filters and its Excel and PDF exports. openReport sets the shared `main`
 * field, so every test calls it first. The other helpers read the current screen from the
 * navigation host, and report() waits for the report fragment to be back and idle. Filters are set
 * through a date dialog and a picker list, then applied. Exports go through Host.export, and the
 * result is parsed with Apache POI and PDFBox.
 */
package com.bratedex.titanup

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bratedex.titanup.ui.activities.main.MainActivity
import com.bratedex.titanup.ui.fragments.payment_report.PaymentReportFragment
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.poi.xssf.usermodel.XSSFWorkbook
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
import java.time.LocalDate

/** The customer's payment report, filtered, and exported to Excel and PDF. */
@RunWith(RobolectricTestRunner::class)
class PaymentReportJobsTest {

    /**
     * Set only by openReport; screen() and any helper that reaches `main` throws until then.
     */
    private lateinit var main: MainActivity

    @Before
    fun freshInstall() = Host.freshInstall()

    /**
     * Null while the nav host or its child fragment is not attached yet, so callers wait on it
     * instead of reading it once.
     */
    private fun screen(): Fragment? = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        ?.childFragmentManager?.primaryNavigationFragment

    private fun tap(id: Int) = screen()!!.requireView().findViewById<View>(id).performClick()

    private fun report(): PaymentReportFragment {
        // After a dialog or picker closes, the report has to be the primary fragment again, with a
        // view and no loader, before the next tap can find its views.
        Host.waitUntil { screen() is PaymentReportFragment && screen()!!.view != null && Host.loaderGone(main) }
        return screen() as PaymentReportFragment
    }

    private fun documents(): List<String> {
        val list = report().requireView().findViewById<RecyclerView>(R.id.rvReports)
        // Measure and lay out by hand so the RecyclerView attaches its rows under Robolectric;
        // childCount counts only the rows that fit the 10000 px height.
        list.measure(0, 0); list.layout(0, 0, 1000, 10000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvAccDocument).text.toString() }
    }

    /** Logs in as the customer, starts the MainActivity login asks for and taps Payment report on the bottom bar. */
    private fun openReport() {
        val intent = Host.logIn("customer", "customer123")
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        main = Host.open(intent) as MainActivity
        main.findViewById<View>(R.id.paymentReportFragment).performClick()
        // The first load starts from a posted filter, after the screen shows: wait for its rows.
        Host.waitUntil { documents().isNotEmpty() && Host.loaderGone(main) }
    }

    /** Taps a row of the picker the report opened. */
    private fun pick(text: String) {
        // The elvis applies before the comparison, so a missing view or list counts as 0 rows and
        // keeps the wait going instead of throwing.
        Host.waitUntil { screen()?.view?.findViewById<RecyclerView>(R.id.rvItems)?.childCount ?: 0 > 0 }
        val items = screen()!!.requireView().findViewById<RecyclerView>(R.id.rvItems)
        (0 until items.childCount).map { items.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvItem).text == text }.performClick()
    }

    @Test
    fun reportListsTheCustomersItemsAndFiltersByDateTypeAndClearing() {
        openReport()
        val shown = documents()
        assertTrue(shown.containsAll(listOf("1400000051", "1600000007", "1800000104")))
        // The first load's filter leaves out 1800000101, which shows only after the date and type
        // filters below are applied.
        assertTrue("1800000110" !in shown && "1800000101" !in shown)
        assertEquals("-6,322.18 EUR", report().requireView().findViewById<TextView>(R.id.tvCredit).text.toString())

        tap(R.id.llDateFrom)
        val from = LocalDate.now().minusDays(40)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(from.year, from.monthValue - 1, from.dayOfMonth) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        tap(R.id.llType); pick(main.getString(R.string.invoice))
        // Waits for the report to return after the picker closes before tapping the next field.
        report(); tap(R.id.llInvoice); pick(main.getString(R.string.cleared))
        report(); tap(R.id.llApply)
        // The exact list, so any extra or missing row, or a different order, keeps the wait
        // failing.
        Host.waitUntil { Host.loaderGone(main) && documents() == listOf("1800000101", "1800000102") }
    }

    private fun export(choice: Int) = Host.export(screen()!!.requireView(), choice)

    @Test
    fun reportExportsToExcelAndPdfWithTheColumnsSent() {
        openReport()
        val heads = listOf("Type", "Reference", "Post date", "Doc. amount", "Doc. currency", "Local amount", "Local currency", "Due date", "Payment date")
        // LocalDate.toString gives the yyyy-MM-dd form, and the export cell carries the time
        // appended to it.
        val postDate = LocalDate.now().minusDays(12).toString() + "T00:00:00.000"

        XSSFWorkbook(export(R.id.cvExcel)).use { book ->
            val rows = book.getSheetAt(0).map { row -> row.map { it.toString() } }
            assertEquals(heads, rows[0])
            assertTrue(rows.contains(listOf("Payment", "Bank transfer 0451", postDate, "-6322.18", "EUR", "-6322.18", "EUR", "", postDate)))
            assertTrue(rows.any { it.take(2) == listOf("Invoice", "9000000104") })
        }

        val pdf = Loader.loadPDF(export(R.id.cvPdf)).use { PDFTextStripper().getText(it) }
        // Positions of the headings in the extracted text. With the first one found, a missing
        // heading (-1) would break the sorted order, so the check proves that all of them appear,
        // in order.
        val at = heads.map { pdf.indexOf(it) }
        assertTrue(at.first() >= 0 && at == at.sorted() && pdf.contains("Bank transfer 0451") && pdf.contains("Cash discount 2%"))
    }
}
