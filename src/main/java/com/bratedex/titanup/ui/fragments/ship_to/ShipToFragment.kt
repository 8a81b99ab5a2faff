/*
 * Shows a list of delivery addresses and lets the user pick one. onCreateView sets up the toolbar
 * and list, subscribes to the view model's LiveData, and then reads the navigation input and
 * starts the request. A loader is shown from the start of the request until its completion
 * callback. When the user taps a row, the item is passed to postResponse and this screen is
 * popped.
 */
package com.bratedex.titanup.ui.fragments.ship_to

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratedex.titanup.R
import com.bratedex.titanup.databinding.FragmentShipToBinding
import com.bratedex.titanup.ui.adapters.ShipToAdapter
import com.bratedex.titanup.ui.fragments.base.BaseFragment

class ShipToFragment : BaseFragment<FragmentShipToBinding, ShipToViewModel>() {


    /** Adapters **/
    private lateinit var shipToAdapter: ShipToAdapter


    override fun requestBind(inflater: LayoutInflater): FragmentShipToBinding =
        FragmentShipToBinding.inflate(inflater)

    override fun requestViewModelClass(): Class<ShipToViewModel> = ShipToViewModel::class.java

    /**
     * setupViews must run first, because the observer calls the lateinit shipToAdapter and would
     * fail if it were not yet assigned.
     */
    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
        setupArguments()
    }

    private fun setupViews() {
        toolbar.tvTitle.text = getString(R.string.delivery_address)
        toolbar.ivBack.visibility = View.VISIBLE

        binding.rvShipTo.layoutManager = LinearLayoutManager(context)
        // The click callback posts the chosen item before navigateUp, so the result is handed over
        // before this screen leaves the back stack.
        shipToAdapter = ShipToAdapter {
            postResponse(it)
            findNavController().navigateUp()
        }
        binding.rvShipTo.adapter = shipToAdapter
    }

    private fun setupObservers() {
        // The empty-state text appears only for a non-null empty list. A null GT_SHIPTO makes the
        // comparison null == 0, which is false, so null goes to setItems.
        viewModel.liveValidShipTo.observe(viewLifecycleOwner, { validShipToResponse ->

            if (validShipToResponse.GT_SHIPTO?.size == 0) {

                binding.rvShipTo.visibility = View.GONE
                binding.tvNoShipTo.visibility = View.VISIBLE
            } else {

                shipToAdapter.setItems(validShipToResponse.GT_SHIPTO)
                binding.rvShipTo.visibility = View.VISIBLE
                binding.tvNoShipTo.visibility = View.GONE
            }

        })
    }

    private fun setupArguments() {
        startLoader()
        // The navArgs delegate reads the fragment's arguments lazily, on the first access in the
        // next line.
        val input: ShipToFragmentArgs by navArgs()
        val transpGroup = input.shipToInput.transpGroup
        val division = input.shipToInput.division
        val contract = input.shipToInput.contract
        Log.d("", "")
        // The loader started above stays visible until the onComplete callback runs endLoader.
        viewModel.getValidShipTo(transpGroup, division, contract).onComplete {
            endLoader()
        }
    }
}
