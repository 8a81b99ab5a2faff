/*
 * Lets the user search for and pick a truck, then hands the choice back to the previous screen.
 * Navigation arguments supply the sales order, delivery, terminal flag and an optional company id,
 * and each search request sends the search text together with those values. Results arrive through
 * the view model's liveValidTrucks and fill the list, or an empty-state message. When
 * GlobalEnvironment.onlyGPSTrucksForTerminal is set and the screen was opened from the terminal,
 * only GPS trucks are listed. Tapping a truck posts it through postResponse and navigates up.
 */
package com.bratedex.titanup.ui.fragments.truck

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.databinding.FragmentTruckBinding
import com.bratedex.titanup.ui.adapters.TruckAdapter
import com.bratedex.titanup.ui.fragments.base.BaseFragment
import com.bratedex.titanup.utilities.GlobalEnvironment

class TruckFragment : BaseFragment<FragmentTruckBinding, TruckViewModel>() {

    //region Properties and Variables
    private lateinit var truckAdapter: TruckAdapter
    /**
     * These keep their empty or false defaults until setupArguments fills them from the navigation
     * arguments.
     */
    private var salesOrder = ""
    private var delivery = ""
    private var transportId = ""
    private var isFromTerminal = false
    //endregion

    //region Override View* Methods
    override fun onCreateView(rootView: View) {
        // Arguments are read last. This is enough because the fields are only used inside the
        // search listener, which runs later.
        setupViews()
        setupObservers()
        setupArguments()
    }
    //endregion

    //region Methods
    private fun setupViews() {
        toolbar.tvTitle.text = getString(R.string.truck)
        toolbar.ivBack.visibility = View.VISIBLE

        binding.rvTrucks.layoutManager = LinearLayoutManager(context)
        // The tapped item is forced non-null, passed to postResponse and followed by a pop back to
        // the caller.
        truckAdapter = TruckAdapter { it ->
            postResponse(it!!)
            findNavController().navigateUp()
        }
        binding.rvTrucks.adapter = truckAdapter

        binding.etSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Shorter input only shows a toast and sends no request. For example, "AB" gives
                // the toast and "ABC" starts a search.
                if (binding.etSearch.text.length >= 3) {
                    startLoader()
                    viewModel.getValidTrucks(binding.etSearch.text.toString(), salesOrder, delivery, transportId).onComplete {
                        endLoader()
                    }
                } else {
                    Toast.makeText(TitanApplication.titanApp,getString(R.string.enter_minimum_characters), Toast.LENGTH_SHORT).show()
                }
                // Returning true marks the search action as handled, while any other editor action
                // returns false.
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun setupArguments() {
        val args: TruckFragmentArgs by navArgs()
        val companyId = args.companyId
        // A blank id or the literal text "null" leaves transportId empty. Otherwise the id goes
        // through toInt, so "007" becomes "7", and non-numeric text would make toInt throw.
        if (companyId != "" && companyId != "null") {
            transportId = companyId!!.toInt().toString()
        }
        salesOrder = args.salesOrder
        delivery = args.delivery
        isFromTerminal = args.isFromTerminal
    }

    private fun setupObservers() {
        viewModel.liveValidTrucks.observe(viewLifecycleOwner) {
            // Only an explicit empty list shows the message. A null result or null list falls
            // through and passes null to setItems.
            if (it?.GT_TRUCKS?.size == 0) {
                binding.rvTrucks.visibility = View.GONE
                binding.tvNoTrucks.visibility = View.VISIBLE
            } else {

                //region ONLY SHOW GPS TRUCKS FROM TERMINAL
                if (GlobalEnvironment.onlyGPSTrucksForTerminal && isFromTerminal) {
                    // Only trucks whose availableGPS is exactly true are kept, and null counts as
                    // false. The empty message is not shown if this filter removes every truck,
                    // since the size check ran before filtering.
                    truckAdapter.setItems(it?.GT_TRUCKS?.filter { truck -> truck.availableGPS == true })
                } else {
                    truckAdapter.setItems(it?.GT_TRUCKS)
                }
                //endregion

                binding.rvTrucks.visibility = View.VISIBLE
                binding.tvNoTrucks.visibility = View.GONE
            }
        }
    }
    //endregion

    //region Override BaseFragment Methods (No need to touch it)
    override fun requestViewModelClass(): Class<TruckViewModel> = TruckViewModel::class.java

    override fun requestBind(inflater: LayoutInflater): FragmentTruckBinding = FragmentTruckBinding.inflate(inflater)
    //endregion
}
