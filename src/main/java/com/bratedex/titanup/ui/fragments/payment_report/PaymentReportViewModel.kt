/*
 * Holds the state of the payment report screen: a mutable filter, the list of reports filtered
 * locally, and the export files. The reports task reads the filter, fetches that date range from
 * the sales order service, narrows the results and publishes them. The Excel and PDF exports send
 * that last list to the export service and write the returned bytes to a file.
 */
package com.bratedex.titanup.ui.fragments.payment_report

import androidx.lifecycle.MutableLiveData

import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_PAYMENT_REPORT
import com.bratedex.titanup.data.PaymentReportResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.data.input.DownloadRequest
import com.bratedex.titanup.data.input.ExportColummns
import com.bratedex.titanup.data.internal.Invoice
import com.bratedex.titanup.data.internal.PaymentReportType
import com.bratedex.titanup.data.internal.ReportsFilter
import com.bratedex.titanup.extensions.now
import com.bratedex.titanup.extensions.offset
import com.bratedex.titanup.extensions.toDateString
import com.bratedex.titanup.network.interfaces.getExportService
import com.bratedex.titanup.network.interfaces.getSalesOrderService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.OneTimeLiveData
import com.bratedex.titanup.utilities.TaskHandler

import java.io.File
import java.nio.file.Files
import java.util.Calendar
import java.util.Date

import okhttp3.ResponseBody

class PaymentReportViewModel : BaseViewModel() {
    var liveReports = MutableLiveData<ArrayList<GT_PAYMENT_REPORT>>()
    val liveReportsFilter = MutableLiveData<ReportsFilter>(ReportsFilter())
    /**
     * Holds the last result of the reports task, and both exports read it. The same instance is
     * posted to liveReports, so clearing it also empties the posted list.
     */
    private var paymentReports: ArrayList<GT_PAYMENT_REPORT> = arrayListOf()
    var livePreviewFile = OneTimeLiveData<File>()

    /**
     * vmInitComplete is set false first and becomes true only when the initial reports task
     * completes.
     */
    init {
        vmInitComplete.postValue(false)
        reports.onComplete {
            vmInitComplete.postValue(true)
        }
    }

    /**
     * This is a getter, so each read builds a fresh task from the current filter instead of
     * reusing one. A missing filter falls back to a default ReportsFilter.
     */
    val reports get() = task {
        val baseInput = BaseInput()
        val filterObject = liveReportsFilter.value ?: ReportsFilter()
        val data = getSalesOrderService()
            .getPaymentReport(
                AuthenticationUtil.getUser()?.sapCode.toString(),
                filterObject.dateFrom.toDateString(),
                filterObject.dateTo.toDateString(),
                baseInput.portalID,
                baseInput.language
            ).response()

        paymentReports = filterResults(data, filterObject).paymentReportList
        liveReports.postValue(paymentReports)
    }.catchHttpError {
        // On an HTTP error the list is emptied and posted again, so the screen shows no stale
        // rows.
        paymentReports.clear()
        liveReports.postValue(paymentReports)
    }

    /**
     * Replaces GT_PAYMENT_REPORTS with the matching entries and returns the same object. Null
     * entries leave the data unchanged. Each entry must pass checkType, and a non-empty search
     * term adds checkSearchTerm on ACCOUNTING_DOCUMENT. When regexType is "RV", checkInvoice on
     * IS_CLEARED must also pass. For example, with no search term and an RV type, an entry that
     * fails checkInvoice is dropped.
     */
    private fun filterResults(data: PaymentReportResult, filter: ReportsFilter): PaymentReportResult {
        data.GT_PAYMENT_REPORTS?.let { paymentReport ->
            val arrayList = arrayListOf<GT_PAYMENT_REPORT>()
            paymentReport.forEach {
                if (!filter.searchTerm.isNullOrEmpty()) {
                    if (filter.checkSearchTerm(it.ACCOUNTING_DOCUMENT) && filter.checkType(it.TYPE)) {
                        if (filter.paymentReportType?.regexType == "RV") {
                            if (filter.checkInvoice(it.IS_CLEARED)) {
                                arrayList.add(it)
                            }
                        } else arrayList.add(it)
                    }
                } else {
                    if (filter.checkType(it.TYPE)) {
                        if (filter.paymentReportType?.regexType == "RV") {
                            if (filter.checkInvoice(it.IS_CLEARED)) {
                                arrayList.add(it)
                            }
                        } else arrayList.add(it)
                    }
                }
            }
            data.GT_PAYMENT_REPORTS = arrayList
        }
        return data
    }

    fun setDateTo(date: Date) {
        // Each setter changes the current filter in place and posts it again, so observers are
        // notified even though the reference stays the same.
        val filter = liveReportsFilter.value ?: ReportsFilter()
        filter.dateTo = date
        liveReportsFilter.postValue(filter)
    }

    fun setDateFrom(date: Date) {
        val filter = liveReportsFilter.value ?: ReportsFilter()
        filter.dateFrom = date
        liveReportsFilter.postValue(filter)
    }

    fun setType(paymentReportType: PaymentReportType) {
        val filter = liveReportsFilter.value ?: ReportsFilter()
        filter.paymentReportType = paymentReportType
        liveReportsFilter.postValue(filter)
    }

    fun setInvoice(invoice: Invoice) {
        val filter = liveReportsFilter.value ?: ReportsFilter()
        filter.invoice = invoice
        liveReportsFilter.postValue(filter)
    }

    fun resetFilter() {
        val filter = liveReportsFilter.value ?: ReportsFilter()
        filter.searchTerm = null
        // The range ends now and starts at now shifted by offset(0, -1, 0). The search term, type
        // and invoice are cleared.
        filter.dateFrom = Date().now().offset(0, -1, 0)
        filter.dateTo = Date().now()
        filter.paymentReportType = null
        filter.invoice = null
        liveReportsFilter.postValue(filter)
    }

    fun downloadExcel() = task {
        // With no loaded reports, nothing is sent or written.
        if (paymentReports.isNotEmpty()) {
            paymentReports.forEach {
                // Fills the export fields on each report in place before the reports are put into
                // the request.
                it.TYPE_TXT = it.typeFormatted
                it.DUE_DATE_OBJ = it.dueDateToRequest()
                it.POSTING_DATE_OBJ = it.postDateToRequest()
                it.PAYMENT_DATE_OBJ = it.paymentDateToRequest()
            }
            val payload = DownloadRequest(
                ExportColummns.reportPaymentColummns,
                paymentReports,
                "payments_${System.currentTimeMillis()}.xlsx",
                Calendar.getInstance().timeZone.id
            )
            // The response bytes go to a new file under the app's titanDocuments external files
            // directory, which is then posted once for preview.
            val result = getExportService().exportExcel(payload).bytes()
            val file = File(
                TitanApplication.titanApp.getExternalFilesDir("titanDocuments")?.toPath().toString() + "/payments_${System.currentTimeMillis()}.xlsx"
            )
            Files.write(file.toPath(), result)
            livePreviewFile.postValue(file)
        }
    }

    fun downloadPdf() = task {
        if (paymentReports.isNotEmpty()) {
            paymentReports.forEach {
                it.TYPE_TXT = it.typeFormatted
                it.DUE_DATE_OBJ = it.dueDateToRequest()
                it.POSTING_DATE_OBJ = it.postDateToRequest()
                it.PAYMENT_DATE_OBJ = it.paymentDateToRequest()
            }
            val payload = DownloadRequest(
                ExportColummns.reportPaymentColummns,
                paymentReports,
                "payments_${System.currentTimeMillis()}.pdf",
                Calendar.getInstance().timeZone.id
            )
            // Same flow as the Excel export, using the PDF endpoint and extension.
            val result = getExportService().exportPdf(payload).bytes()
            val file = File(
                TitanApplication.titanApp.getExternalFilesDir("titanDocuments")?.toPath().toString() + "/payments_${System.currentTimeMillis()}.pdf"
            )
            Files.write(file.toPath(), result)
            livePreviewFile.postValue(file)
        }
    }
}
