/*
 * Shows the user's valid contracts in a list and returns the tapped one before leaving the screen.
 * It builds its views, then observes ContractsViewModel. The init flag switches the loader on or
 * off, and each contracts result either fills ContractsAdapter or replaces the list with the
 * empty-state text. A tap passes the contract to postResponse, then pops this fragment with
 * navigateUp.
 */
package com.bratedex.titanup.ui.fragments.contracts

import android.view.LayoutInflater
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.bratedex.titanup.R
import com.bratedex.titanup.databinding.FragmentContractsBinding
import com.bratedex.titanup.ui.adapters.ContractsAdapter
import com.bratedex.titanup.ui.fragments.base.BaseFragment

class ContractsFragment : BaseFragment<FragmentContractsBinding, ContractsViewModel>() {

    override fun requestBind(inflater: LayoutInflater) = FragmentContractsBinding.inflate(inflater)

    override fun requestViewModelClass() = ContractsViewModel::class.java

    // contracts adapter
    private lateinit var contractsAdapter: ContractsAdapter

    /**
     * setupViews must run first because the contracts observer calls contractsAdapter.setItems,
     * and the lateinit adapter would throw if a value arrived before it was assigned.
     */
    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
    }

    /** UI setup **/
    private fun setupViews() {
        toolbar.apply {
            tvTitle.text = getString(R.string.contract)
            ivBack.visibility = View.VISIBLE
        }

        /** ContractsAdapter **/
        binding.rvContracts.layoutManager = LinearLayoutManager(context)
        contractsAdapter = ContractsAdapter {
            postResponse(it)     // post the selected contract
            findNavController().navigateUp()    // close this fragment
        }
        binding.rvContracts.adapter = contractsAdapter
    }

    private fun setupObservers() {
        // init
        viewModel.vmInitComplete.observe (viewLifecycleOwner) {
            // The view model posts false when it starts loading and true after its request
            // completes, so the loader covers that span.
            if (it)
                endLoader()
            else
                startLoader()
        }
        // valid contracts
        viewModel.liveValidContracts.observe(viewLifecycleOwner) {
            // Only an empty list shows the no-contracts text. If GT_VALID_CONTRACTS is null, the
            // size check yields null rather than 0, so the else branch runs and setItems receives
            // null.
            if (it.GT_VALID_CONTRACTS?.size == 0) {
                binding.apply {
                    rvContracts.visibility = View.GONE
                    tvNoContracts.visibility = View.VISIBLE
                }
            } else {
                // set contracts
                contractsAdapter.setItems(it.GT_VALID_CONTRACTS)
                binding.apply {
                    rvContracts.visibility = View.VISIBLE
                    tvNoContracts.visibility = View.GONE
                }
            }
        }
    }
}
