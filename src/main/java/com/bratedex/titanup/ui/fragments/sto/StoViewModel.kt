/*
 * Loads the stock transport orders for the signed-in user's sap code over the date range held in
 * liveSTOFilter, narrows them on the device by search term and status, and posts the result to
 * liveSto. The last loaded list is kept in orders. The Excel and PDF exports read only that list,
 * so they produce nothing until a load has returned rows. Each export sends the rows to the export
 * service, writes the returned bytes to a timestamped file under the app's external
 * "titanDocuments" folder, and posts that file to livePreviewFile.
 */
package com.bratedex.titanup.ui.fragments.sto

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_ORDER_STATUS
import com.bratedex.titanup.data.GT_STO_LIST
import com.bratedex.titanup.data.STOListResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.data.input.DownloadRequest
import com.bratedex.titanup.data.input.ExportColummns
import com.bratedex.titanup.data.input.ExportSTO
import com.bratedex.titanup.data.internal.STOFilter
import com.bratedex.titanup.extensions.format
import com.bratedex.titanup.extensions.now
import com.bratedex.titanup.extensions.offset
import com.bratedex.titanup.extensions.toDateString
import com.bratedex.titanup.network.interfaces.exportService
import com.bratedex.titanup.network.interfaces.stoService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.DataUtils
import com.bratedex.titanup.utilities.OneTimeLiveData
import com.bratedex.titanup.utilities.TaskHandler
import java.io.File
import java.nio.file.Files
import java.util.Calendar
import java.util.Date

class StoViewModel : BaseViewModel() {

    var liveSto = MutableLiveData<ArrayList<GT_STO_LIST>>()

    val liveSTOFilter = MutableLiveData<STOFilter>(STOFilter())

    var liveRefresh = OneTimeLiveData<GT_STO_LIST>()
    /**
     * The same ArrayList instance is posted to liveSto, so clearing it in the error handler also
     * empties the list observers already hold.
     */
    private var orders = arrayListOf<GT_STO_LIST>()
    var livePreviewFile = OneTimeLiveData<File>()

    init {
        // The flag is set false first and only set true in the load's onComplete callback.
        vmInitComplete.postValue(false)
        sto.onComplete {
            vmInitComplete.postValue(true)
        }
    }

    /**
     * A getter, so each read builds a new TaskHandler through task with the filter as it is at
     * that moment.
     */
    val sto: TaskHandler get() {
        return task {
            val filter = liveSTOFilter.value ?: STOFilter()
            val request = BaseInput()
            val result = stoService.stoList(
                dateFrom = filter.dateFrom.toDateString(),
                dateTo = filter.dateTo.toDateString(),
                sto = "",
                transport = AuthenticationUtil.user?.sapCode.toString(),
                portalID = request.portalID,
                language = request.language
            )

            // Filtering is done locally on the response, and a null GT_STO_LIST becomes an empty
            // list.
            val stoResult = filterResults(result.response(), filter)
            orders = stoResult.GT_STO_LIST ?: arrayListOf()
            liveSto.postValue(orders)

        }.catchHttpError {
            // HTTP codes 900 and 200 that reach this handler are treated as an empty result, and
            // every other code is rethrown.
            when (it.code) {
                900 -> {
                    orders.clear()
                    liveSto.postValue(orders)
                }
                200 -> {
                    orders.clear()
                    liveSto.postValue(orders)
                }
                else -> throw it
            }
        }

    }

    /**
     * Replaces GT_STO_LIST on the given response object with the matching rows and returns that
     * same object; a null list is left untouched.
     */
    private fun filterResults(response: STOListResult, filter: STOFilter): STOListResult {
        val result = response.GT_STO_LIST
        result?.let {
            val list = ArrayList<GT_STO_LIST>()
            it.forEach {
                if (filter.searchTerm == null || filter.searchTerm == "") {
                    // With no search term, only the status check applies; the status is read from
                    // the first item, so a row with an empty ITEMS list has a null status.
                    if (filter.checkStatus(it.ITEMS?.firstOrNull()?.STO_LINE_STATUS)) {
                        list.add(it)
                    }
                    return@forEach
                }
                // With a search term, a row must match its STO, its issuing plant name or its
                // first item's receiving plant name, and must also pass the status check.
                if (filter.checkSearchTerm(it.STO) ||
                    filter.checkSearchTerm(it.ISS_PLANT_NAME) ||
                    filter.checkSearchTerm(it.ITEMS?.firstOrNull()?.REC_PLANT_NAME)
                ) {
                    if (filter.checkStatus(it.ITEMS?.firstOrNull()?.STO_LINE_STATUS)) {
                        list.add(it)
                    }
                }
            }
            response.GT_STO_LIST = list
        }
        return response
    }

    /**
     * Changes the current filter object in place and reposts it; it does not reload, so sto must
     * be read again.
     */
    fun setDateTo(date: Date) {
        val filter = liveSTOFilter.value ?: STOFilter()
        filter.dateTo = date
        liveSTOFilter.postValue(filter)

    }

    fun setDateFrom(date: Date) {
        val filter = liveSTOFilter.value ?: STOFilter()
        filter.dateFrom = date
        liveSTOFilter.postValue(filter)
    }

    /**
     * Unlike the date setters, this does not post the filter, so observers are not notified and
     * the status takes effect on the next load.
     */
    fun setFilterStatus(gtStatus: GT_ORDER_STATUS?) {
        val filter = liveSTOFilter.value ?: STOFilter()
        filter.status = gtStatus
    }

    /**
     * Clears the search term and resets both dates, ending the range at now, but leaves the status
     * unchanged.
     */
    fun resetFilter() {
        val filter = liveSTOFilter.value ?: STOFilter()
        filter.searchTerm = null
        filter.dateFrom = Date().now().offset(0, -1, 0)
        filter.dateTo = Date().now()
        liveSTOFilter.postValue(filter)

    }

    fun downloadExcel(): TaskHandler {
        return task {

            // Returns without producing a file when nothing is loaded.
            if (orders.isEmpty()) return@task


            val request = DownloadRequest(
                columns = ExportColummns.STOColumns,
                data = getExportSTORequest(),
                fileName = "sto.xlsx",
                timeZone = Calendar.getInstance().timeZone.id
            )

            // Errors from the request or the file write are logged and dropped here, so no preview
            // file is posted.
            try {
                val response = exportService.exportExcel(request)

                val rootPath = TitanApplication.titanApp.getExternalFilesDir("titanDocuments")?.toPath()
                // The millisecond timestamp gives each export its own file name.
                val file = File("$rootPath/sto_${System.currentTimeMillis()}.xlsx")
                Files.write(file.toPath(), response.bytes())
                livePreviewFile.postValue(file)
            } catch (e: Exception) {
                Log.d("", "")
            }


        }
    }

    fun downloadPdf(): TaskHandler {
        return task {
            if (orders.isEmpty()) return@task

            val request = DownloadRequest(
                columns = ExportColummns.STOColumns,
                data = getExportSTORequest(),
                fileName = "sto.pdf",
                timeZone = Calendar.getInstance().timeZone.id
            )

            // Unlike the Excel path, a failure here is not caught and propagates out of the task.
            val response = exportService.exportPdf(request)

            val rootPath = TitanApplication.titanApp.getExternalFilesDir("titanDocuments")?.toPath()
            val file = File("$rootPath/sto_${System.currentTimeMillis()}.pdf")
            Files.write(file.toPath(), response.bytes())
            livePreviewFile.postValue(file)
        }
    }

    /**
     * Builds one export row per loaded order, and the per-line fields come only from its first
     * item.
     */
    private fun getExportSTORequest(): ArrayList<ExportSTO> {
        val list = arrayListOf<ExportSTO>()
        orders.forEach {
            var article = ""
            it.ITEMS?.forEach { sto ->
                article += sto.materialDescriptionFormatted + " (${sto.openQuantityFormatted})"
            }
            val stoNo = it.stoFormatted
            // The date is written in the "yyyy-MM-dd'T'HH:mm:ss.SSS" pattern, for example
            // 2024-03-05T14:07:09.123, or left null when creationDate() returns null.
            val creationDate = it.creationDate()?.format("yyyy-MM-dd'T'HH:mm:ss.SSS")
            val originPlant = it.ISS_PLANT_NAME
            val destinationPlant = it.ITEMS?.firstOrNull()?.REC_PLANT_NAME
            val productDescription = it.ITEMS?.firstOrNull()?.MATERIAL_DESC
            val quantity = it.ITEMS?.firstOrNull()?.quantityFormatted
            val status =
                it.ITEMS?.firstOrNull()?.STO_LINE_STATUS?.let(DataUtils::getOrderStatus)
            val exportRow = ExportSTO(
                id = stoNo,
                creation_date = creationDate,
                iss_plant_name = originPlant,
                rec_plant_name = destinationPlant,
                material_desc = productDescription,
                quantity = quantity,
                sto_line_status = status
            )

            list.add(exportRow)
        }
        return list
    }


}
