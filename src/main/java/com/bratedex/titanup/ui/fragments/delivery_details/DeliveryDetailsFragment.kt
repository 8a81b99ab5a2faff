/*
 * Shows the details of one delivery that arrives through navigation arguments, filling the bound
 * layout and setting which toolbar actions appear. onCreateView runs setupViews, setupArguments
 * and setupObservers in that order, because setupArguments assigns the lateinit delivery that
 * setDetails and the observers read. The delivery field is shared state: liveDelivery replaces it
 * and re-renders everything, while liveRefresh patches only its transport, driver, truck and
 * trailer fields. Many sections branch on whether the logged-in user's type is Transport. Invoice
 * and delivery-note downloads go through a picker dialog that calls back into the view model, and
 * livePreviewFile opens the resulting file.
 */
package com.bratedex.titanup.ui.fragments.delivery_details

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.navArgs
import com.bratedex.titanup.R
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.databinding.FragmentDeliveryDetailsBinding
import com.bratedex.titanup.enum_.TruckStatusEnum
import com.bratedex.titanup.enum_.UserTypeEnum
import com.bratedex.titanup.ui.activities.main.getBottomNavigationView
import com.bratedex.titanup.ui.dialogs.export_picker_dialog.ExportInvoicesPickerDialog
import com.bratedex.titanup.ui.fragments.base.BaseFragment
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.CommonUtils
import com.bratedex.titanup.utilities.GlobalEnvironment

class DeliveryDetailsFragment :
    BaseFragment<FragmentDeliveryDetailsBinding, DeliveryDetailsViewModel>() {

    /**
     * Assigned in setupArguments and later replaced by liveDelivery; reading it before
     * setupArguments runs throws UninitializedPropertyAccessException.
     */
    private lateinit var delivery: GT_DELIVERY_LIST

    private var deliveryId: String? = null

    /**
     * Order matters: setupArguments must run before setupObservers, because the observers read
     * delivery and must find it assigned.
     */
    override fun onCreateView(rootView: View) {
        setupViews()
        setupArguments()
        setupObservers()
    }

    private fun setupViews() {
        toolbar.ivBack.visibility = View.VISIBLE
        // The bottom navigation is hidden while this screen is shown and made visible again in
        // onDestroy.
        getBottomNavigationView().visibility = View.GONE

        toolbar.tvTitle.text = getString(R.string.delivery_details)

        // Toggles the expandable details. The default row is visible only while the details are
        // collapsed, and the arrow turns 0° when collapsed and 180° when expanded.
        binding.ivArrow.setOnClickListener {
            if (binding.elDetails.isExpanded) {
                binding.elDetails.collapse()
                binding.llDefault.visibility = View.VISIBLE
                binding.ivArrow.rotation = 0F
            } else {
                binding.elDetails.expand()
                binding.llDefault.visibility = View.GONE
                binding.ivArrow.rotation = 180F
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupArguments() {
        // The loader wraps the synchronous setup below and is ended at the bottom of this method.
        startLoader()

        // The navArgs delegate reads the fragment arguments when delivery is first accessed; the
        // delivery argument is non-null here.
        val args: DeliveryDetailsFragmentArgs by navArgs()
        delivery = args.delivery

        // The delivery is passed to its own check, and the result decides whether the update
        // action is shown and wired.
        if (delivery.canUpdateTransportDetails(delivery)) {
            toolbar.tvUpdate.visibility = View.VISIBLE

            toolbar.tvUpdate.setOnClickListener {
                startDeliveryUpdate(delivery)
            }
        } else {
            toolbar.tvUpdate.visibility = View.GONE
        }

        if (delivery.hasInvoice()) {
            toolbar.ivDownloadDetails.visibility = View.VISIBLE
        } else {
            toolbar.ivDownloadDetails.visibility = View.GONE
        }

        // The listener is set even when the icon is hidden, but it can only be clicked after
        // hasInvoice has made the icon visible.
        toolbar.ivDownloadDetails.setOnClickListener {

            // Both lambdas read the delivery field when they run, not when they are created. If
            // liveDelivery has replaced the delivery since, they download for the new one. The
            // loader is ended by the onComplete of downloadPdf.
            val downloadInvoice: () -> Unit = {
                startLoader()

                delivery.BILLING?.let {
                    viewModel.downloadPdf(
                        it, "invoice")
                        .onComplete { endLoader() }
                }
            }
            val downloadDelivery: () -> Unit = {
                startLoader()

                delivery.DELIVERY?.let {
                    viewModel.downloadPdf(
                        it, "deliveryNote")
                        .onComplete { endLoader() }
                }
            }
            // The dialog gets the delivery and both callbacks; which download runs is decided
            // inside the dialog.
            ExportInvoicesPickerDialog(delivery,
                downloadInvoice, downloadDelivery).show(parentActivity.supportFragmentManager)
        }

        setDetails()

        endLoader()
    }

    /**
     * Runs once at setup and again on every liveDelivery emission. Each branch therefore sets
     * visibility both ways, so the previous render's state is overwritten.
     */
    @SuppressLint("SetTextI18n")
    private fun setDetails() {

        // Delivery Details
        binding.tvDeliveryNumber.text =
            "#${delivery.deliveryFormatted}"

        // Check if the current user is a Transport
        when (AuthenticationUtil.getUser()?.userType) {
            // Transport users get the same type and direction text in the separate rows and in the
            // combined rows; only one of the two containers ends up visible.
            UserTypeEnum.Transport.type -> {
                // Show the Transaction Type and Delivery direction
                binding.llTypeDirectionContainer.visibility = View.VISIBLE
                binding.tvTransactionType.visibility = View.VISIBLE
                binding.tvTransactionType.text = delivery.transactionTypeFormatted
                binding.tvTransactionTypeCombination.visibility = View.VISIBLE
                binding.tvTransactionTypeCombination.text = delivery.transactionTypeFormatted
                binding.tvDeliveryDirection.visibility = View.VISIBLE
                binding.tvDeliveryDirection.text = delivery.deliveryDirectionFormatted
                binding.tvDeliveryDirectionCombination.visibility = View.VISIBLE
                binding.tvDeliveryDirectionCombination.text = delivery.deliveryDirectionFormatted

                // Make visible or not the Combination View
                if (delivery.deliveryCombination != null) {
                    // The combined container is shown only when deliveryCombination is non-null
                    // and non-empty. Both null and "" fall back to the separate type/direction
                    // container.
                    if (delivery.deliveryCombination != "") {
                        binding.llDirectionCombinationContainer.visibility = View.VISIBLE
                        binding.llTypeDirectionContainer.visibility = View.GONE
                    } else {
                        binding.llDirectionCombinationContainer.visibility = View.GONE
                        binding.llTypeDirectionContainer.visibility = View.VISIBLE
                    }
                } else {
                    binding.llDirectionCombinationContainer.visibility = View.GONE
                    binding.llTypeDirectionContainer.visibility = View.VISIBLE
                }
            }
            else -> {
                // Hide the Transaction type and Delivery direction
                binding.llTypeDirectionContainer.visibility = View.GONE
                binding.llDirectionCombinationContainer.visibility = View.GONE
            }
        }

        // Set the current status indication
        val truckStatus = delivery.truckStatusEnum()

        // The icon and description are both derived from the same truck status value.
        binding.ivStatus.setImageResource(TruckStatusEnum.truckStatusIcon(truckStatus.status))
        binding.tvStatus.text =
            TruckStatusEnum.truckStatusDescription(delivery.truckStatusEnum().status)

        delivery.ITEMS?.let {
            // Builds one HTML string for all items. An item with description Cement and quantity
            // 10 adds "Cement - <b>10</b><br><br>". An empty list gives an empty text. A null
            // ITEMS list leaves tvProduct unchanged from the previous render.
            var itemsDescriptions: String = ""

            it.forEach { items ->

                val description: String = "${items.materialDescriptionFormatted} - " +
                        "<b>${items.quantityFormatted}</b>" +
                        "<br><br>"

                itemsDescriptions += description
            }

            binding.tvProduct.text = Html.fromHtml(itemsDescriptions)

        }

        binding.tvDate.text = delivery.creationDate()

        binding.tvDeliveryDate.text = delivery.deliveryDateTimeFormatted()

        // The billing row is shown only for a non-null, non-empty BILLING value.
        if (delivery.BILLING != null) {
            if (delivery.BILLING != "") {
                binding.tvBilling.visibility = View.VISIBLE
                binding.tvBilling.text = delivery.billingFormatted()
            } else {
                binding.tvBilling.visibility = View.GONE
            }
        } else {
            binding.tvBilling.visibility = View.GONE
        }

        if (delivery.LEGAL_NUMBER != null) {
            if (delivery.LEGAL_NUMBER != "") {
                binding.tvLegal.visibility = View.VISIBLE
                binding.tvLegal.text = delivery.legalNumberFormatted()
            } else {
                binding.tvLegal.visibility = View.GONE
            }
        } else {
            binding.tvLegal.visibility = View.GONE
        }


        binding.tvLegal.text = delivery.legalNumberFormatted()

        binding.tvOrigin.text = delivery.originNameFormatted

        binding.tvOriginAddress.text = delivery.originAddressFormatted

        binding.tvShipTo.text = delivery.shipToNameFormatted

        binding.tvShipToAddress.text = delivery.shipToAddressFormatted

        // Check if the current user is a Transport
        if (AuthenticationUtil.getUser()?.userType != UserTypeEnum.Transport.type) {
            // The transporter row is shown for every user type other than Transport, including
            // when getUser returns null.
            binding.tvTransporter.text = delivery.transportIdNameFormatted

            binding.llTransporter.visibility = View.VISIBLE
        } else {
            binding.llTransporter.visibility = View.GONE
        }

        binding.tvDriver.text = delivery.driverNameFormatted

        binding.tvTruck.text = delivery.truckPlateFormatted

        binding.tvTrailer.text = delivery.trailerPlateFormatted

        // The expandable details and the default row are handed to the delivery; the arrow toggle
        // above then continues from whatever state results.
        delivery.setCurrentStatus(binding.elDetails, binding.llDefault)

        // Date Details
        binding.tvEnteredDateTime.text =
            delivery.enteredDateTime(binding.ivEntered, binding.ivEnteredTruck,
                binding.tvEnteredTruck)
        // Each of the four stage calls returns the date text and also receives that stage's icon,
        // truck icon and label views.
        binding.tvStartedDateTime.text =
            delivery.startedDateTime(binding.ivStarted, binding.ivStartedTruck,
                binding.tvStartedTruck)
        binding.tvEndedDateTime.text =
            delivery.endedDateTime(binding.ivEnded, binding.ivEndedTruck,
                binding.tvEndedTruck)
        binding.tvExitedDateTime.text =
            delivery.exitedDateTime(binding.ivExited, binding.ivExitedTruck,
                binding.tvExitedTruck)

        // Check if the current user is a Transport
        if (AuthenticationUtil.getUser()?.userType == UserTypeEnum.Transport.type) {
            // Customize the Transport users fields
            if (delivery.isInbound) {
                // For Transport users, inbound deliveries use unloading and delivered labels, and
                // outbound ones use loading and factory-exit labels.
                binding.tvStartedTruck.text = getText(R.string.unloading_started)
                binding.tvEndedTruck.text = getText(R.string.unloading_ended)
                binding.tvExitedTruck.text = getText(R.string.delivered)
            } else {
                binding.tvStartedTruck.text = getText(R.string.loading_started)
                binding.tvEndedTruck.text = getText(R.string.loading_ended)
                binding.tvExitedTruck.text = getText(R.string.truck_exited_factory)
            }
        } else {
            // Default loading labels for other users
            binding.tvStartedTruck.text = getText(R.string.loading_started)
            // For other users only the started and ended labels are set. The exited label keeps
            // whatever the layout or exitedDateTime left in it.
            binding.tvEndedTruck.text = getText(R.string.loading_ended)
        }

        // Delivery Comments
        if (delivery.deliveryComments != null) {
            // The comments block is shown only when deliveryComments is non-null and non-empty.
            if (delivery.deliveryComments != "") {
                binding.llComment.visibility = View.VISIBLE
                binding.tvComment.text = delivery.deliveryComments
            } else {
                binding.llComment.visibility = View.GONE
            }
        } else {
            binding.llComment.visibility = View.GONE
        }

        // Titan Comments
        if (GlobalEnvironment.titanComment && AuthenticationUtil.getUser()?.userType == UserTypeEnum.Transport.type) {
            // This block appears only when the global titanComment flag is on and the user is
            // Transport; otherwise it is hidden.
            if (delivery.dispLogComments != "") {
                binding.llTitanComment.visibility = View.VISIBLE
                binding.tvTitanCommentTitle.text = getString(R.string.titan_comments)
                binding.tvTitanComment.text = delivery.dispLogComments
            } else {
                binding.llTitanComment.visibility = View.GONE
            }
        } else {
            binding.llTitanComment.visibility = View.GONE
        }
    }

    private fun setupObservers() {
        // The view model emits a result holding the four optional objects. If an object is absent,
        // both its ID field and its name field become null. Only the four affected text views are
        // refreshed here, not the whole setDetails render, before the result is posted.
        viewModel.liveRefresh.observe(viewLifecycleOwner) {
            startLoader()
            delivery.TRANSPORTID = it.transportCompany?.TRANSPORTID
            delivery.TRANSPORTID_NAME = it.transportCompany?.NAME
            delivery.DRIVER = it.driver?.DRIVERID
            delivery.DRIVER_NAME = it.driver?.NAME
            delivery.TRUCK = it.truck?.TRUCKID
            delivery.TRUCK_PLATE = it.truck?.PLATE
            delivery.TRAILER = it.trailer?.TRAILERID
            delivery.TRAILER_PLATE = it.trailer?.PLATE

            binding.tvTransporter.text = delivery.transportIdNameFormatted
            binding.tvDriver.text = delivery.driverNameFormatted
            binding.tvTruck.text = delivery.truckPlateFormatted
            binding.tvTrailer.text = delivery.trailerPlateFormatted

            postResponse(it)
            endLoader()
        }

        // A new delivery replaces the field and triggers a full re-render.
        viewModel.liveDelivery.observe(viewLifecycleOwner) {
            delivery = it
            setDetails()
        }

        viewModel.livePreviewFile.observe(viewLifecycleOwner) {
            // Each emitted file from a completed download is opened.
            CommonUtils.startFile(it)
        }
    }

    override fun requestBind(inflater: LayoutInflater) =
        FragmentDeliveryDetailsBinding.inflate(inflater)

    override fun requestViewModelClass() =
        DeliveryDetailsViewModel::class.java

    private fun startDeliveryUpdate(delivery: GT_DELIVERY_LIST) {

        // liveRefresh is passed along with the direction; the refresh observer in setupObservers
        // is what consumes values posted to it.
        navigate(DeliveryDetailsFragmentDirections
            .actionDeliveryDetailsFragmentToUpdateTransportFragment(delivery),
            viewModel.liveRefresh)
    }

    /**
     * Reverses the toolbar and bottom-navigation changes made in setupViews.
     */
    override fun onDestroy() {
        super.onDestroy()

        getBottomNavigationView().visibility = View.VISIBLE
        toolbar.ivBack.visibility = View.GONE
    }
}
