/*
 * Loads the signed-in user's sales orders for the filter's date range, narrows them on the device
 * by the other filter criteria, and publishes the result to observers. Filter setters change one
 * shared SalesOrderFilter instance and re-post it. Those changes reach the order list only on the
 * next getSalesOrders call. The loaded list is also kept in `orders`, which the Excel and PDF
 * exports read, so an export sends nothing until a load has produced orders. A separate call
 * reports whether the user has any valid contracts.
 */
package com.bratedex.titanup.ui.fragments.sales_orders

import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_DIVISION
import com.bratedex.titanup.data.GT_INCOTERM
import com.bratedex.titanup.data.GT_ORDER_STATUS
import com.bratedex.titanup.data.GT_PLANT
import com.bratedex.titanup.data.GT_SO_LIST
import com.bratedex.titanup.data.GT_VALID_TRANSPGRP
import com.bratedex.titanup.data.SalesOrderListResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.data.input.DownloadRequest
import com.bratedex.titanup.data.input.ExportColummns
import com.bratedex.titanup.data.input.ExportSaleOrder
import com.bratedex.titanup.data.internal.KeyValueModel
import com.bratedex.titanup.data.internal.SalesOrderFilter
import com.bratedex.titanup.extensions.format
import com.bratedex.titanup.extensions.now
import com.bratedex.titanup.extensions.offset
import com.bratedex.titanup.extensions.toDateString
import com.bratedex.titanup.network.interfaces.exportService
import com.bratedex.titanup.network.interfaces.getValidDataService
import com.bratedex.titanup.network.interfaces.salesOrderService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.DataUtils
import com.bratedex.titanup.utilities.OneTimeLiveData
import com.bratedex.titanup.utilities.TaskHandler
import java.io.File
import java.nio.file.Files
import java.util.Calendar
import java.util.Date

class SalesOrdersViewModel : BaseViewModel() {

    /**
     * Success posts a new list; the 200/900 error path clears and re-posts the list held in
     * `orders`, so a list an observer already holds can be emptied in place.
     */
    var liveSalesOrders = MutableLiveData<ArrayList<GT_SO_LIST>>()
    /**
     * Setters and resetFilter change this one instance in place and post it again, so observers
     * get the same object with new field values.
     */
    val liveSalesOrderFilter = MutableLiveData<SalesOrderFilter>(SalesOrderFilter())

    /**
     * resetFilter replaces these four with new instances, so observers attached before a reset
     * stay on the old objects.
     */
    var liveDistributionChannel = OneTimeLiveData<KeyValueModel>()
    var livePlant = OneTimeLiveData<KeyValueModel>()
    var liveIncoterm = OneTimeLiveData<KeyValueModel>()
    var liveDivision = OneTimeLiveData<KeyValueModel>()
    /**
     * Receives the written export file once downloadExcel or downloadPdf succeeds.
     */
    var livePreviewFile = OneTimeLiveData<File>()
    var liveRefresh = OneTimeLiveData<GT_SO_LIST>()
    /**
     * The last loaded and filtered orders; both exports read it, and an empty list makes them
     * return without a request.
     */
    private var orders: ArrayList<GT_SO_LIST> = arrayListOf()

    /**
     * True only when the contracts call returned a non-null, non-empty list.
     */
    var liveValidContracts = MutableLiveData<Boolean>()

    /**
     * Init completion is reported false first and set true once the first order load's task
     * completes.
     */
    init {
        vmInitComplete.postValue(false)
        getSalesOrders().onComplete {
            vmInitComplete.postValue(true)
        }
    }

    /**
     * Only the date range goes to the server; search term, transport group, incoterm, division,
     * plant and status are applied locally by filterResults.
     */
    fun getSalesOrders(): TaskHandler = task {
        val valueInput = BaseInput()
        val filter = liveSalesOrderFilter.value ?: SalesOrderFilter()
        val requestBuilder = salesOrderService.salesOrderList(
                soldTo = AuthenticationUtil.user?.sapCode.toString(),
                dateFrom = filter.dateFrom.toDateString(),
                dateTo = filter.dateTo.toDateString(),
                portalID = valueInput.portalID,
                language = valueInput.language,
                salesOrder = ""
        )
        val response = requestBuilder.response().filterResults(filter)

        val mutableList = response.GT_SO_LIST
        // A null list from the service becomes an empty list, so `orders` is never null.
        orders = mutableList ?: ArrayList()
        liveSalesOrders.postValue(orders)
    }.catchHttpError {
        // Codes 200 and 900 are treated as an empty result
        if (it.code == 200 || it.code == 900) {
            orders.clear()
            liveSalesOrders.postValue(orders)
        } else
            throw it
    }

    /**
     * With a search term, an order must match it on its sales order number or its lowercased
     * ship-to address and also pass all five checks; without one, only the five checks apply.
     * Example: searchTerm set, address matches, plant check fails, so the order is dropped.
     */
    private fun SalesOrderListResult.filterResults(filter: SalesOrderFilter): SalesOrderListResult {

        // Replaces GT_SO_LIST in place and returns the same result object; a null list stays null
        // and the caller maps it to an empty list.
        GT_SO_LIST = GT_SO_LIST?.filter {
            // A null or empty search term is treated as no search, so every order goes straight to
            // the five checks.
            if (!filter.searchTerm.isNullOrEmpty()) {
                if (filter.checkSearchTerm(it.SALES_ORDER) || filter.checkSearchTerm(it.SHIP_TO_ADDRESS?.lowercase())) {
                    filter.checkTranspGroup(it.TRANSP_GROUP) &&
                            filter.checkIncoterm(it.INCOTERMS) &&
                            filter.checkDivision(it.DIVISION) &&
                            filter.checkPlant(it.PLANT) &&
                            filter.checkStatus(it.ORDER_STATUS)
                } else {
                    false
                }
            } else {
                filter.checkTranspGroup(it.TRANSP_GROUP) &&
                        filter.checkIncoterm(it.INCOTERMS) &&
                        filter.checkDivision(it.DIVISION) &&
                        filter.checkPlant(it.PLANT) &&
                        filter.checkStatus(it.ORDER_STATUS)
            }
        }?.let { ArrayList(it) }

        return this
    }

    /**
     * Each filter setter changes only its own field and posts the filter; none of them reloads the
     * orders.
     */
    fun setFilterPlant(gtPlant: GT_PLANT) {
        (liveSalesOrderFilter.value ?: SalesOrderFilter()).also {
            it.plant = gtPlant
            liveSalesOrderFilter.postValue(it)
        }
    }

    fun setFilterDistributionChannel(gtChannel: GT_VALID_TRANSPGRP) {
        (liveSalesOrderFilter.value ?: SalesOrderFilter()).also {
            it.transpGroup = gtChannel
            liveSalesOrderFilter.postValue(it)
        }
    }

    fun setFilterIncoterm(gtIncoterm: GT_INCOTERM) {
        (liveSalesOrderFilter.value ?: SalesOrderFilter()).also {
            it.incoterm = gtIncoterm
            liveSalesOrderFilter.postValue(it)
        }
    }

    fun setFilterDivision(gtDivision: GT_DIVISION) {
        (liveSalesOrderFilter.value ?: SalesOrderFilter()).also {
            it.division = gtDivision
            liveSalesOrderFilter.postValue(it)
        }
    }

    /**
     * This setter stores the status without posting the filter; the status takes effect when
     * getSalesOrders next reads the filter.
     */
    fun setFilterStatus(gtStatus: GT_ORDER_STATUS?) {
        (liveSalesOrderFilter.value ?: SalesOrderFilter()).also {
            it.status = gtStatus
        }
    }

    fun setDateTo(date: Date) {
        (liveSalesOrderFilter.value ?: SalesOrderFilter()).also {
            it.dateTo = date
            liveSalesOrderFilter.postValue(it)
        }
    }

    fun setDateFrom(date: Date) {
        (liveSalesOrderFilter.value ?: SalesOrderFilter()).also {
            it.dateFrom = date
            liveSalesOrderFilter.postValue(it)
        }
    }

    /**
     * Clears the search term and all four dropdown criteria and resets the dates; the status field
     * is not changed here.
     */
    fun resetFilter() {
        (liveSalesOrderFilter.value ?: SalesOrderFilter()).also {
            it.searchTerm = null
            it.dateFrom = now(Date()).offset(0, -1, 0)
            it.dateTo = now(Date())
            it.plant = null
            it.transpGroup = null
            it.incoterm = null
            it.division = null

            // Fresh one-time holders drop any pending plant, channel, incoterm or division value;
            // observers must attach to the new instances.
            livePlant = OneTimeLiveData()
            liveDistributionChannel = OneTimeLiveData()
            liveIncoterm = OneTimeLiveData()
            liveDivision = OneTimeLiveData()
            // Posting notifies filter observers; the order list itself changes only when
            // getSalesOrders runs again.
            liveSalesOrderFilter.postValue(it)
        }
    }

    /**
     * Exports the loaded orders with the spreadsheet column set, writes the response bytes to a
     * fixed file name, and posts that file.
     */
    fun downloadExcel(): TaskHandler = task {
        if (orders.isEmpty())
            return@task

        val columns = ExportColummns.saleOrderColummns
        val exportProductSpecifications = getExportSaleOrderRequest()

        val requestBody = DownloadRequest(
            columns,
            exportProductSpecifications,
            "requests.xlsx",
            Calendar.getInstance().timeZone.id
        )

        val body = exportService.exportExcel(requestBody)
        // The file name is fixed, so each Excel export overwrites the previous one in the same app
        // directory.
        val dest = File(TitanApplication.titanApp.getExternalFilesDir("titanDocuments")?.toPath().toString() + "/requests.xlsx")
        body.let {
            Files.write(dest.toPath(), body.bytes())
        }

        livePreviewFile.postValue(dest)
    }

    /**
     * Same flow as downloadExcel, but with the PDF column set and the export service's PDF call.
     */
    fun downloadPdf(): TaskHandler = task {
        if (orders.isEmpty())
            return@task

        val columns = ExportColummns.saleOrderColummnsPdf
        val exportProductSpecifications = getExportSaleOrderRequest()

        val requestBody = DownloadRequest(
            columns,
            exportProductSpecifications,
            "requests.pdf",
            Calendar.getInstance().timeZone.id
        )

        val body = exportService.exportPdf(requestBody)
        // The file name is fixed, so each PDF export overwrites the previous one in the same app
        // directory.
        val dest = File(TitanApplication.titanApp.getExternalFilesDir("titanDocuments")?.toPath().toString() + "/requests.pdf")
        body.let {
            Files.write(dest.toPath(), body.bytes())
        }

        livePreviewFile.postValue(dest)
    }

    /**
     * Builds one export row per loaded order. Product, pallet, quantity, unit, values and currency
     * come from the first item only, so further items do not appear in the row.
     */
    private fun getExportSaleOrderRequest(): ArrayList<ExportSaleOrder> {
        val list = ArrayList<ExportSaleOrder>()
        orders.forEach {
            // Item summary text, built but not exported
            it.ITEMS?.let { items ->
                var descrFormatted = ""
                items.forEach { item ->
                    descrFormatted = descrFormatted + item.descriptionFormatted + " (" + item.openQuantityFormatted + ")"
                }
            }
            list.add(
                ExportSaleOrder(
                    request_id = it.SALES_ORDER,
                    contract_id = it.REF_CONTRACT,
                    creation_date = it.createdOn()?.format("yyyy-MM-dd'T'HH:mm:ss.SSS"),
                    sales_point = DataUtils.getPlant(it.plant),
                    delivery_name = it.SHIP_TO_NAME,
                    delivery_address = it.SHIP_TO_ADDRESS,
                    transportation_type = DataUtils.getIncoterm(it.incoterms),
                    type_of_material = DataUtils.getDivision(it.divison),
                    packaging = it.transpGroupFormatted,
                    product = it.ITEMS?.firstOrNull()?.DESCRIPTION,
                    tons_per_pallet = it.ITEMS?.firstOrNull()?.palletFormatted,
                    quantity = it.ITEMS?.firstOrNull()?.QUANTITY.toString(),
                    uom = it.ITEMS?.firstOrNull()?.uomFormatted,
                    net_value = it.ITEMS?.firstOrNull()?.netValue,
                    tax_value = it.ITEMS?.firstOrNull()?.taxValue,
                    currency = it.ITEMS?.firstOrNull()?.CURRENCY,
                    status = DataUtils.getOrderStatus(it.orderStatus),
                    credit_check = DataUtils.getCreditStatus(it.creditStatus),
                    rejcet_status = DataUtils.getRejectionStatus(it.rejectionStatus),
                    comment = it.COMMENT
                )
            )
        }

        return list
    }

    /**
     * Posts true when the service lists at least one contract for the user, otherwise false.
     */
    fun getValidContracts(): TaskHandler = task {
        val valueInput = BaseInput()
        val requestBuilder = getValidDataService.getValidContracts(
                portalID = valueInput.portalID,
                language = valueInput.language,
                soldTo = AuthenticationUtil.user?.sapCode.toString()
        )
        val response = requestBuilder.response()

        if (response.contracts != null && response.contracts.size > 0)
            liveValidContracts.postValue(true)
        else
            liveValidContracts.postValue(false)

    }.catchHttpError {
        // Codes 200 and 900 mean no valid contracts
        if (it.code == 200 || it.code == 900) {
            liveValidContracts.postValue(false)
        } else
            throw it
    }
}
