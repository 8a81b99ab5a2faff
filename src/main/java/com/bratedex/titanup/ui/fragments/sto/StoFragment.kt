/*
 * Shows a list of STO records with a collapsible filter panel (date range, search text, status
 * icons) and an export action. setupViews wires the clicks, and setupObservers lets StoViewModel's
 * LiveData drive the list, the filter labels and the loader. Each filter change writes into the
 * view model and then calls viewModel.sto, whose onComplete ends the loader. Opening a row
 * navigates to the details screen and hands over viewModel.liveRefresh. Each emission of
 * liveRefresh reloads the list.
 */
package com.bratedex.titanup.ui.fragments.sto

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_ORDER_STATUS
import com.bratedex.titanup.databinding.FragmentStoBinding
import com.bratedex.titanup.enum_.SalesOrderStatusEnum
import com.bratedex.titanup.extensions.printDate
import com.bratedex.titanup.ui.adapters.StoAdapter
import com.bratedex.titanup.ui.dialogs.dateTime.DatePickDialog
import com.bratedex.titanup.ui.dialogs.export_picker_dialog.ExportPickerDialog
import com.bratedex.titanup.ui.fragments.base.BaseFragment
import com.bratedex.titanup.utilities.CommonUtils

class StoFragment : BaseFragment<FragmentStoBinding, StoViewModel>() {

    /**
     * Set in setupViews and used by the liveSto observer, so it must exist before setupObservers
     * runs.
     */
    private lateinit var stoAdapter: StoAdapter

    override fun requestBind(inflater: LayoutInflater): FragmentStoBinding {
        return FragmentStoBinding.inflate(inflater)
    }

    override fun requestViewModelClass(): Class<StoViewModel> {
        return StoViewModel::class.java
    }

    override fun onCreateView(rootView: View) {
        setupViews()
        // This order matters: the observers touch stoAdapter, which setupViews creates.
        setupObservers()
    }

    private fun setupViews() {
        toolbar.tvTitle.text = getString(R.string.sto)
        toolbar.ivAdd.visibility = View.GONE

        // The export icon shows only while the list is non-empty (see the liveSto observer). Each
        // choice in the picker starts the loader, and the loader ends when that download
        // completes.
        toolbar.ivDownload.setOnClickListener {
            // open the dialog
            val dialog = ExportPickerDialog(
                didPickExcel = {
                    startLoader()
                    viewModel.downloadExcel()
                        .onComplete { endLoader() }
                },
                didPickPdf = {
                    startLoader()
                    viewModel.downloadPdf()
                        .onComplete { endLoader() }
                }
            )
            dialog.show(parentActivity.supportFragmentManager)

        }


        // Restores the status highlight from the filter the view model already holds. For example,
        // "B" highlights partially completed. A null filter, a null status or any other code falls
        // to not relevant.
        when (viewModel.liveSTOFilter.value?.status?.ORDER_STATUS) {
            "A" -> setNotDelivered()
            "B" -> setPartiallyCompleted()
            "C" -> setCompleted()
            else -> setNotRelevForDeliv()
        }

        binding.rvSto.layoutManager = LinearLayoutManager(context)
        // With Kotlin's nullable toString, a null item or a null STO passes the string "null"
        // here.
        stoAdapter = StoAdapter {
            startStoDetails(it?.STO.toString())
        }
        binding.rvSto.adapter = stoAdapter

        // filter button
        binding.llFilterArrow.setOnClickListener {
            if (binding.elFilter.isExpanded)
                collapseFilter()
            else
                expandFilter()
        }
        binding.llDateFrom.setOnClickListener {
            // The start date cannot be picked later than the current end date. After a pick the
            // panel is expanded so it stays visible.
            DatePickDialog.show(parentActivity, maxDate = viewModel.liveSTOFilter.value?.dateTo) { startDate ->
                viewModel.setDateFrom(startDate)
                expandFilter()
            }
        }
        binding.llDateTo.setOnClickListener {
            // The end date cannot be picked earlier than the current start date.
            DatePickDialog.show(parentActivity, minDate = viewModel.liveSTOFilter.value?.dateFrom) { endDate ->
                viewModel.setDateTo(endDate)
                expandFilter()
            }
        }
        binding.llApply.setOnClickListener { applyFilter() }

        // clear button
        binding.tvClearAll.setOnClickListener {
            collapseFilter()
            // Reloads straight through viewModel.sto instead of through applyFilter. The search
            // box is emptied here, so applyFilter's copy of the search text is not needed.
            viewModel.resetFilter()
            binding.etSearch.text.clear()
            startLoader()
            viewModel.sto.onComplete { endLoader() }
        }

        // hide keyboard
        binding.llFilter.setOnClickListener { CommonUtils.hideKeyboard(binding.etSearch) }

        // status not relevant for delivery
        binding.ivNotRelevant.setOnClickListener {
            setNotRelevForDeliv()
            // A null status stands for the not relevant choice. It clears the status filter
            // instead of setting a code.
            viewModel.setFilterStatus(null)
            applyFilter()
        }

        // status not delivered
        binding.ivNotDelivered.setOnClickListener {
            setNotDelivered()
            // Each status tap sets the highlight, stores the matching enum code with its label and
            // reloads at once, without waiting for the apply button.
            viewModel.setFilterStatus(GT_ORDER_STATUS(SalesOrderStatusEnum.NotDelivered.status, getString(R.string.status_not_delivered)))
            applyFilter()
        }

        // status partially completed
        binding.ivPartiallyCompleted.setOnClickListener {
            setPartiallyCompleted()
            viewModel.setFilterStatus(GT_ORDER_STATUS(SalesOrderStatusEnum.PartiallyCompleted.status, getString(R.string.status_partially_completed)))
            applyFilter()
        }

        // status completed
        binding.ivCompleted.setOnClickListener {
            setCompleted()
            viewModel.setFilterStatus(GT_ORDER_STATUS(SalesOrderStatusEnum.Completed.status, getString(R.string.status_completed)))
            applyFilter()
        }
    }

    private fun setupObservers() {
        // The loader follows the view model's init state: it shows until init reports complete.
        viewModel.vmInitComplete.observe(viewLifecycleOwner) { initComplete ->
            if (initComplete) endLoader()
            else startLoader()
        }

        viewModel.liveSto.observe(viewLifecycleOwner) {
            // An empty result hides the list and the export icon and shows the empty label. The
            // adapter keeps its previous items while hidden.
            if (it.isEmpty()) {
                toolbar.ivDownload.visibility = View.GONE
                binding.rvSto.visibility = View.GONE
                binding.tvNoItems.visibility = View.VISIBLE
            } else {
                toolbar.ivDownload.visibility = View.VISIBLE
                binding.rvSto.visibility = View.VISIBLE
                binding.tvNoItems.visibility = View.GONE
                stoAdapter.setItems(it)
            }
        }

        viewModel.liveSTOFilter.observe(viewLifecycleOwner) {
            binding.tvDateFrom.text = it.dateFrom.printDate()
            binding.tvDateTo.text = it.dateTo.printDate()
            // The badge shows the count that filterCounter reports for the current filter.
            binding.tvCounter.text = it.filterCounter().toString()
        }

        viewModel.liveRefresh.observe(viewLifecycleOwner) {
            // Fires when liveRefresh emits. That LiveData is handed to navigate when a detail
            // screen opens.
            startLoader()
            viewModel.sto.onComplete { endLoader() }
        }

        viewModel.livePreviewFile.observe(viewLifecycleOwner) {
            CommonUtils.startFile(it)
        }
    }

    private fun setNotRelevForDeliv() {
        // Each of the four status setters gives the rounded background to exactly one icon and
        // clears the others with resource 0. Each also sets the status label text and its colour.
        binding.ivNotRelevant.setBackgroundResource(R.drawable.rectangle_rounded_corners)
        binding.ivNotDelivered.setBackgroundResource(0)
        binding.ivPartiallyCompleted.setBackgroundResource(0)
        binding.ivCompleted.setBackgroundResource(0)
        binding.tvStatus.text = getString(R.string.status_not_relev_for_deliv)
        binding.tvStatus.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.dark_grey))
    }

    private fun setNotDelivered() {
        binding.ivNotRelevant.setBackgroundResource(0)
        binding.ivNotDelivered.setBackgroundResource(R.drawable.rectangle_rounded_corners)
        binding.ivPartiallyCompleted.setBackgroundResource(0)
        binding.ivCompleted.setBackgroundResource(0)
        binding.tvStatus.text = getString(R.string.status_not_delivered)
        binding.tvStatus.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.red))
    }

    private fun setPartiallyCompleted() {
        binding.ivNotRelevant.setBackgroundResource(0)
        binding.ivNotDelivered.setBackgroundResource(0)
        binding.ivPartiallyCompleted.setBackgroundResource(R.drawable.rectangle_rounded_corners)
        binding.ivCompleted.setBackgroundResource(0)
        binding.tvStatus.text = getString(R.string.status_partially_completed)
        binding.tvStatus.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.yellow))
    }

    private fun setCompleted() {
        binding.ivNotRelevant.setBackgroundResource(0)
        binding.ivNotDelivered.setBackgroundResource(0)
        binding.ivPartiallyCompleted.setBackgroundResource(0)
        binding.ivCompleted.setBackgroundResource(R.drawable.rectangle_rounded_corners)
        binding.tvStatus.text = getString(R.string.status_completed)
        binding.tvStatus.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.green))
    }

    private fun startStoDetails(sto: String) {
        // The STO string becomes the "sto" argument of the details action.
        navigate(StoFragmentDirections.actionStoFragmentToStoDetailsFragment(sto), viewModel.liveRefresh)
    }

    /**
     * The panel collapses before loading starts. An empty search box clears any earlier search
     * term.
     */
    private fun applyFilter(){
        collapseFilter()
        startLoader()
        // Writes searchTerm directly into the current filter object. This does not notify
        // liveSTOFilter observers, and nothing is written if the value is null. It must come
        // before viewModel.sto so the load uses the new term.
        viewModel.liveSTOFilter.value?.searchTerm = binding.etSearch.text.toString()
        viewModel.sto.onComplete { endLoader() }
    }

    private fun expandFilter(){
        binding.elFilter.expand()
        // The arrow is rotated 180 while expanded and 0 while collapsed. llFilterArrow picks
        // between the two from elFilter.isExpanded.
        binding.ivArrow.rotation = 180f
    }

    private fun collapseFilter(){
        binding.elFilter.collapse()
        binding.ivArrow.rotation = 0f
    }

}
