/*
 * Holds the state of the transporter's delivery list screen. getDeliveries fetches deliveries for
 * the filter's date range from deliveryService, then narrows them locally by search term, truck
 * status, direction and division before posting them to liveDeliveries. The same filtered list is
 * kept in deliveries, which both exports flatten into ExportOrder rows; the file exportService
 * returns is written to disk and posted through livePreviewFile. The filter setters change the
 * current filter object and post it, but none of them calls getDeliveries itself.
 */
package com.bratedex.titanup.ui.fragments.delivery_transporter

import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.DeliveryListResult
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.data.GT_DELIVERY_STATUS
import com.bratedex.titanup.data.GT_DIVISION
import com.bratedex.titanup.data.UpdateDelivery
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.data.input.DownloadRequest
import com.bratedex.titanup.data.input.ExportColummns
import com.bratedex.titanup.data.input.ExportOrder
import com.bratedex.titanup.data.internal.DeliveryTransporterFilter
import com.bratedex.titanup.data.internal.KeyValueModel
import com.bratedex.titanup.enum_.DeliveryDirectionEnum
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
import java.io.File
import java.nio.file.Files
import java.util.Calendar
import java.util.Date

class DeliveryTransporterViewModel : BaseViewModel() {


    /**
     * Gets the same list instance that deliveries holds, so clearing deliveries also changes what
     * observers already received.
     */
    var liveDeliveries = MutableLiveData<ArrayList<GT_DELIVERY_LIST>>()

    var liveDeliveryFilter = MutableLiveData(DeliveryTransporterFilter())

    var liveRefresh = OneTimeLiveData<UpdateDelivery>()

    var livePreviewFile = OneTimeLiveData<File>()

    /**
     * The last filtered result, not the raw server list; both exports read from it.
     */
    var deliveries = arrayListOf<GT_DELIVERY_LIST>()

    var eventStatus = OneTimeLiveData<GT_DELIVERY_STATUS>()
    var liveDivision = OneTimeLiveData<KeyValueModel>()
    var liveDirection = OneTimeLiveData<KeyValueModel>()

    init {
        // False is posted first so that observers see the view model as loading until the first
        // fetch completes.
        vmInitComplete.postValue(false)
        getDeliveries().onComplete { vmInitComplete.postValue(true) }
    }

    fun getDeliveries() = task {

        val base = BaseInput()
        // Falls back to a fresh default filter when none has been set yet, so a fetch always has a
        // date range to send.
        val filter = liveDeliveryFilter.value ?: DeliveryTransporterFilter()
        val dateFrom = filter.dateFrom.toDateString()
        val dateTo = filter.dateTo.toDateString()



        val response = deliveryService
            .getDeliveryList(
                dateFrom,
                dateTo,
                "false",
                base.portalID,
                base.language,
                AuthenticationUtil.getUser()?.sapCode.toString(),
                "",
                "",
                ""
            )


        // Only unwrapping the response is guarded here; an error from the service call above
        // propagates straight to task.
        try {
            val filterResponse = filterResults(response.response(), filter)
            deliveries = filterResponse.GT_DELIVERY_LIST ?: ArrayList()
            liveDeliveries.postValue(deliveries)
        } catch (e: HttpErrorException) {
            // Codes 200 and 900 are treated as "no deliveries": the list is emptied and posted
            // instead of failing. Any other code is rethrown.
            if (e.code == 200 || e.code == 900) {
                deliveries.clear()
                liveDeliveries.postValue(deliveries)

            } else
                throw e

        }

    }

    /**
     * Mutates and returns the same response object, applying search, status, direction and
     * division in that order. A null GT_DELIVERY_LIST is returned untouched.
     */
    private fun filterResults(
        response: DeliveryListResult,
        filter: DeliveryTransporterFilter
    ): DeliveryListResult {


        response.GT_DELIVERY_LIST?.let { deliveries ->
            val list: MutableList<GT_DELIVERY_LIST> = if (filter.searchTerm != null && filter.searchTerm != "") {
                // DELIVERY is matched case-sensitively, but street and city are lowercased first.
                // For example, term "main" matches street "MAIN ST", and "123" matches delivery
                // "80012345".
                deliveries.filter {
                    (it.DELIVERY?.contains(
                        filter.searchTerm.toString()
                    ) == true) ||
                            (it.SHIP_TO_STREET?.lowercase()?.contains(
                                filter.searchTerm.toString().lowercase()
                            ) == true) ||
                            (it.SHIP_TO_CITY?.lowercase()?.contains(
                                filter.searchTerm.toString().lowercase()
                            ) == true)
                }.toMutableList()
            } else {
                deliveries.toMutableList()
            }

            // "-1" means all statuses, as does a null status (the Not relevant card).
            if (filter.status?.DELIVERY_STATUS ?: "-1" != "-1") {
                val filterList = list.filter {
                    // A delivery matches when its truckStatusEnum() status equals the selected
                    // status code.
                    it.truckStatusEnum().status == filter.status?.DELIVERY_STATUS
                }

                // The list is refilled in place because it is a val; the later steps keep
                // narrowing this same list.
                list.clear()
                list.addAll(filterList)
            }

            // "-1" means all directions, as does the picker's "Direction - All" with its null key.
            if (filter.direction?.key ?: "-1" != "-1") {
                val filterList = list.filter {
                    it.DELIVERY_DIRECTION == filter.direction?.key
                }

                list.clear()
                list.addAll(filterList)
            }

            // A null division keeps every delivery; otherwise only deliveries whose DIVISION
            // equals the chosen one are kept.
            filter.division?.let { division -> list.retainAll { it.DIVISION == division.DIVISION } }

            // Copied into an ArrayList because the response field needs that type.
            response.GT_DELIVERY_LIST = ArrayList(list)
        }

        return response
    }

    /**
     * Each setter mutates the existing filter instance before posting it, so
     * liveDeliveryFilter.value already shows the change before the posted value is dispatched.
     */
    fun setFilterStatus(status: GT_DELIVERY_STATUS?) {
        val filter = liveDeliveryFilter.value ?: DeliveryTransporterFilter()

        filter.status = status

        liveDeliveryFilter.postValue(filter)
    }

    fun setDateTo(date: Date) {
        val filter = liveDeliveryFilter.value ?: DeliveryTransporterFilter()
        filter.dateTo = date

        liveDeliveryFilter.postValue(filter)
    }

    fun setDateFrom(date: Date) {
        val filter = liveDeliveryFilter.value ?: DeliveryTransporterFilter()
        filter.dateFrom = date

        liveDeliveryFilter.postValue(filter)
    }
    fun setFilterDirection(direction: KeyValueModel) {
        val filter = liveDeliveryFilter.value ?: DeliveryTransporterFilter()

        filter.direction = direction

        liveDeliveryFilter.postValue(filter)
    }
    fun setFilterDivision(division: GT_DIVISION) {
        val filter = liveDeliveryFilter.value ?: DeliveryTransporterFilter()

        filter.division = division

        liveDeliveryFilter.postValue(filter)
    }


    fun resetFilter() {

        val filter = liveDeliveryFilter.value ?: DeliveryTransporterFilter()
        filter.searchTerm = null
        // The range runs from Date().now().offset(0, -1, 0) to now.
        filter.dateFrom = Date().now().offset(0, -1, 0)
        filter.dateTo = Date().now()
        // Status "-1" and the All direction are the values that filterResults skips, so a reset
        // shows every delivery in the range.
        filter.status = GT_DELIVERY_STATUS("-1", "All")
        filter.direction = KeyValueModel(
            DeliveryDirectionEnum.All.status,
            DeliveryDirectionEnum.truckStatusDescription(DeliveryDirectionEnum.All.status)
        )
        filter.division = null
        // New OneTimeLiveData instances replace the old ones instead of posting to them, so
        // observers registered on the old instances receive nothing further from these fields.
        eventStatus = OneTimeLiveData()
        liveDirection = OneTimeLiveData()
        liveDivision = OneTimeLiveData()
        liveDeliveryFilter.postValue(filter)
    }

    /**
     * With no filtered deliveries, nothing is requested and nothing is posted to livePreviewFile.
     */
    fun downloadExcel() = task {
        if (deliveries.isEmpty()) {
            return@task
        }
        val deliveryColummns = ExportColummns.deliveryColummnsTransporter
        val exportOrders = getExportOrderRequest()
        // The device's time zone ID, such as "Europe/Berlin", is sent so the server can format
        // times for this device.
        val timezone = Calendar.getInstance().timeZone.id

        val input = DownloadRequest(deliveryColummns, exportOrders, "orders.xlsx", timezone)
        val response = exportService.exportExcel(input)

        val file =
            File("${TitanApplication.titanApp.getExternalFilesDir("titanDocuments")?.toPath()}/orders.xlsx")
        // Files.write with no options creates or truncates the file, so each export overwrites the
        // previous orders.xlsx.
        Files.write(file.toPath(), response.bytes())
        livePreviewFile.postValue(file)
    }

    /**
     * Same flow as downloadExcel, but with the PDF column set and exportPdf. It writes to
     * orders.pdf, which is overwritten on each run.
     */
    fun downloadPdf() = task {
        if (deliveries.isEmpty()) {
            return@task
        }
        val deliveryColummns = ExportColummns.deliveryColummnsTransporterPdf

        val exportOrders = getExportOrderRequest()
        val timezone = Calendar.getInstance().timeZone.id

        val input = DownloadRequest(deliveryColummns, exportOrders, "orders.pdf", timezone)
        val response = exportService.exportPdf(input)

        val file =
            File("${TitanApplication.titanApp.getExternalFilesDir("titanDocuments")?.toPath()}/orders.pdf")
        Files.write(file.toPath(), response.bytes())
        livePreviewFile.postValue(file)
    }

    /**
     * Builds one row per delivery item, repeating that delivery's fields on every row. For
     * example, deliveries with 3 and 2 items give 5 rows. A delivery whose ITEMS is null adds no
     * rows.
     */
    private fun getExportOrderRequest(): ArrayList<ExportOrder> {

        val exportOrders = arrayListOf<ExportOrder>()

        deliveries.forEach { delivery ->
            var name = ""
            delivery.ITEMS?.forEach {
                name += it.materialDescriptionFormatted + " (" + it.quantityFormatted + ")"
                // Item-level fields (description, quantity, pallets, unit) come from the item.
                // Status and truck timestamps come from the delivery, converted to display text
                // through DataUtils and TruckStatusEnum.
                exportOrders.add(
                    ExportOrder(
                        delivery.DELIVERY,
                        delivery.creationDateExcel(),
                        delivery.deliveryDateTimeFormatted(),
                        delivery.LOADING_POINT_NAME,
                        DataUtils.getIncoterm(delivery.incoterms),
                        DataUtils.getDivision(delivery.division),
                        it.MATERIAL_DESCR,
                        it.deliveryQuantityFormatted,
                        it.palletFormatted,
                        it.uomFormatted,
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
                        status = DataUtils.getDeliveryStatus(delivery.status),
                        truck_status = TruckStatusEnum.truckStatusDescription(delivery.truckStatusEnum().status),
                        truck_enter = delivery.truckEnteredDateTimeFormatted(),
                        loading_start = delivery.loadingStartedDateTimeFormatted(),
                        loading_end = delivery.loadingFinishedDateTimeFormatted(),
                        truck_exit = delivery.truckExitedDateTimeFormatted(),
                        ""
                    )
                )
            }


        }

        // Order follows deliveries, and within each delivery follows its ITEMS.
        return exportOrders
    }
}
