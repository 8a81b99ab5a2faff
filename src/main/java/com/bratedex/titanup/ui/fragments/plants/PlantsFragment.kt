/*
 * Shows the valid plants loaded by PlantsViewModel and returns the one the user taps. setupViews
 * builds the toolbar, the list and the adapter first. setupObservers then links the loader to
 * vmInitComplete and fills the adapter from liveValidPlants. This order matters because the list
 * observer calls plantsAdapter, which must already be assigned. A tap passes the plant to
 * postResponse and then navigates back.
 */
package com.bratedex.titanup.ui.fragments.plants

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.bratedex.titanup.R
import com.bratedex.titanup.databinding.FragmentPlantsBinding
import com.bratedex.titanup.ui.adapters.PlantsAdapter
import com.bratedex.titanup.ui.fragments.base.BaseFragment

class PlantsFragment : BaseFragment<FragmentPlantsBinding, PlantsViewModel>() {

    /**
     * Assigned in setupViews, which onCreateView calls before any observer can use it.
     */
    private lateinit var plantsAdapter: PlantsAdapter

    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
    }

    override fun requestViewModelClass(): Class<PlantsViewModel> =
        PlantsViewModel::class.java

    override fun requestBind(inflater: LayoutInflater): FragmentPlantsBinding =
        FragmentPlantsBinding.inflate(inflater)

    private fun setupViews() {
        toolbar.tvTitle.text = getString(R.string.plant)
        toolbar.ivBack.visibility = VISIBLE
        binding.rvPlants.layoutManager = LinearLayoutManager(context)
        plantsAdapter = PlantsAdapter {
            postResponse(it)
            findNavController().navigateUp()
        }
        binding.rvPlants.adapter = plantsAdapter
    }

    private fun setupObservers() {
        // Tying observers to viewLifecycleOwner stops updates once the fragment's view is
        // destroyed. While the flag is false, the loader stays visible.
        viewModel.vmInitComplete.observe(viewLifecycleOwner) {
            if (it) endLoader()
            else startLoader()
        }
        viewModel.liveValidPlants.observe(viewLifecycleOwner) {
            // Only an empty non-null GT_PLANTS list shows tvNoPlants. A null list fails the
            // equals-0 test and is passed to setItems.
            if (it.GT_PLANTS?.size == 0) {
                binding.rvPlants.visibility = GONE
                binding.tvNoPlants.visibility = VISIBLE
            } else {
                plantsAdapter.setItems(it.GT_PLANTS)
                binding.rvPlants.visibility = VISIBLE
                binding.tvNoPlants.visibility = GONE
            }
        }
    }
}
