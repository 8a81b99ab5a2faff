/*
 * Shows a fixed list of delivery statuses in a RecyclerView. Tapping a status passes it to
 * postResponse and then navigates back. The binding and view model type come from the two
 * overrides that BaseFragment requests.
 */
package com.bratedex.titanup.ui.fragments.delivery_status

import android.view.LayoutInflater
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.bratedex.titanup.R
import com.bratedex.titanup.data.GT_DELIVERY_STATUS
import com.bratedex.titanup.databinding.FragmentDeliveryStatusBinding
import com.bratedex.titanup.enum_.TruckStatusEnum
import com.bratedex.titanup.ui.adapters.StatusesAdapter
import com.bratedex.titanup.ui.fragments.base.BaseFragment

class DeliveryStatusFragment : BaseFragment<FragmentDeliveryStatusBinding, DeliveryStatusViewModel>() {

    private lateinit var statusAdapter: StatusesAdapter
    private var statuses = ArrayList<GT_DELIVERY_STATUS>()

    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        toolbar.tvTitle.text = getString(R.string.status)
        toolbar.ivBack.visibility = View.VISIBLE

        // Each code is paired with the description from TruckStatusEnum, and the order of these
        // adds is the order shown on screen.
        statuses.add(GT_DELIVERY_STATUS("-1",
            TruckStatusEnum.truckStatusDescription("-1")))
        statuses.add(GT_DELIVERY_STATUS("1",
            TruckStatusEnum.truckStatusDescription("1")))
        statuses.add(GT_DELIVERY_STATUS("10",
            TruckStatusEnum.truckStatusDescription("10")))
        statuses.add(GT_DELIVERY_STATUS("20",
            TruckStatusEnum.truckStatusDescription("20")))
        statuses.add(GT_DELIVERY_STATUS("40",
            TruckStatusEnum.truckStatusDescription("40")))
        statuses.add(GT_DELIVERY_STATUS("50",
            TruckStatusEnum.truckStatusDescription("50")))

        binding.rvDeliveryStatuses.layoutManager = LinearLayoutManager(context)
        // The chosen status goes to postResponse before navigateUp leaves this screen.
        statusAdapter = StatusesAdapter {
            postResponse(it)
            findNavController().navigateUp()
        }
        binding.rvDeliveryStatuses.adapter = statusAdapter
        statusAdapter.setItems(statuses)
    }

    private fun setupObservers() {

    }

    /**
     * This inflates the view binding that BaseFragment exposes as binding.
     */
    override fun requestBind(inflater: LayoutInflater): FragmentDeliveryStatusBinding {
        return FragmentDeliveryStatusBinding.inflate(inflater)
    }

    override fun requestViewModelClass(): Class<DeliveryStatusViewModel> {
        return DeliveryStatusViewModel::class.java
    }



}
