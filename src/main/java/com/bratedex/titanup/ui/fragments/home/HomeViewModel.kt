/*
 * Builds the signed-in customer's home dashboard. load runs one task that fetches recent sales
 * orders and derives ordered tons, delivered tons, order count and unit for selectedDivision, then
 * fetches open deliveries and valid contracts, posting each result to its own LiveData.
 * getCreditList runs separately and keeps only credit entries that have a division matching
 * selectedDivision. An HttpErrorException with code 200 or 900 is handled as an empty result, and
 * any other code is rethrown out of the task.
 */
package com.bratedex.titanup.ui.fragments.home

import androidx.lifecycle.MutableLiveData
import com.bratedex.titanup.data.DeliveryListResult
import com.bratedex.titanup.data.GT_CUSTOMER_CREDIT
import com.bratedex.titanup.data.GT_DIVISION
import com.bratedex.titanup.data.SalesOrderListResult
import com.bratedex.titanup.data.ValidContractsResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.data.internal.HomeModel
import com.bratedex.titanup.exceptions.HttpErrorException
import com.bratedex.titanup.extensions.now
import com.bratedex.titanup.extensions.offset
import com.bratedex.titanup.extensions.toDateString
import com.bratedex.titanup.network.interfaces.deliveryService
import com.bratedex.titanup.network.interfaces.getValidDataService
import com.bratedex.titanup.network.interfaces.salesOrderService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.OneTimeLiveData
import com.bratedex.titanup.utilities.TaskHandler
import java.util.ArrayList
import java.util.Date

class HomeViewModel: BaseViewModel() {

  var liveDeliveries = MutableLiveData<Int>()
  var liveHomeModel = MutableLiveData<HomeModel>()
  var liveOrder = OneTimeLiveData<Boolean>()
  var liveGroupCreditList = MutableLiveData<ArrayList<GT_CUSTOMER_CREDIT>>()
  var liveContracts = MutableLiveData<Boolean>()
  /**
   * Read by both load and getCreditList, so set it before calling them; while it is null,
   * getCreditList compares each division's DIVISION against null.
   */
  var selectedDivision: GT_DIVISION? = null
  var filteredList: ArrayList<GT_CUSTOMER_CREDIT> = arrayListOf()
  var liveDivisions = OneTimeLiveData<GT_DIVISION>()

  init {
    // Posted before load starts so observers treat the view model as not ready until the first
    // load task completes.
    vmInitComplete.postValue(false)
    load().onComplete {
      vmInitComplete.postValue(true)
    }
  }


  fun load(): TaskHandler = task {
    //GET SO
    val salesOrders = getSalesOrders()
    //GET SALES ORDERS MODEL FOR HOME
    val homeModel = HomeModel(
      null,
      orderedTons = salesOrders.salesOrderTotalQty(selectedDivision),
      salesOrderListResult = salesOrders,
      deliveredTons = salesOrders.deliveredTons(selectedDivision),
      soCount = salesOrders.countRequests(),
      uom = salesOrders.getUoM(selectedDivision)
    )
    // Posted before deliveries and contracts are requested, so the summary still reaches observers
    // if those later calls fail.
    liveHomeModel.postValue(homeModel)
    //GET DELIVERIES
    try {
      val deliveries = getDeliveries()
      liveDeliveries.postValue(deliveries.list.size)
    } catch (e:HttpErrorException) {
      // With these codes liveDeliveries is not posted and keeps its previous value, which is empty
      // on the first load.
      if (e.code == 200 || e.code == 900) {
        //Sem vendas pendentes, prossegue
      } else {
        throw e
      }
    }
    try {
      val validContracts = getValidContracts()
      // Any contract count above zero posts true and an empty list posts false.
      if(validContracts.contracts.count() > 0) {
        liveContracts.postValue(true)
      } else {
        liveContracts.postValue(false)
      }
    } catch (e:HttpErrorException) {
      // Unlike the delivery case, these codes post false, so a previous true does not remain
      // shown.
      if (e.code == 200 || e.code == 900) {
        liveContracts.postValue(false)
      } else {
        throw e
      }
    }
  }

  //GET CREDIT LIST
  fun getCreditList(): TaskHandler = task {
    try {
      val input = BaseInput()
      val response = salesOrderService.creditList(
          soldTo = AuthenticationUtil.user?.sapCode.toString(),
          date = Date().now().toDateString(),
          language = input.language,
          portalID = input.portalID)

      // A new list replaces the previous one, so results from earlier calls do not build up; an
      // entry is added once for each of its divisions that matches.
      filteredList = ArrayList()
      response.response().customerCreditList.forEach { creditList ->
        creditList.divisions.forEach { division ->
          if (division.DIVISION == selectedDivision?.DIVISION) {
            filteredList.add(creditList)
          }
        }
      }
      liveGroupCreditList.postValue(filteredList)
    } catch (e:HttpErrorException) {
      // Nothing is posted here, so liveGroupCreditList keeps its previous list.
      if (e.code == 200 || e.code == 900) {
      } else {
        throw e
      }
    }
  }


  //GET LAST 1 MONTH SO LIST
  private suspend fun getSalesOrders(): SalesOrderListResult = salesOrderService.salesOrderList(
    soldTo = AuthenticationUtil.user?.sapCode.toString(),
    dateFrom = Date().now().offset(0, -1, 0).toDateString(),
    dateTo = Date().now().toDateString(),
    salesOrder = "",
    portalID = BaseInput().portalID,
    language = BaseInput().language
  ).response()

  //GET  DELIVERY LIST
  private suspend fun getDeliveries(): DeliveryListResult = deliveryService.getDeliveryList(
      dateFrom = Date().now().offset(0, -1, 0).toDateString(),
      dateTo = Date().now().toDateString(),
      onlyOpen = "true",
      portalID = BaseInput().portalID,
      language = BaseInput().language,
      partner = AuthenticationUtil.user?.sapCode.toString(),
      salesOrder = "",
      delivery = "",
      sto = "").response()

  /**
   * Unlike the sales order and delivery requests, this one has no date range and is filtered only
   * by portal, language and sold-to code.
   */
  private suspend fun getValidContracts(): ValidContractsResult = getValidDataService.getValidContracts(
      portalID = BaseInput().portalID,
      language = BaseInput().language,
      soldTo = AuthenticationUtil.user?.sapCode.toString()).response()
}
