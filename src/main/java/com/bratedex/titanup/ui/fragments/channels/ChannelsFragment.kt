/*
 * Shows a list of distribution channels fetched by ChannelsViewModel and sends the one the user
 * taps back to the previous screen. The RecyclerView and adapter are set up before the LiveData
 * subscriptions, so the adapter exists when the first result arrives. The loader follows
 * vmInitComplete, and liveValidChannels decides whether the list or the empty-state text is shown.
 */
package com.bratedex.titanup.ui.fragments.channels

import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratedex.titanup.R
import com.bratedex.titanup.databinding.FragmentChannelsBinding
import com.bratedex.titanup.ui.adapters.ChannelsAdapter
import com.bratedex.titanup.ui.fragments.base.BaseFragment

class ChannelsFragment: BaseFragment<FragmentChannelsBinding, ChannelsViewModel>() {

    private lateinit var channelsAdapter: ChannelsAdapter

    override fun requestBind(inflater: LayoutInflater) = FragmentChannelsBinding.inflate(inflater)

    override fun requestViewModelClass() = ChannelsViewModel::class.java

    /**
     * setupViews must run before setupObservers because the channels observer uses
     * channelsAdapter, a lateinit field that throws if it is read before it is set.
     */
    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
        setupArguments()
    }

    private fun setupViews() {
        toolbar.tvTitle.text = getString(R.string.distribution_channel)
        toolbar.ivBack.visibility = View.VISIBLE
        binding.rvChannels.layoutManager = LinearLayoutManager(context)

        // Tapping a row passes that item to postResponse and then navigates up, so the earlier
        // screen receives the chosen channel.
        channelsAdapter = ChannelsAdapter{
            postResponse(it)
            findNavController().navigateUp()
        }

        binding.rvChannels.adapter = channelsAdapter
    }

    private fun setupObservers() {
        // The view model sets this to false when it is created, which shows the loader; it sets it
        // to true after the fetch finishes, which hides it.
        viewModel.vmInitComplete.observe(viewLifecycleOwner) { isComplete ->
            if (isComplete) {
                endLoader()
            } else {
                startLoader()
            }
        }

        viewModel.liveValidChannels.observe(viewLifecycleOwner) { channelsResult ->
            if (channelsResult?.GT_VALID_TRANSPGRP?.size == 0) {
                binding.rvChannels.visibility = View.GONE
                binding.tvNoChannels.visibility = View.VISIBLE
            } else {
                channelsAdapter.setItems(channelsResult?.GT_VALID_TRANSPGRP)
                binding.rvChannels.visibility = View.VISIBLE
                binding.tvNoChannels.visibility = View.GONE
            }
        }
    }

    private fun setupArguments() {

    }
}
