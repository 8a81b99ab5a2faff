/*
 * Shows one delivery opened from a push notification: it reads a delivery id from the navigation
 * arguments, asks the view model to load it, and fills the layout when liveDelivery emits.
 * onCreateView runs setupViews, setupArguments and setupObservers in that order, so the request
 * starts before the observers are attached and the loaded value reaches them once they observe.
 * The delivery field is set only by the liveDelivery observer, and setDetails and the liveRefresh
 * observer both read it. The toolbar update action navigates to a transport-update screen, passing
 * liveRefresh along; liveRefresh emissions patch the transport fields of the shown delivery in
 * place.
 */
package com.bratedex.titanup.ui.fragments.delivery_details

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.bratedex.titanup.R
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.databinding.FragmentDeliveryDetailsBinding
import com.bratedex.titanup.enum_.SalesOrderStatusEnum
import com.bratedex.titanup.enum_.UserTypeEnum
import com.bratedex.titanup.extensions.setTextColorRes
import com.bratedex.titanup.gcm.FirebaseCloudReceiver
import com.bratedex.titanup.ui.activities.main.getBottomNavigationView
import com.bratedex.titanup.ui.fragments.base.BaseFragment
import com.bratedex.titanup.utilities.AuthenticationUtil

class DeliveryDetailsNotificationFragment :
    BaseFragment<FragmentDeliveryDetailsBinding, DeliveryDetailsViewModel>() {
    /**
     * Assigned only inside the liveDelivery observer, so any read before the first emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var delivery: GT_DELIVERY_LIST
    private lateinit var deliveryId: String

    override fun onCreateView(rootView: View) {
        setupViews()
        setupArguments()
        setupObservers()
    }

    private fun setupViews() {
        toolbar.ivBack.visibility = View.VISIBLE
        getBottomNavigationView().visibility = View.GONE
        toolbar.tvTitle.text = getString(R.string.delivery_details)

        // The current state is read from elDetails.isExpanded on each tap, so the arrow and panel
        // stay in step: expanding hides the llDefault summary and turns the arrow to 180 degrees,
        // and collapsing reverses both.
        getBinding().ivArrow.setOnClickListener {
            if (getBinding().elDetails.isExpanded) {
                getBinding().elDetails.collapse()
                getBinding().llDefault.visibility = View.VISIBLE
                getBinding().ivArrow.rotation = 0f
            } else {
                getBinding().elDetails.expand()
                getBinding().llDefault.visibility = View.GONE
                getBinding().ivArrow.rotation = 180f
            }
        }
    }

    private fun setupArguments() {
        // The loader is shown before the request, and the onComplete callback hides it again.
        startLoader()
        val args: DeliveryDetailsNotificationFragmentArgs by navArgs()
        deliveryId = args.deliveryId

        getViewModel().getDeliveries(
            deliveryId
        ).onComplete {
            endLoader()
        }
    }

    private fun setDetails() {
        getBinding().tvDeliveryNumber.text = "#" + delivery.deliveryFormatted

        // Transport users see the transaction type. The transporter row further down uses the
        // opposite test, so each user type sees exactly one of the two.
        if (AuthenticationUtil.getUser()?.userType == UserTypeEnum.Transport.type) {
            getBinding().tvTransactionType.visibility = View.VISIBLE
            getBinding().tvTransactionType.text = delivery.transactionTypeFormatted
        } else {
            getBinding().tvTransactionType.visibility = View.GONE
        }

        getBinding().tvStatus.text = delivery.statusFormatted

        // Only three statuses get their own icon and colour; for example NotDelivered gives the
        // not-processed icon with red text, and any other value falls through to the grey
        // not-relevant style.
        if (delivery.STATUS == SalesOrderStatusEnum.NotDelivered.status) {
            getBinding().ivStatus.setImageResource(R.drawable.status_not_processed)
            getBinding().tvStatus.setTextColorRes(R.color.red)
        } else if (delivery.STATUS == SalesOrderStatusEnum.PartiallyCompleted.status) {
            getBinding().ivStatus.setImageResource(R.drawable.status_partially_processed)
            getBinding().tvStatus.setTextColorRes(R.color.yellow)
        } else if (delivery.STATUS == SalesOrderStatusEnum.Completed.status) {
            getBinding().ivStatus.setImageResource(R.drawable.status_processed)
            getBinding().tvStatus.setTextColorRes(R.color.green)
        } else {
            getBinding().ivStatus.setImageResource(R.drawable.status_not_relevant)
            getBinding().tvStatus.setTextColorRes(R.color.dark_grey)
        }

        // Only the first item is shown. A null or empty ITEMS list leaves both texts null.
        getBinding().tvProduct.text = delivery.ITEMS?.getOrNull(0)?.materialDescriptionFormatted
        getBinding().tvQuantity.text = delivery.ITEMS?.getOrNull(0)?.quantityFormatted
        getBinding().tvDate.text = delivery.deliveryDateTime()
        getBinding().tvShipTo.text = delivery.shipToFormatted

        if (AuthenticationUtil.getUser()?.userType != UserTypeEnum.Transport.type) {
            getBinding().llTransporter.visibility = View.VISIBLE
            getBinding().tvTransporter.text = delivery.transportIdNameFormatted
        } else {
            getBinding().llTransporter.visibility = View.GONE
        }

        getBinding().tvDriver.text = delivery.driverNameFormatted
        getBinding().tvTruck.text = delivery.truckPlateFormatted
        getBinding().tvTrailer.text = delivery.trailerPlateFormatted

        // Each stage call returns the stage's time text and is also handed that stage's icon,
        // truck icon and truck label views.
        getBinding().tvEnteredDateTime.text = delivery.enteredDateTime(
            getBinding().ivEntered,
            getBinding().ivEnteredTruck,
            getBinding().tvEnteredTruck
        )
        getBinding().tvStartedDateTime.text = delivery.startedDateTime(
            getBinding().ivStarted,
            getBinding().ivStartedTruck,
            getBinding().tvStartedTruck
        )
        getBinding().tvEndedDateTime.text = delivery.endedDateTime(
            getBinding().ivEnded,
            getBinding().ivEndedTruck,
            getBinding().tvEndedTruck
        )
        getBinding().tvExitedDateTime.text = delivery.exitedDateTime(
            getBinding().ivExited,
            getBinding().ivExitedTruck,
            getBinding().tvExitedTruck
        )
    }

    private fun setupObservers() {
        // A refresh replaces only the transport company, driver, truck and trailer ids and names;
        // a missing part, such as a null driver, sets both its fields to null. Only the four
        // affected texts are redrawn, not the whole setDetails pass.
        getViewModel().liveRefresh.observe(viewLifecycleOwner, Observer {
            startLoader()

            delivery.TRANSPORTID = it.transportCompany?.TRANSPORTID
            delivery.TRANSPORTID_NAME = it.transportCompany?.NAME
            delivery.DRIVER = it.driver?.DRIVERID
            delivery.DRIVER_NAME = it.driver?.NAME
            delivery.TRUCK = it.truck?.TRUCKID
            delivery.TRUCK_PLATE = it.truck?.PLATE
            delivery.TRAILER = it.trailer?.TRAILERID
            delivery.TRAILER_PLATE = it.trailer?.PLATE

            getBinding().tvTransporter.text = delivery.transportIdNameFormatted
            getBinding().tvDriver.text = delivery.driverNameFormatted
            getBinding().tvTruck.text = delivery.truckPlateFormatted
            getBinding().tvTrailer.text = delivery.trailerPlateFormatted

            postResponse(it)
            endLoader()
        })

        // The pending push notification is cleared first, and then the whole screen is rebuilt
        // from the new delivery.
        getViewModel().liveDelivery.observe(viewLifecycleOwner, Observer {
            FirebaseCloudReceiver.clearPushNotification()
            delivery = it
            // delivery has just been set to it, so the object is checked against itself.
            if (it.canUpdateTransportDetails(delivery)) {
                toolbar.tvUpdate.visibility = View.VISIBLE
                // The listener reads the delivery property when tapped, so it passes the latest
                // value, including transport fields patched by a refresh.
                toolbar.tvUpdate.setOnClickListener {
                    startDeliveryUpdate(delivery)
                }
            } else {
                toolbar.tvUpdate.visibility = View.GONE
            }
            setDetails()
        })
    }

    private fun startDeliveryUpdate(delivery: GT_DELIVERY_LIST) {
        // liveRefresh is handed to navigate together with the action that carries the current
        // delivery.
        navigate(
            DeliveryDetailsFragmentDirections.actionDeliveryDetailsFragmentToUpdateTransportFragment(
                delivery
            ), getViewModel().liveRefresh
        )
    }

    override fun requestBind(inflater: LayoutInflater) =
        FragmentDeliveryDetailsBinding.inflate(inflater)

    override fun requestViewModelClass() = DeliveryDetailsViewModel::class.java

    /**
     * Undoes the setupViews changes by showing the bottom navigation again and hiding the back
     * arrow.
     */
    override fun onDestroy() {
        super.onDestroy()
        getBottomNavigationView().visibility = View.VISIBLE
        toolbar.ivBack.visibility = View.GONE
    }
}
