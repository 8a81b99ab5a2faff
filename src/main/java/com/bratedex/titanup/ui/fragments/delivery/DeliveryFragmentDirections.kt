/*
 * Builds the navigation requests for each way out of the delivery screen. Each request pairs an
 * action ID from the app's resources with a Bundle of arguments. Callers use the companion
 * functions, which wrap their parameters in private data classes that implement NavDirections. A
 * NavController given one of these reads actionId and arguments to move on. Arguments are packed
 * only when the arguments property is read, so a type that can't go into a Bundle fails at that
 * moment, not when the request is created.
 */
package com.bratedex.titanup.ui.fragments.delivery

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratedex.titanup.R
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.data.internal.PickerModel
import java.io.Serializable

@Suppress("ClassName")
class DeliveryFragmentDirections private constructor() {
  /**
   * As a data class, two requests with equal fields compare equal and share a hash code, which
   * lets callers compare or deduplicate requests by value.
   */
  private data class ActionDeliveryFragmentToTransportCompanyFragment(
    val truck: String,
    val trailer: String,
    val transportId: String,
    val delivery: String,
    val salesOrder: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_deliveryFragment_to_transportCompanyFragment

    /**
     * Each read builds a fresh Bundle, so changes a caller makes to one result don't show up in
     * the next read. Keys are plain string literals, so a destination reading these values must
     * use exactly the same names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("truck", this.truck)
        result.putString("trailer", this.trailer)
        result.putString("transportId", this.transportId)
        result.putString("delivery", this.delivery)
        result.putString("salesOrder", this.salesOrder)
        return result
      }
  }

  private data class ActionDeliveryFragmentToDriverFragment(
    val transportCompany: String,
    val salesOrder: String,
    val sto: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_deliveryFragment_to_driverFragment

    /**
     * The three Strings are stored as given; nothing here checks them or fills in defaults.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transportCompany", this.transportCompany)
        result.putString("salesOrder", this.salesOrder)
        result.putString("sto", this.sto)
        return result
      }
  }

  private data class ActionDeliveryFragmentToTruckFragment(
    val companyId: String,
    val salesOrder: String,
    val delivery: String,
    val isFromTerminal: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_deliveryFragment_to_truckFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("companyId", this.companyId)
        result.putString("salesOrder", this.salesOrder)
        result.putString("delivery", this.delivery)
        // Unlike the String values, isFromTerminal is stored as a primitive boolean.
        result.putBoolean("isFromTerminal", this.isFromTerminal)
        return result
      }
  }

  private data class ActionDeliveryFragmentToCreateDeliveryFragment(
    val soId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_deliveryFragment_to_createDeliveryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("soId", this.soId)
        return result
      }
  }

  private data class ActionDeliveryFragmentToDeliveryDetailsFragment(
    val delivery: GT_DELIVERY_LIST
  ) : NavDirections {
    override val actionId: Int = R.id.action_deliveryFragment_to_deliveryDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs against the declared class each time arguments is read. If the class
        // implements both interfaces, Parcelable wins. If it implements neither, the getter throws
        // UnsupportedOperationException, so the failure appears only when navigation reads the
        // arguments.
        if (Parcelable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)) {
          result.putParcelable("delivery", this.delivery as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)) {
          result.putSerializable("delivery", this.delivery as Serializable)
        } else {
          throw UnsupportedOperationException(GT_DELIVERY_LIST::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionDeliveryFragmentToDeliveryDetailsNotificationFragment(
    val deliveryId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_deliveryFragment_to_deliveryDetailsNotificationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deliveryId", this.deliveryId)
        return result
      }
  }

  private data class ActionDeliveryFragmentToPickerFragment(
    val pickerModel: PickerModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_deliveryFragment_to_pickerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This follows the same Parcelable-then-Serializable order as the delivery details
        // request, keyed here as pickerModel.
        if (Parcelable::class.java.isAssignableFrom(PickerModel::class.java)) {
          result.putParcelable("pickerModel", this.pickerModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickerModel::class.java)) {
          result.putSerializable("pickerModel", this.pickerModel as Serializable)
        } else {
          throw UnsupportedOperationException(PickerModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory takes the same parameters as its data class and returns it typed only as
   * NavDirections, so callers never see the private classes.
   */
  companion object {
    fun actionDeliveryFragmentToTransportCompanyFragment(
      truck: String,
      trailer: String,
      transportId: String,
      delivery: String,
      salesOrder: String
    ): NavDirections = ActionDeliveryFragmentToTransportCompanyFragment(
        truck = truck, 
        trailer = trailer, 
        transportId = transportId, 
        delivery = delivery, 
        salesOrder = salesOrder
    )

    fun actionDeliveryFragmentToDriverFragment(
      transportCompany: String,
      salesOrder: String,
      sto: String
    ): NavDirections = ActionDeliveryFragmentToDriverFragment(
        transportCompany = transportCompany, 
        salesOrder = salesOrder, 
        sto = sto
    )

    fun actionDeliveryFragmentToTruckFragment(
      companyId: String,
      salesOrder: String,
      delivery: String,
      isFromTerminal: Boolean
    ): NavDirections = ActionDeliveryFragmentToTruckFragment(
        companyId = companyId, 
        salesOrder = salesOrder, 
        delivery = delivery, 
        isFromTerminal = isFromTerminal
    )

    /**
     * A destination that needs no data gets an ActionOnlyNavDirections, whose arguments Bundle is
     * empty.
     */
    fun actionDeliveryFragmentToDeliveryStatusFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deliveryFragment_to_deliveryStatusFragment)

    fun actionDeliveryFragmentToCreateDeliveryFragment(soId: String): NavDirections =
        ActionDeliveryFragmentToCreateDeliveryFragment(soId)

    /**
     * The delivery object goes into the Bundle whole, as a Parcelable or Serializable, rather than
     * as separate fields.
     */
    fun actionDeliveryFragmentToDeliveryDetailsFragment(delivery: GT_DELIVERY_LIST): NavDirections =
        ActionDeliveryFragmentToDeliveryDetailsFragment(delivery)

    fun actionDeliveryFragmentToDeliveryDetailsNotificationFragment(deliveryId: String): NavDirections =
        ActionDeliveryFragmentToDeliveryDetailsNotificationFragment(deliveryId)

    fun actionDeliveryFragmentToPickerFragment(pickerModel: PickerModel): NavDirections =
        ActionDeliveryFragmentToPickerFragment(pickerModel)

    /**
     * Like the status action, the map action carries only its action ID and no arguments.
     */
    fun actionDeliveryFragmentToDeliveryMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deliveryFragment_to_deliveryMapFragment)
  }
}
