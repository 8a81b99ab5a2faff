/*
 * Loads the signed-in user's deliveries for a date range, keeps those matching an optional search
 * term, sorts them and publishes them through LiveData, and exports the same list as Excel or PDF
 * files. The filter LiveData is the shared state: the setters change the current filter object and
 * repost it, and getDeliveries reads it only when it runs, so the list reflects a new filter only
 * after getDeliveries is called again. The deliveries field holds the last loaded list and is the
 * only source both exports read, so an export requested before any successful load does nothing.
 */
package com.bratedex.titanup.ui.fragments.delivery_driver

import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.ChangeDeliveryPartnersResult
import com.bratedex.titanup.data.DeliveryListResult
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.data.GT_DELIVERY_STATUS
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.data.input.DownloadRequest
import com.bratedex.titanup.data.input.ExportColummns
import com.bratedex.titanup.data.input.ExportOrder
import com.bratedex.titanup.data.internal.DeliveryTransporterFilter
import com.bratedex.titanup.enum_.TruckStatusEnum
import com.bratedex.titanup.exceptions.HttpErrorException
import com.bratedex.titanup.extensions.now
import com.bratedex.titanup.extensions.offset
import com.bratedex.titanup.extensions.toDateString
import com.bratedex.titanup.network.interfaces.deliveryService
import com.bratedex.titanup.network.interfaces.exportService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.DataUtils
import com.bratedex.titanup.utilities.OneTimeLiveData
import com.bratedex.titanup.utilities.TaskHandler
import java.io.File
import java.nio.file.Files
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class DeliveryDriverViewModel : BaseViewModel() {

    /**
     * Receives the same list object stored in deliveries, so later in-place changes such as
     * clear() also reach what observers hold.
     */
    var liveDeliveries = MutableLiveData<ArrayList<GT_DELIVERY_LIST>>()
    /**
     * Starts with a default filter; when one exists, the setters below mutate and repost this same
     * instance rather than replacing it.
     */
    var liveDeliveryFilter = MutableLiveData(DeliveryTransporterFilter())
    var liveRefresh = OneTimeLiveData<ChangeDeliveryPartnersResult>()
    /**
     * Receives the file written by downloadExcel or downloadPdf so the screen can open it.
     */
    var livePreviewFile = OneTimeLiveData<File>()

    var deliveries = arrayListOf<GT_DELIVERY_LIST>()

    //region Init
    init {

        // Set to false before the first load and to true only in its onComplete, so observers can
        // tell when the first list has been handled.
        vmInitComplete.postValue(false)

        getDeliveries().onComplete {
            vmInitComplete.postValue(true)
        }

    }
    //endregion

    fun getDeliveries(): TaskHandler = task {

        // Falls back to a default filter when the LiveData holds null, so the request always has a
        // date range.
        val filter = liveDeliveryFilter.value ?: DeliveryTransporterFilter()

        val input = BaseInput()
        // Both dates go out as strings from toDateString, and the user's sapCode is passed through
        // toString.
        val response = deliveryService.getDeliveryList(filter.dateFrom.toDateString(), filter.dateTo.toDateString(), "false", input.portalID, input.language, AuthenticationUtil.user?.sapCode.toString(), "", "", "")

        try {

            // When the list is non-null and a search term is set, only items whose DELIVERY
            // matches it survive filterResults. A null list from the service becomes an empty one
            // here.
            deliveries = filterResults(response.response(), filter).GT_DELIVERY_LIST ?: arrayListOf()

            // Sorts in place by DELIVERY from highest to lowest, on the same list that is posted
            // next.
            if (deliveries.size > 1) {
                deliveries.sortByDescending { it.DELIVERY }
            }

            liveDeliveries.postValue(deliveries)

        } catch (e: HttpErrorException) {
            // Codes 200 and 900 are handled as no results: the list is emptied and posted so the
            // screen shows an empty list, while any other code is rethrown to the task.
            if (e.code == 200 || e.code == 900) {
                deliveries.clear()
                liveDeliveries.postValue(deliveries)
            } else {
                throw e
            }
        }

    }

    //*** FILTER ***//
    // With a non-empty search term only the deliveries matching it are kept
    private fun filterResults(response: DeliveryListResult, filter: DeliveryTransporterFilter): DeliveryListResult {
        // A null list stays null because let is skipped; otherwise a new list is built, for
        // example three items with a search term matching one of them yields one item.
        val result = response.GT_DELIVERY_LIST?.let { list ->
            val listFiltered = arrayListOf<GT_DELIVERY_LIST>()
            for (item in list) {
                filter.let {
                    if (it.searchTerm.isNullOrEmpty() || it.checkSearchTerm(item.DELIVERY)) {
                        listFiltered.add(item)
                    }
                }
            }
            listFiltered
        }

        // The passed result object is modified and returned, not copied.
        response.GT_DELIVERY_LIST = result
        return response
    }

    /**
     * When a filter already exists, the change is visible at once through the shared instance; a
     * new default filter only appears after postValue is dispatched. filterResults does not read
     * status.
     */
    fun setFilterStatus(status: GT_DELIVERY_STATUS?) {
        liveDeliveryFilter.value.run {
            (this ?: DeliveryTransporterFilter()).apply {
                this.status = status
                liveDeliveryFilter.postValue(this)
            }
        }
    }

    fun setDateTo(date: Date) {
        liveDeliveryFilter.value.run {
            (this ?: DeliveryTransporterFilter()).apply {
                dateTo = date
                liveDeliveryFilter.postValue(this)
            }
        }
    }

    fun setDateFrom(date: Date) {
        liveDeliveryFilter.value.run {
            (this ?: DeliveryTransporterFilter()).apply {
                dateFrom = date
                liveDeliveryFilter.postValue(this)
            }
        }
    }

    /**
     * Clears the search term, sets dateFrom to now offset by (0, -1, 0) and dateTo to now; status
     * is left unchanged.
     */
    fun resetFilter() {
        liveDeliveryFilter.value.run {
            (this ?: DeliveryTransporterFilter()).apply {
                searchTerm = null
                dateFrom = Date().now().offset(0, -1, 0)
                dateTo = Date().now()
                liveDeliveryFilter.postValue(this)
            }
        }
    }
    //*************//


    fun downloadExcel() = task {

        // Nothing to export until a load has produced at least one delivery.
        if (deliveries.isEmpty()) return@task

        val gtDeliveryColummns = ExportColummns.deliveryColummns
        val exportDeliverys = this.getExportOrderRequest()

        // The device's time zone id is sent with the request.
        val timezone = Calendar.getInstance().timeZone.id
        val requestDelivery = DownloadRequest(gtDeliveryColummns, exportDeliverys, "orders.xlsx", timezone)

        val body = exportService.exportExcel(requestDelivery)
        // A fixed file name means each Excel export overwrites the previous one in the
        // titanDocuments folder.
        val path = TitanApplication.titanApp.getExternalFilesDir("titanDocuments")?.toPath().toString() + "/orders.xlsx"
        val file = File(path)
        // The whole response body is read into memory before being written.
        Files.write(file.toPath(), body.bytes())
        livePreviewFile.postValue(file)

    }

    /**
     * Same flow as downloadExcel but with the PDF column set, the PDF endpoint and orders.pdf.
     */
    fun downloadPdf() = task {
        if (deliveries.isEmpty()) return@task

        val gtDeliveryColummns = ExportColummns.deliveryColummnsPdf
        val exportDeliverys = this.getExportOrderRequest()

        val timezone = Calendar.getInstance().timeZone.id
        val requestDelivery = DownloadRequest(gtDeliveryColummns, exportDeliverys, "orders.pdf", timezone)

        val body = exportService.exportPdf(requestDelivery)
        val path = TitanApplication.titanApp.getExternalFilesDir("titanDocuments")?.toPath().toString() + "/orders.pdf"
        val file = File(path)
        Files.write(file.toPath(), body.bytes())
        livePreviewFile.postValue(file)
    }

    /**
     * Builds one ExportOrder per delivery in the current order of deliveries, so exports follow
     * the sorted list.
     */
    private fun getExportOrderRequest(): ArrayList<ExportOrder> {

        val result = arrayListOf<ExportOrder>()
        deliveries.forEach { delivery ->
            delivery.ITEMS?.forEach { item ->
                item.materialDescriptionFormatted + " (" + item.quantityFormatted + ")"
            }

            // Only the first item's material, quantity, pallet and unit are exported; a delivery
            // whose ITEMS is null or empty gets nulls for these, and the last field is always an
            // empty string.
            result.add(ExportOrder(
                delivery.DELIVERY,
                delivery.creationDateExcel(),
                delivery.deliveryDateTimeFormatted(),
                delivery.LOADING_POINT_NAME,
                DataUtils.getIncoterm(delivery.incoterms),
                DataUtils.getDivision(delivery.division),
                delivery.ITEMS?.firstOrNull()?.MATERIAL_DESCR,
                delivery.ITEMS?.firstOrNull()?.deliveryQuantityFormatted,
                delivery.ITEMS?.firstOrNull()?.palletFormatted,
                delivery.ITEMS?.firstOrNull()?.uomFormatted,
                delivery.SHIP_TO_NAME,
                delivery.SHIP_TO_STREET,
                delivery.SHIP_TO_CITY,
                delivery.SHIP_TO_POSTAL_CODE,
                delivery.transportIdNameFormatted,
                delivery.driverNameFormatted,
                delivery.truckPlateFormatted,
                delivery.trailerPlateFormatted,
                delivery.BILLING,
                delivery.LEGAL_NUMBER,
                DataUtils.getDeliveryStatus(delivery.status),
                TruckStatusEnum.truckStatusDescription(delivery.truckStatusEnum().status),
                delivery.truckEnteredDateTimeFormatted(),
                delivery.loadingStartedDateTimeFormatted(),
                delivery.loadingFinishedDateTimeFormatted(),
                delivery.truckExitedDateTimeFormatted(),
                ""
            ))
        }

        return result
    }
}
