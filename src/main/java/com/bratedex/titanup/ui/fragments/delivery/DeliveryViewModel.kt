/*
 * Loads the signed-in user's deliveries for a date range, narrows them on the device by search
 * term, division, transport company, driver, truck and status, and can export the current list to
 * an Excel or PDF file. The filter lives in one DeliveryFilter instance held by
 * liveDeliveryFilter; the setters change that instance in place and only notify observers, so
 * getDeliveries must run again before the list reflects a change. The field deliveries keeps the
 * last filtered result, and both exports read it, so an export before any successful load writes
 * nothing.
 */
package com.bratedex.titanup.ui.fragments.delivery

import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.DeliveryListResult
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.data.GT_DELIVERY_STATUS
import com.bratedex.titanup.data.GT_DIVISION
import com.bratedex.titanup.data.GT_DRIVER
import com.bratedex.titanup.data.GT_TRANSPORT_COMPANY
import com.bratedex.titanup.data.GT_TRUCK
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.data.input.DownloadRequest
import com.bratedex.titanup.data.input.ExportColummns
import com.bratedex.titanup.data.input.ExportOrder
import com.bratedex.titanup.data.internal.DeliveryFilter
import com.bratedex.titanup.data.internal.KeyValueModel
import com.bratedex.titanup.enum_.TruckStatusEnum
import com.bratedex.titanup.exceptions.HttpErrorException
import com.bratedex.titanup.extensions.now
import com.bratedex.titanup.extensions.offset
import com.bratedex.titanup.extensions.toDateString
import com.bratedex.titanup.network.interfaces.getDeliveryService
import com.bratedex.titanup.network.interfaces.getExportService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.DataUtils
import com.bratedex.titanup.utilities.OneTimeLiveData
import com.bratedex.titanup.utilities.TaskHandler
import java.io.File
import java.nio.file.Files
import java.util.Calendar
import java.util.Date

class DeliveryViewModel : BaseViewModel() {

    /**
     * Receives the very list instance stored in deliveries, so later clearing of that list also
     * changes what observers already hold.
     */
    var liveDeliveries = MutableLiveData<ArrayList<GT_DELIVERY_LIST>>()
    var liveDeliveryFilter = MutableLiveData(DeliveryFilter())
    /**
     * These one-time holders carry single picker choices; resetFilter swaps each for a new
     * instance, so observers attached to an earlier instance receive nothing posted afterwards.
     */
    var liveDivision = OneTimeLiveData<KeyValueModel>()
    var liveCompany = OneTimeLiveData<GT_TRANSPORT_COMPANY>()
    var liveDriver = OneTimeLiveData<GT_DRIVER>()
    var liveTruck = OneTimeLiveData<GT_TRUCK>()
    var liveStatus = OneTimeLiveData<GT_DELIVERY_STATUS?>()
    var livePreviewFile = OneTimeLiveData<File>()


    /**
     * Last filtered result; the two export methods build their rows only from this list.
     */
    var deliveries: ArrayList<GT_DELIVERY_LIST> = ArrayList()

    /**
     * The ready flag is posted as false before the first load starts and set to true from the
     * completion callback of that load.
     */
    init {
        vmInitComplete.postValue(false)
        getDeliveries().onComplete {
            vmInitComplete.postValue(true)
        }
    }

    fun getDeliveries(): TaskHandler {
        return task {
            val baseInput = BaseInput()
            // If the LiveData has no value yet, a default filter is used for this request only and
            // is not stored back.
            val filter = liveDeliveryFilter.value ?: DeliveryFilter()
            // Date range and user code go to the server, while every other filter criterion is
            // applied locally in filterResults; with no user, the safe call gives null and
            // toString sends the text "null".
            val output = getDeliveryService().getDeliveryList(
                filter.dateFrom.toDateString(),
                filter.dateTo.toDateString(),
                false.toString(),
                baseInput.portalID,
                baseInput.language,
                AuthenticationUtil.user?.sapCode.toString(),
                "",
                "",
                ""
            )
            // response() can throw HttpErrorException; codes 200 and 900 are handled as an empty
            // result by clearing and posting the list, while any other code is rethrown to the
            // task.
            try {
                val ordersFiltered = filterResults(output.response(), filter)
                deliveries = ordersFiltered.GT_DELIVERY_LIST ?: arrayListOf()
                liveDeliveries.postValue(deliveries)
            } catch (exception: HttpErrorException) {
                when (exception.code) {
                    200, 900 -> {
                        deliveries.clear()
                        liveDeliveries.postValue(deliveries)
                    }
                    else -> {
                        throw exception
                    }
                }
            }
        }
    }

    /**
     * Replaces the list inside the given result with the matching entries and returns that same
     * object; a null list is left null and the caller then falls back to an empty list.
     */
    private fun filterResults(
        output: DeliveryListResult,
        filter: DeliveryFilter
    ): DeliveryListResult {
        output.GT_DELIVERY_LIST?.let {
            val filteredResult = ArrayList<GT_DELIVERY_LIST>()
            it.forEach { entry ->
                if (filter.searchTerm != null && filter.searchTerm != "") {
                    if (filter.checkSearchTerm(entry.DELIVERY)
                        || filter.checkSearchTerm(entry.SHIP_TO_STREET?.lowercase())
                        || filter.checkSearchTerm(entry.SHIP_TO_CITY?.lowercase())
                    ) {
                        if (filter.checkDivision(entry.DIVISION)
                            && filter.checkTransportCompany(entry.TRANSPORTID)
                            && filter.checkDriver(entry.DRIVER)
                            && filter.checkTruck(entry.TRUCK)
                        ) {
                            // A status whose code is "-1" lets every entry through; a null status
                            // makes the safe call yield null, which is not "-1", so such entries
                            // still go through checkStatus.
                            if (filter.status?.DELIVERY_STATUS == "-1") {
                                filteredResult.add(entry)
                            } else if (filter.checkStatus(entry.truckStatusEnum())) {
                                filteredResult.add(entry)
                            }
                        }
                    }
                } else {
                    // Without a search term, the same four checks and the same status rule decide
                    // inclusion.
                    if (filter.checkTransportCompany(entry.TRANSPORTID) &&
                        filter.checkDivision(entry.DIVISION) &&
                        filter.checkDriver(entry.DRIVER) &&
                        filter.checkTruck(entry.TRUCK)
                    ) {
                        if (filter.status?.DELIVERY_STATUS == "-1") {
                            filteredResult.add(entry)
                        } else if (filter.checkStatus(entry.truckStatusEnum())) {
                            filteredResult.add(entry)
                        }
                    }
                }
            }
            output.GT_DELIVERY_LIST = filteredResult
        }
        return output
    }

    fun setFilterDivision(division: GT_DIVISION){
        // Each setter mutates the current filter object and posts that same object, so .value
        // already shows the change before observers run; no reload happens here.
        liveDeliveryFilter.postValue((liveDeliveryFilter.value ?: DeliveryFilter()).apply { this.division = division })
    }

    fun setFilterCompany(transportCompany: GT_TRANSPORT_COMPANY) {
        liveDeliveryFilter.postValue((liveDeliveryFilter.value ?: DeliveryFilter()).apply { this.transportCompany = transportCompany })
    }

    fun setFilterDriver(driver: GT_DRIVER) {
        liveDeliveryFilter.postValue((liveDeliveryFilter.value ?: DeliveryFilter()).apply { this.driver = driver })
    }

    fun setFilterTruck(truck: GT_TRUCK) {
        liveDeliveryFilter.postValue((liveDeliveryFilter.value ?: DeliveryFilter()).apply { this.truck = truck })
    }

    fun setFilterStatus(status: GT_DELIVERY_STATUS?) {
        liveDeliveryFilter.postValue((liveDeliveryFilter.value ?: DeliveryFilter()).apply { this.status = status })
    }

    fun setDateTo(date: Date) {
        liveDeliveryFilter.postValue((liveDeliveryFilter.value ?: DeliveryFilter()).apply { this.dateTo = date })
    }

    fun setDateFrom(date: Date) {
        liveDeliveryFilter.postValue((liveDeliveryFilter.value ?: DeliveryFilter()).apply { this.dateFrom = date })
    }

    /**
     * Clears search term, division, company, driver, truck and status on the existing filter, and
     * sets the range to end at the current time, starting from the current time shifted by offset.
     */
    fun resetFilter() {
        liveDeliveryFilter.postValue(
            (liveDeliveryFilter.value ?: DeliveryFilter()).apply {
                this.searchTerm = null
                this.dateFrom = Date().now().offset(0, -1, 0)
                this.dateTo = Date().now()
                this.division = null
                this.transportCompany = null
                this.driver = null
                this.truck = null
                this.status = null
            })
        // New instances drop any pending one-time values from earlier selections.
        liveCompany = OneTimeLiveData()
        liveDriver = OneTimeLiveData()
        liveTruck = OneTimeLiveData()
        liveDivision = OneTimeLiveData()
        liveStatus = OneTimeLiveData()
    }

    /**
     * Does nothing when no deliveries are loaded; otherwise it sends the Excel column set, the
     * rows from getExportOrderRequest and the device time zone id, writes the returned bytes to
     * orders.xlsx in the app's titanDocuments folder, and posts the file.
     */
    fun downloadExcel(): TaskHandler {
        return task {
            if (deliveries.isEmpty()) {
                return@task
            } else {
                val deliveryColummns = ExportColummns.deliveryColummns
                val deliveryRequest = getExportOrderRequest()
                val timeZone = Calendar.getInstance().timeZone.id
                val downloadRequest = DownloadRequest(deliveryColummns, deliveryRequest, "orders.xlsx",timeZone)
                val body = getExportService().exportExcel(downloadRequest)
                // The same file name is used every time, so each export overwrites the previous
                // Excel file.
                val file = File("${TitanApplication.titanApp.getExternalFilesDir("titanDocuments")?.toPath()}/orders.xlsx")
                Files.write(file.toPath(), body.bytes())
                livePreviewFile.postValue(file)
            }
        }
    }

    /**
     * Works like downloadExcel but uses the PDF column set, the PDF export call and orders.pdf as
     * the file name.
     */
    fun downloadPdf(): TaskHandler {
        return task {
            if (deliveries.isEmpty()) {
                return@task
            } else {
                val deliveryColummns = ExportColummns.deliveryColummnsPdf
                val deliveryRequest = getExportOrderRequest()
                val timeZone = Calendar.getInstance().timeZone.id
                val downloadRequest = DownloadRequest(deliveryColummns, deliveryRequest, "orders.pdf",timeZone)
                val body = getExportService().exportPdf(downloadRequest)
                val file = File("${TitanApplication.titanApp.getExternalFilesDir("titanDocuments")?.toPath()}/orders.pdf")
                Files.write(file.toPath(), body.bytes())
                livePreviewFile.postValue(file)
            }
        }
    }

    /**
     * Builds one row per item rather than per delivery, repeating the delivery fields on each row;
     * for example, deliveries with three items and with null ITEMS yield three rows, all from the
     * first.
     */
    private fun getExportOrderRequest(): ArrayList<ExportOrder> {
        val requestList = ArrayList<ExportOrder>()
        deliveries.forEach { it ->
            var palletList = ""
            it.ITEMS?.let { items ->
                items.forEach { item ->
                    palletList += "${item.materialDescriptionFormatted} (${item.quantityFormatted})"
                    // Codes for incoterms, division and status are turned into text through
                    // DataUtils, and the truck status through TruckStatusEnum; the delivered
                    // column is always empty.
                    val orderExport = ExportOrder(
                        delivery = it.DELIVERY,
                        creation_date = it.creationDateExcel(),
                        delivery_time_date = it.deliveryDateTimeFormatted(),
                        sales_point = it.LOADING_POINT_NAME,
                        transportation_type = DataUtils.getIncoterm(it.incoterms),
                        type_material = DataUtils.getDivision(it.division),
                        product = item.MATERIAL_DESCR,
                        quantity = item.deliveryQuantityFormatted,
                        pallet = item.palletFormatted,
                        uom = item.uomFormatted,
                        delivery_name = it.SHIP_TO_NAME,
                        delivery_street = it.SHIP_TO_STREET,
                        delivery_city = it.SHIP_TO_CITY,
                        delivery_postal_code = it.SHIP_TO_POSTAL_CODE,
                        transporter_name = it.transportIdNameFormatted,
                        driver_name = it.driverNameFormatted,
                        truck_plate = it.truckPlateFormatted,
                        trailer_plate = it.trailerPlateFormatted,
                        billing_number = it.BILLING,
                        legal_number = it.LEGAL_NUMBER,
                        status = DataUtils.getDeliveryStatus(it.status),
                        truck_status = TruckStatusEnum.truckStatusDescription(it.truckStatusEnum().status),
                        truck_enter = it.truckEnteredDateTimeFormatted(),
                        loading_start = it.loadingStartedDateTimeFormatted(),
                        loading_end = it.loadingFinishedDateTimeFormatted(),
                        truck_exit = it.truckExitedDateTimeFormatted(),
                        delivered = ""
                    )
                    // Rows keep the order of deliveries and, within a delivery, the order of its
                    // items.
                    requestList.add(orderExport)
                }
            }
        }
        return requestList
    }
}
