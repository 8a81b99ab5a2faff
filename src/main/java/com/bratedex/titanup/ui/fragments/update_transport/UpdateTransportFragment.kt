/*
 * Lets the user change the transport partners of one delivery: transport company, driver, truck,
 * trailer and the customer-as-transporter switch. The delivery comes from the navigation arguments
 * unless it was set beforehand, and it is handed to UpdateTransportViewModel. Each row opens a
 * picker fragment. The picker's result arrives on an event LiveData, goes to a view model setter,
 * and comes back as a new liveUpdateDeliveryInput value that redraws every row. Save sends the
 * partners change; on success liveUpdateDelivery shows a banner, posts the saved input back and
 * leaves the screen.
 */
package com.bratedex.titanup.ui.fragments.update_transport

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.github.mikephil.charting.utils.Utils
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.data.UpdateDelivery
import com.bratedex.titanup.data.input.ChangeDeliveryPartnersInput
import com.bratedex.titanup.data.input.SearchParamsChange
import com.bratedex.titanup.databinding.FragmentUpdateTransportBinding
import com.bratedex.titanup.enum_.UserTypeEnum
import com.bratedex.titanup.ui.activities.main.getBottomNavigationView
import com.bratedex.titanup.ui.fragments.base.BaseFragment
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.GlobalEnvironment

class UpdateTransportFragment :
    BaseFragment<FragmentUpdateTransportBinding, UpdateTransportViewModel>() {
    /**
     * Public and settable from outside. When it is already set before the view is created, the
     * navigation arguments are not read and setDelivery is not called from this class.
     */
    var delivery: GT_DELIVERY_LIST? = null
    /**
     * Snapshot of the input taken when Save is pressed; handed to postResponse once the update
     * succeeds.
     */
    private var refreshUpdate: UpdateDelivery? = null
    /**
     * Only its SearchParams are set in this class, in updateDelivery, just before the input is
     * sent.
     */
    private var changeDeliveryPartnersInput = ChangeDeliveryPartnersInput()
    /**
     * TRANSPORTID of the company currently shown, rewritten by setCompany on each emission and
     * empty when none is selected. It is passed to the driver, truck and trailer pickers when
     * GlobalEnvironment links them to the company.
     */
    private var transportId: String = ""

    /**
     * The delivery must be known before setupViews, which writes its number and builds the picker
     * arguments from it.
     */
    override fun onCreateView(rootView: View) {
        if(delivery == null)
            setupArguments()
        setupViews()
        setupObservers()
    }

    /**
     * Reads the delivery from the navigation arguments and shares it with the view model, which
     * holds the state the rest of the screen draws.
     */
    private fun setupArguments() {
        val args: UpdateTransportFragmentArgs by navArgs()
        delivery = args.delivery
        getViewModel().setDelivery(delivery)
    }

    private fun setupViews() {
        getToolbar().tvTitle.text = getString(R.string.edit_transport_details)
        getToolbar().ivBack.visibility = View.VISIBLE
        getBottomNavigationView().visibility = View.GONE
        getBinding().tvDeliveryId.text = delivery?.DELIVERY ?: null
        // A click listener, not a checked-change listener, so only user taps reach the view model;
        // the observer's isChecked assignment does not call back into it.
        getBinding().swSelfTransport.setOnClickListener {
            getViewModel().setIsSelectedCustomerAsTransporter(getBinding().swSelfTransport.isChecked)
        }
        getBinding().llTransportCompany.setOnClickListener {
            // The company chosen in the picker comes back through eventCompany, which is observed
            // in setupObservers.
            navigate(
                UpdateTransportFragmentDirections.actionUpdateTransportFragmentToTransportCompanyFragment(
                    "",
                    "",
                    "",
                    "",""
                ), getViewModel().eventCompany
            )
        }
        // Transport users search with their own SAP code; others only when linked to the transport company
        getBinding().llDriver.setOnClickListener {
            // Example: a non-transport user with driverLinkedToTC on and company 1001 shown passes
            // "1001"; with no company shown, "" is passed.
            navigate(
                UpdateTransportFragmentDirections.actionUpdateTransportFragmentToDriverFragment(
                    if("${AuthenticationUtil.getUser()?.userType}" == UserTypeEnum.Transport.type) "${AuthenticationUtil.getUser()?.sapCode}"   else  if(GlobalEnvironment.driverLinkedToTC) transportId else  "",
                    "",
                    ""
                ), getViewModel().eventDriver
            )
        }
        getBinding().llTruck.setOnClickListener {
            // The last argument is true only when the delivery's PLANT starts with "T": "T100"
            // gives true, while "P200", a null PLANT or no delivery give false. The first argument
            // follows the driver rule but uses vehiclesLinkedToTC.
            navigate(
                UpdateTransportFragmentDirections.actionUpdateTransportFragmentToTruckFragment(
                    if("${AuthenticationUtil.getUser()?.userType}" == UserTypeEnum.Transport.type) "${AuthenticationUtil.getUser()?.sapCode}" else if(GlobalEnvironment.vehiclesLinkedToTC) transportId else  "",
                    "",
                    "${delivery?.DELIVERY ?: null}",
                    (delivery != null && delivery!!.PLANT != null && delivery!!.PLANT!!.startsWith(
                        "T"
                    ))
                ), getViewModel().eventTruck
            )
        }
        // The liveUpdateDeliveryInput observer replaces this listener on every emission and builds
        // the same arguments there.
        getBinding().llTrailer.setOnClickListener {
            navigate(
                UpdateTransportFragmentDirections.actionUpdateTransportFragmentToTrailerFragment(
                    if("${AuthenticationUtil.getUser()?.userType}" == UserTypeEnum.Transport.type) "${AuthenticationUtil.getUser()?.sapCode}"  else if(GlobalEnvironment.vehiclesLinkedToTC) transportId else   "",
                    "",
                    "${delivery?.DELIVERY ?: null}"
                ), getViewModel().eventTrailer
            )
        }
        getBinding().tvSave.setOnClickListener {
            updateDelivery()
        }
    }

    private fun setupObservers() {

        // Runs on each new input value and redraws the whole screen from it. The rows are drawn
        // first, then the trailer and company-container rules below override what those calls set.
        getViewModel().liveUpdateDeliveryInput.observe(viewLifecycleOwner) {
            setCompany(it)
            setDriver(it)
            setTruck(it)
            setTrailer(it)
            getBinding().llSelfTransport.isVisible = it.isCustomerAsTransporterVisible
            getBinding().swSelfTransport.isClickable = it.canBeSelfTransportEnabled
            getBinding().swSelfTransport.isChecked = it.isSelectedCustomerAsTransporter
            getBinding().llTransportCompanyContainer.isVisible =
                !it.isSelectedCustomerAsTransporter
            // Trailer selection is disabled while the trailer state does not allow it
            if (it.checkTrailerState()) {
                // This runs after setTruck, so this alpha and empty listener, or the ones in the
                // else branch, are what the trailer row keeps for this emission.
                getBinding().llTrailer.alpha = 0.5f
                getBinding().llTrailer.setOnClickListener { }
            } else {
                getBinding().llTrailer.alpha = 1F
                getBinding().llTrailer.setOnClickListener {
                    // Evaluated at click time, so the pickers get the company shown at that
                    // moment, not the one shown at setup.
                    val transportId = if("${AuthenticationUtil.getUser()?.userType}" == UserTypeEnum.Transport.type) "${AuthenticationUtil.getUser()?.sapCode}" else if(GlobalEnvironment.vehiclesLinkedToTC) this@UpdateTransportFragment.transportId else ""
                    navigate(
                        UpdateTransportFragmentDirections.actionUpdateTransportFragmentToTrailerFragment(
                            transportId,
                            "",
                            "${delivery?.DELIVERY ?: null}"
                        ), getViewModel().eventTrailer
                    )
                }
            }
            // This runs after the assignment above and sets the container's final visibility. With
            // the switch shown, the container follows the switch. Otherwise it shows only when
            // transportCompanySelection is exactly true, so a null value hides it.
            if(it.isCustomerAsTransporterVisible) {
                getBinding().llTransportCompanyContainer.isVisible = !it.isSelectedCustomerAsTransporter
            } else {
                getBinding().llTransportCompanyContainer.isVisible = it.transportCompanySelection == true
            }
            // Save is shown only when canUpdateTransport() returns true; any other result hides
            // it.
            if (it.canUpdateTransport() == true) {
                getBinding().tvSave.visibility = View.VISIBLE
            } else {
                getBinding().tvSave.visibility = View.GONE
            }
        }

        // Fires once the partners change succeeds. The success path of updateDelivery ends here,
        // not in its onComplete callback.
        getViewModel().liveUpdateDelivery.observe(viewLifecycleOwner) {
            getBinding().tvMessage.text =
                String.format(getString(R.string.order_created_successfully), delivery?.DELIVERY)
            // Slides the banner to its resting position in 300 ms, then queues a slide up by 300
            // dp after a 300 ms delay. view.animate() returns the same animator on each call, so
            // the 3000 ms duration set next applies to that queued slide.
            getBinding().cvSuccess.animate().translationY(Utils.convertDpToPixel(0F)).apply {
                duration = 300
                withEndAction {
                    getBinding().cvSuccess.animate().translationY(-Utils.convertDpToPixel(300F)).startDelay =
                        300
                    getBinding().cvSuccess.animate().duration = 3000
                }
            }
            // Posts the input captured at Save, not the current one, before going back.
            postResponse(refreshUpdate)
            goBack()
        }

        // Picker results are not drawn here. They go to the view model, and the input observer
        // above redraws the new value.
        getViewModel().eventCompany.observe(viewLifecycleOwner) {
            getViewModel().setSelectedTransportCompany(it)
        }
        getViewModel().eventDriver.observe(viewLifecycleOwner) {
            getViewModel().setSelectedDriver(it)
        }
        getViewModel().eventTruck.observe(viewLifecycleOwner) {
            getViewModel().setSelectedTruck(it)
        }

        // Writes the company into the view model's input through updateChangeDeliveryInput, whose
        // lambda receives the input and must return it.
        getViewModel().eventTransportCompanies.observe(viewLifecycleOwner) { company ->
            getViewModel().updateChangeDeliveryInput {
                // Only the first company of the response is applied; an empty list leaves no
                // company selected.
                it.transportCompany = company.GT_TRANSPORT_COMPANIES?.firstOrNull()
                it
            }
        }

        getViewModel().eventTrailer.observe(viewLifecycleOwner) {
            getViewModel().setSelectedTrailer(it)
        }
    }

    /**
     * Each set* method draws one row in one of two states. Empty shows the default label, a
     * neutral background and the next arrow. Selected shows the name or plate in green, with a
     * clear icon that hands null to the matching view model setter.
     */
    private fun setCompany(result: UpdateDelivery) {
        // The pickers linked to the company ask for the one shown here.
        transportId = result.transportCompany?.TRANSPORTID ?: ""
        // isNullOrEmpty treats a missing company and a company with a null or empty TRANSPORTID
        // alike.
        if (result.transportCompany?.TRANSPORTID.isNullOrEmpty()) {
            getBinding().tvTransportCompany.text = getString(R.string.transporting_company)
            getBinding().llTransportCompany.setBackgroundResource(R.drawable.rectangle_drawable)
            getBinding().tvTransportCompany.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp,
                    R.color.text_color
                )
            )
            getBinding().ivArrowTransportCompany.setImageDrawable(
                ContextCompat.getDrawable(
                    TitanApplication.titanApp,
                    R.drawable.next_arrow
                )
            )
        } else {
            getBinding().tvTransportCompany.text = result.transportCompany?.NAME
            getBinding().llTransportCompany.setBackgroundResource(R.drawable.rectangle_drawable_green)
            getBinding().tvTransportCompany.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp,
                    R.color.green
                )
            )
            getBinding().ivArrowTransportCompany.setImageDrawable(
                ContextCompat.getDrawable(
                    TitanApplication.titanApp,
                    R.drawable.clear
                )
            )
            // Set only in the selected state. Tapping the clear icon resets the selection through
            // the view model, which then emits a new input to redraw the row.
            getBinding().ivArrowTransportCompany.setOnClickListener {
                getViewModel().setSelectedTransportCompany(null)
            }
        }
    }

    private fun setDriver(result: UpdateDelivery) {
        // Uses the same empty test as setCompany, applied to DRIVERID.
        if (result.driver?.DRIVERID.isNullOrEmpty()) {
            getBinding().tvDriver.text = getString(R.string.driver)
            getBinding().llDriver.setBackgroundResource(R.drawable.rectangle_drawable)
            getBinding().tvDriver.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp, R.color.text_color
                )
            )
            getBinding().ivArrowDriver.setImageDrawable(
                ContextCompat.getDrawable(
                    TitanApplication.titanApp, R.drawable.next_arrow
                )
            )
        } else {
            getBinding().tvDriver.text = result.driver?.NAME
            getBinding().llDriver.setBackgroundResource(R.drawable.rectangle_drawable_green)
            getBinding().tvDriver.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp,
                    R.color.green
                )
            )
            getBinding().ivArrowDriver.setImageDrawable(
                ContextCompat.getDrawable(
                    TitanApplication.titanApp, R.drawable.clear
                )
            )
            getBinding().ivArrowDriver.setOnClickListener {
                getViewModel().setSelectedDriver(null)
            }
        }
    }

    private fun setTruck(result: UpdateDelivery) {
        // Only a null truck or an empty TRUCKID counts as no truck. Any other value, including a
        // null TRUCKID on a present truck, shows the selected state.
        if (result.truck == null || result.truck!!.TRUCKID == "") {
            getBinding().tvTruck.text = getString(R.string.truck)
            getBinding().llTruck.setBackgroundResource(R.drawable.rectangle_drawable)
            getBinding().tvTruck.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp, R.color.text_color
                )
            )
            getBinding().ivArrowTruck.setImageDrawable(
                ContextCompat.getDrawable(
                    TitanApplication.titanApp, R.drawable.next_arrow
                )
            )
            // Without a truck the trailer cannot be chosen
            getBinding().llTrailer.alpha = 0.5f
            getBinding().llTrailer.setOnClickListener { }
        } else {
            getBinding().tvTruck.text = result.truck?.PLATE
            getBinding().llTruck.setBackgroundResource(R.drawable.rectangle_drawable_green)
            getBinding().tvTruck.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp,
                    R.color.green
                )
            )
            getBinding().ivArrowTruck.setImageDrawable(
                ContextCompat.getDrawable(
                    TitanApplication.titanApp,
                    R.drawable.clear
                )
            )
            getBinding().ivArrowTruck.setOnClickListener {
                getViewModel().setSelectedTruck(null)
            }
        }
    }

    private fun setTrailer(result: UpdateDelivery) {
        // Applies the setTruck test to TRAILERID. This method does not touch the trailer row's
        // alpha or its click handling; setTruck and the observer set those.
        if (result.trailer == null || result.trailer!!.TRAILERID == "") {
            getBinding().tvTrailer.text = getString(R.string.trailer)
            getBinding().llTrailer.setBackgroundResource(R.drawable.rectangle_drawable)
            getBinding().tvTrailer.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp,
                    R.color.text_color
                )
            )
            getBinding().ivArrowTrailer.setImageDrawable(
                ContextCompat.getDrawable(
                    TitanApplication.titanApp, R.drawable.next_arrow
                )
            )
        } else {
            getBinding().tvTrailer.text = result.trailer?.PLATE
            getBinding().llTrailer.setBackgroundResource(R.drawable.rectangle_drawable_green)
            getBinding().tvTrailer.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp,
                    R.color.green
                )
            )
            getBinding().ivArrowTrailer.setImageDrawable(
                ContextCompat.getDrawable(
                    TitanApplication.titanApp, R.drawable.clear
                )
            )
            getBinding().ivArrowTrailer.setOnClickListener {
                getViewModel().setSelectedTrailer(null)
            }
        }
    }

    /**
     * Sends the change with the delivery number and the user's sapCode as search parameters. The
     * loader is closed in onComplete, while the success effects come from the liveUpdateDelivery
     * observer.
     */
    private fun updateDelivery() {
        startLoader()
        // Captured before the call, so selections made while the request runs do not change what
        // is posted back on success.
        refreshUpdate = getViewModel().liveUpdateDeliveryInput.value
        changeDeliveryPartnersInput.SearchParams = (
            SearchParamsChange(delivery?.DELIVERY, "${AuthenticationUtil.getUser()?.sapCode}")
        )
        getViewModel().changeDeliveryPartners(changeDeliveryPartnersInput).onComplete {
            endLoader()
        }
    }

    /**
     * Hook called by BaseFragment to inflate this screen's layout binding.
     */
    override fun requestBind(inflater: LayoutInflater): FragmentUpdateTransportBinding {
        return FragmentUpdateTransportBinding.inflate(inflater)
    }

    /**
     * Tells BaseFragment which view model class to supply for this screen.
     */
    override fun requestViewModelClass(): Class<UpdateTransportViewModel> {
        return UpdateTransportViewModel::class.java
    }

    /**
     * Undoes setupViews: shows the bottom navigation again and hides the toolbar back arrow.
     */
    override fun onDestroy() {
        super.onDestroy()
        getBottomNavigationView().visibility = View.VISIBLE
        getToolbar().ivBack.visibility = View.GONE
    }
}
