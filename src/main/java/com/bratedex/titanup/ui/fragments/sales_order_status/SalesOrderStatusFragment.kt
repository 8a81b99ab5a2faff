/*
 * Shows the list of sales order statuses and hands the tapped one to postResponse before
 * navigating up. BaseFragment supplies the binding and the view model through the two request
 * overrides. onCreateView then builds the views before observing, because the status observer
 * calls the adapter, which has to be assigned by then.
 */
package com.bratedex.titanup.ui.fragments.sales_order_status

import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratedex.titanup.R
import com.bratedex.titanup.databinding.FragmentSalesOrderStatusBinding
import com.bratedex.titanup.ui.adapters.SalesOrderStatusAdapter
import com.bratedex.titanup.ui.fragments.base.BaseFragment

class SalesOrderStatusFragment: BaseFragment<FragmentSalesOrderStatusBinding, SalesOrderStatusViewModel>() {
 private lateinit var salesOrderStatusAdapter: SalesOrderStatusAdapter

 override fun requestBind(inflater: LayoutInflater) = FragmentSalesOrderStatusBinding.inflate(inflater)
 override fun requestViewModelClass() = SalesOrderStatusViewModel::class.java
 override fun onCreateView(rootView: View) {
  setupViews()
  setupObservers()
 }

 private fun setupViews() {
  toolbar.tvTitle.text = getString(R.string.status)
  toolbar.ivBack.visibility = View.VISIBLE
  binding.rvStatuses.layoutManager = LinearLayoutManager(context)
  // postResponse runs before navigateUp, so the chosen item is posted while this screen is still
  // the current destination.
  salesOrderStatusAdapter = SalesOrderStatusAdapter {
   postResponse(it)
   findNavController().navigateUp()
  }
  binding.rvStatuses.adapter = salesOrderStatusAdapter
 }


 private fun setupObservers() {
  // Observers use viewLifecycleOwner so they stop with the view. A false flag starts the loader
  // and true ends it.
  viewModel.vmInitComplete.observe(viewLifecycleOwner) { loadingComplete ->
   if (loadingComplete) {
    endLoader()
   } else {
    startLoader()
   }
  }
  viewModel.liveSalesOrderStatus.observe(viewLifecycleOwner) {
   // Only the GT_ORDER_STATUS part of the result reaches the adapter.
   salesOrderStatusAdapter.setItems(it.GT_ORDER_STATUS)
  }
 }
}
