/*
 * Loads a transporter's home screen data and publishes it through liveHomeModel as one
 * HomeTransporterModel. load runs once on construction and fetches a month of deliveries, the STO
 * list and the valid drivers. loadDeliveries refetches only the deliveries and reuses the STO list
 * and drivers cached in fields by the last load. HTTP errors post null to the LiveData, so
 * observers and getDeliveriesForDate must handle a missing model. Other errors are only logged.
 */
package com.bratedex.titanup.ui.fragments.home_transporter

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.bratedex.titanup.data.DeliveryListResult
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.data.STOListResult
import com.bratedex.titanup.data.UpdateDelivery
import com.bratedex.titanup.data.ValidDriversResult
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.data.internal.HomeTransporterModel
import com.bratedex.titanup.extensions.date
import com.bratedex.titanup.extensions.day
import com.bratedex.titanup.extensions.now
import com.bratedex.titanup.extensions.offset
import com.bratedex.titanup.extensions.toDateString
import com.bratedex.titanup.network.interfaces.deliveryService
import com.bratedex.titanup.network.interfaces.getValidDataService
import com.bratedex.titanup.network.interfaces.stoService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.OneTimeLiveData
import com.bratedex.titanup.utilities.TaskHandler
import java.util.ArrayList
import java.util.Date

class HomeTransporterViewModel : BaseViewModel() {
  /**
   * These fields are null until load has finished, and they stay null if their own fetch fails.
   * loadDeliveries then passes null on into the model.
   */
  private var drivers: ValidDriversResult? = null
  private var stoList: STOListResult? = null
  val liveHomeModel = MutableLiveData<HomeTransporterModel>()
  var deliveryList: ArrayList<GT_DELIVERY_LIST> = arrayListOf()

  var liveRefresh: OneTimeLiveData<UpdateDelivery> = OneTimeLiveData()

  init {
    load()
  }


  fun load() = task {
    val transporterId = AuthenticationUtil.user?.sapCode.toString()
    // A failure here ends the task before anything is posted, unlike the STO and driver fetches
    // below, which swallow their errors.
    val deliveries = getDeliveries(CalendarDay.today(), transporterId, null)
    stoList = getStoList(transporterId)
    drivers = getDrivers(transporterId)
    liveHomeModel.postValue(HomeTransporterModel(deliveries, stoList, drivers))
  }.catch_ {
    Log.d("", "")
  }.catchHttpError {
    liveHomeModel.postValue(null)
  }

  /**
   * If this runs before load has completed, the posted model carries null STO list and drivers.
   */
  fun loadDeliveries(calendarDay: CalendarDay, assigned: Boolean?) = task {
    val transporterId = AuthenticationUtil.user?.sapCode.toString()
    val deliveries = getDeliveries(calendarDay, transporterId, assigned)
    liveHomeModel.postValue(HomeTransporterModel(deliveries, stoList, drivers))
  }.catch_ {
    Log.d("", "")
  }.catchHttpError {
    liveHomeModel.postValue(null)
  }

  // get deliveries in given month
  private suspend fun getDeliveries(
    calendarDay: CalendarDay,
    transporterId: String,
    assigned: Boolean?
  ): DeliveryListResult {
    // The result of the first offset call is not used, so the shift relies on offset changing date
    // itself. If day() is the day of the month, a date of the 17th moves back 16 days to the 1st.
    val date = calendarDay.date()
    val daysSinceFirst = (date.day() - 1)
    date.offset(-daysSinceFirst, 0, 0)
    // monthLater is built on a fresh Date copy so that date keeps the month start used for
    // dateFrom.
    val monthLater = Date(date.time).offset(0, 1, 0)
    val baseInput = BaseInput()
    val dateFrom = date.toDateString()
    val dateTo = monthLater.toDateString()
    return deliveryService.getDeliveryList(
      dateFrom,
      dateTo,
      "true",
      baseInput.portalID,
      baseInput.language,
      transporterId,
      "",
      "",
      ""
    ).response()
  }

  // get valid driver
  private suspend fun getDrivers(transporterId: String): ValidDriversResult? {
    val baseInput = BaseInput()
    val response = getValidDataService.getValidDrivers(
      baseInput.portalID,
      baseInput.language,
      transporterId,
      "",
      "",
      ""
    )
    // A failed response becomes null here so that load can still post deliveries without drivers.
    return try {
      response.response()
    } catch (error: Exception) {
      null
    }
  }

  private suspend fun getStoList(transporterId: String): STOListResult? {
    val baseInput = BaseInput()
    // The STO window runs from one month before the current time up to now, independent of the
    // selected calendar day.
    val dateFrom = Date().offset(0, -1, 0).toDateString()
    val dateTo = Date().now().toDateString()

    val response = stoService.stoList(
      dateFrom,
      dateTo,
      "",
      transporterId,
      baseInput.portalID,
      baseInput.language
    )
    return try {
      response.response()
    } catch (error: Exception) {
      null
    }
  }


  /**
   * This reads the last posted model synchronously. It returns an empty list if nothing was loaded
   * yet or if the last load posted null after an HTTP error.
   */
  fun getDeliveriesForDate(day: CalendarDay, assigned: Boolean?): ArrayList<GT_DELIVERY_LIST> {
    return liveHomeModel.value?.deliveries?.getDeliveriesForDate(
      day.date(), assigned
    ) ?: arrayListOf()
  }


}
