/*
 * Shows one STO, fetched by the identifier passed in navigation arguments, with its header, item
 * list and deliveries, and lets the user start a new delivery or clone an existing one.
 * onCreateView configures the chrome, registers LiveData observers, then starts the fetch. liveSto
 * fills the header and stores stoModel, which the deliveries list, the reload and the clone all
 * read afterwards. Cloning runs from a tapped delivery through a confirm dialog feeding liveClone,
 * then cloneDelivery, and every liveCreateStoDelivery emission refetches the details.
 */
package com.bratedex.titanup.ui.fragments.sto_details

import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratedex.titanup.R
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.data.GT_STO_LIST
import com.bratedex.titanup.databinding.FragmentStoDetailsBinding
import com.bratedex.titanup.extensions.confirmCloneDialog
import com.bratedex.titanup.extensions.toLocalString
import com.bratedex.titanup.gcm.FirebaseCloudReceiver
import com.bratedex.titanup.ui.activities.main.bottomNavigationView
import com.bratedex.titanup.ui.adapters.ItemsStoAdapter
import com.bratedex.titanup.ui.adapters.StoDeliveryAdapter
import com.bratedex.titanup.ui.fragments.base.BaseFragment

class StoDetailsFragment : BaseFragment<FragmentStoDetailsBinding, StoDetailsViewModel>() {

    /**
     * Set only in the liveSto observer; the deliveries, reload and clone paths read it and throw
     * UninitializedPropertyAccessException if liveSto has not emitted first.
     */
    private lateinit var stoModel: GT_STO_LIST
    /**
     * Holds the last tapped delivery; cloneDelivery reads it once liveClone reports true.
     */
    private lateinit var deliveryModel: GT_DELIVERY_LIST
    private var dateFormat = "MMM dd, yyyy"

    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
        setupArguments()
    }

    private fun setupViews() {
        toolbar.ivBack.visibility = View.VISIBLE
        // Hidden for this screen and shown again in onDestroy.
        bottomNavigationView.visibility = View.GONE
        toolbar.tvTitle.text = getString(R.string.sto_details)
    }

    private fun setupObservers() {
        viewModel.liveSto.observe(viewLifecycleOwner, { result ->
            FirebaseCloudReceiver.clearPushNotification()
            stoModel = result.STO
            binding.tvStoNumber.text = "#${result.STO.stoFormatted}"
            // If creationDate() returns null, the safe call leaves the text null instead of
            // throwing.
            binding.tvDate.text = stoModel.creationDate()?.toLocalString(dateFormat)
            binding.tvOrigin.text = stoModel.ISS_PLANT_NAME
            // Delivery address comes from the first item's receiving plant. If ITEMS is null or
            // empty, the text is set to null.
            binding.tvDeliveryAddress.text = stoModel.ITEMS?.firstOrNull()?.REC_PLANT_NAME

            // Each emission builds a fresh layout manager and adapter, replacing the previous list
            // wholesale.
            binding.rvProducts.layoutManager = LinearLayoutManager(context)
            val adapter = ItemsStoAdapter()

            binding.rvProducts.adapter = adapter
            adapter.setItems(result.STO.ITEMS)

            // INVISIBLE rather than GONE, so the button's layout space is kept when delivery
            // creation is not allowed.
            if (result.STO.canCreateStoDelivery()) binding.llNewDelivery.visibility = View.VISIBLE
            else binding.llNewDelivery.visibility = View.INVISIBLE
        })

        viewModel.liveDeliveries.observe(viewLifecycleOwner, { result ->

            binding.rvStoDeliveries.layoutManager = LinearLayoutManager(context)
            // A non-null tapped item becomes deliveryModel before the confirm dialog opens.
            val adapter = StoDeliveryAdapter { item ->
                item?.let { deliveryModel = it }
                startClone()
            }
            binding.rvStoDeliveries.adapter = adapter
            // The adapter also receives stoModel, so this depends on liveSto having emitted.
            adapter.setItems(result.sortedList, stoModel)
        })

        // Reload the STO details once a new delivery has been created
        viewModel.liveCreateStoDelivery.observe(viewLifecycleOwner, {
            // Refetches by the STO number as a string; the empty catchHttpError handler discards
            // HTTP errors.
            viewModel.fullDetails(stoModel.STO.toString())
                .catchHttpError{}
                .onComplete {
                endLoader()
            }
        })

        // Fed by the confirm dialog; only a true value goes on to clone.
        viewModel.liveClone.observe(viewLifecycleOwner, { confirmed ->
            if (confirmed) cloneDelivery()
        })
    }

    private fun setupArguments(){
        // Paired with endLoader in the onComplete below.
        startLoader()
        val args = navArgs<StoDetailsFragmentArgs>()
        // Reading value parses the arguments, which throws IllegalArgumentException if "sto" is
        // missing or null.
        val sto = args.value.sto
        viewModel.fullDetails(sto)
            .catchHttpError{}
            .onComplete {
            endLoader()
        }
        // Forwards the same STO string that was used for the fetch.
        binding.llNewDelivery.setOnClickListener { navigate(StoDetailsFragmentDirections.actionStoDetailsFragmentToCreateStoDeliveryFragment(sto)) }
    }

    private fun startClone(){
        confirmCloneDialog(viewModel.liveClone,
            getString(R.string.clone_delivery),getString(R.string.confirm_clone))
    }

    private fun cloneDelivery() {
        // Paired with endLoader in onComplete; unlike the fetches, there is no catchHttpError
        // here.
        startLoader()
        viewModel.createStoDelivery(stoModel.STO, deliveryModel)
            .onComplete { endLoader() }
    }

    override fun requestBind(inflater: LayoutInflater): FragmentStoDetailsBinding =
        FragmentStoDetailsBinding.inflate(inflater)

    override fun requestViewModelClass(): Class<StoDetailsViewModel> = StoDetailsViewModel::class.java

    /**
     * Undoes setupViews so other screens get the bottom bar back and no back arrow.
     */
    override fun onDestroy() {
        super.onDestroy()
        bottomNavigationView.visibility = View.VISIBLE
        toolbar.ivBack.visibility = View.GONE
    }
}
