/*
 * Shows a list of deliveries, lets the user narrow it by a date range, a search term and a status,
 * and exports it as Excel or PDF. onCreateView sets up click handlers first and then observers on
 * the view model's live data. User actions write into the view model's filter and call
 * getDeliveries, and the list, the date labels and the filter counter are redrawn through the
 * observers. Each long call is wrapped so that startLoader runs before it and endLoader runs in
 * its onComplete callback, keeping the loader visible until the call finishes. Tapping a row opens
 * the details screen for that delivery.
 */
package com.bratedex.titanup.ui.fragments.delivery_driver

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.databinding.FragmentDeliveryDriverBinding
import com.bratedex.titanup.extensions.printDate
import com.bratedex.titanup.ui.adapters.DeliveriesDriverAdapter
import com.bratedex.titanup.ui.dialogs.dateTime.DatePickDialog
import com.bratedex.titanup.ui.dialogs.export_picker_dialog.ExportPickerDialog
import com.bratedex.titanup.ui.fragments.base.BaseFragment
import com.bratedex.titanup.utilities.CommonUtils

class DeliveryDriverFragment: BaseFragment<FragmentDeliveryDriverBinding, DeliveryDriverViewModel>() {

    /**
     * Created in setupViews. Because it is lateinit, setupViews must run before setupObservers,
     * since the liveDeliveries observer calls setItems on it.
     */
    private lateinit var deliveriesAdapter: DeliveriesDriverAdapter

    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        toolbar.tvTitle.text = getString(R.string.deliveries)
        // The picker's first callback exports Excel and its second exports PDF. The icon is shown
        // only while the list has items, as the liveDeliveries observer decides.
        toolbar.ivDownload.setOnClickListener {
            val dialog = ExportPickerDialog(
                {
                    startLoader()
                    viewModel.downloadExcel().onComplete {
                        endLoader()
                    }
                },
                {
                    startLoader()
                    viewModel.downloadPdf().onComplete {
                        endLoader()
                    }
                }
            )
            dialog.show(parentActivity.supportFragmentManager)
        }

        binding.rvDeliveries.layoutManager = LinearLayoutManager(context)
        deliveriesAdapter = DeliveriesDriverAdapter { startDeliveryDetails(it) }
        binding.rvDeliveries.adapter = deliveriesAdapter
        binding.ivArrow.setOnClickListener {
            // The arrow toggles the panel by reading its current expanded state, so repeated taps
            // alternate between expand and collapse.
            if (binding.elFilter.isExpanded) collapseFilter()
            else expandFilter()
        }
        binding.llDateFrom.setOnClickListener {
            // The from-date picker receives the current dateTo, and the to-date picker below
            // receives dateFrom. Either is null while the filter has no value. The chosen date
            // goes only to the view model, and the label is refreshed by the filter observer.
            DatePickDialog.show(parentActivity, null, null, viewModel.liveDeliveryFilter.value?.dateTo) {
                viewModel.setDateFrom(it)
            }
        }
        binding.llDateTo.setOnClickListener {
            DatePickDialog.show(parentActivity, null, viewModel.liveDeliveryFilter.value?.dateFrom, null) {
                viewModel.setDateTo(it)
            }
        }
        binding.llApply.setOnClickListener { applyFilter() }
        // The filter and the search box are cleared before getDeliveries, so the reload uses the
        // reset values.
        binding.tvClearAll.setOnClickListener {
            collapseFilter()
            viewModel.resetFilter()
            binding.etSearch.text.clear()
            startLoader()
            viewModel.getDeliveries().onComplete {
                endLoader()
            }
        }
        binding.llDriverFilter.setOnClickListener {
            // Tapping the filter area only hides the keyboard opened by the search box.
            CommonUtils.hideKeyboard(binding.etSearch)
        }
        binding.ivNotRelevant.setOnClickListener {
            setNotRelevant()
            // A null status means no status filter. The icon is highlighted first and the list is
            // then reloaded through applyFilter.
            viewModel.setFilterStatus(null)
            applyFilter()
        }
        binding.ivNotYetStarted.setOnClickListener {
        }
        binding.ivPartiallyCompleted.setOnClickListener {
        }
        binding.ivCompleted.setOnClickListener {
        }
    }

    /**
     * Collapses the filter panel, copies the search term into the current filter and
     * reloads the list, showing the loader until the load completes.
     */
    private fun applyFilter() {
        collapseFilter()
        startLoader()
        // The search term is always copied into the filter, so an empty box clears the term.
        viewModel.liveDeliveryFilter.value?.searchTerm = binding.etSearch.text.toString()
        viewModel.getDeliveries().onComplete {
            endLoader()
        }
    }

    /**
     * Each of the four status setters gives the rounded background to one icon and clears the
     * other three with resource 0. It also sets the status text and colour. For example,
     * setCompleted highlights ivCompleted and colours the label green.
     */
    private fun setNotRelevant() {
        binding.ivNotRelevant.setBackgroundResource(R.drawable.rectangle_rounded_corners)
        binding.ivNotYetStarted.setBackgroundResource(0)
        binding.ivPartiallyCompleted.setBackgroundResource(0)
        binding.ivCompleted.setBackgroundResource(0)
        binding.tvStatus.text = getString(R.string.status_not_relevant)
        binding.tvStatus.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.dark_grey))
    }

    private fun setNotYetStarted() {
        binding.ivNotRelevant.setBackgroundResource(0)
        binding.ivNotYetStarted.setBackgroundResource(R.drawable.rectangle_rounded_corners)
        binding.ivPartiallyCompleted.setBackgroundResource(0)
        binding.ivCompleted.setBackgroundResource(0)
        binding.tvStatus.text = getString(R.string.status_not_yet_started)
        binding.tvStatus.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.red))
    }

    private fun setPartiallyCompleted() {
        binding.ivNotRelevant.setBackgroundResource(0)
        binding.ivNotYetStarted.setBackgroundResource(0)
        binding.ivPartiallyCompleted.setBackgroundResource(R.drawable.rectangle_rounded_corners)
        binding.ivCompleted.setBackgroundResource(0)
        binding.tvStatus.text = getString(R.string.status_partially_completed)
        binding.tvStatus.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.yellow))
    }

    private fun setCompleted() {
        binding.ivNotRelevant.setBackgroundResource(0)
        binding.ivNotYetStarted.setBackgroundResource(0)
        binding.ivPartiallyCompleted.setBackgroundResource(0)
        binding.ivCompleted.setBackgroundResource(R.drawable.rectangle_rounded_corners)
        binding.tvStatus.text = getString(R.string.status_completed)
        binding.tvStatus.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.green))
    }

    private fun setupObservers() {
        // False means the view model is still initialising, so the loader is shown until a true
        // value hides it.
        viewModel.vmInitComplete.observe(viewLifecycleOwner) {
            if (it) {
                endLoader()
            } else {
                startLoader()
            }
        }

        viewModel.liveDeliveries.observe(viewLifecycleOwner) {
            // setItems is not called for an empty list, so the adapter keeps its previous items
            // while the list is hidden.
            if (it.isEmpty()) {
                toolbar.ivDownload.visibility = View.GONE
                binding.rvDeliveries.visibility = View.GONE
                binding.tvNoItems.visibility = View.VISIBLE
            } else {
                toolbar.ivDownload.visibility = View.VISIBLE
                binding.rvDeliveries.visibility = View.VISIBLE
                binding.tvNoItems.visibility = View.GONE
                deliveriesAdapter.setItems(it)
            }
        }

        viewModel.liveDeliveryFilter.observe(viewLifecycleOwner) {
            binding.tvDateFrom.text = it.dateFrom.printDate()
            binding.tvDateTo.text = it.dateTo.printDate()
            // The badge shows the count returned by filterCounter.
            binding.tvCounter.text = it.filterCounter().toString()
        }

        // Every emission triggers a reload, whatever value it carries.
        viewModel.liveRefresh.observe(viewLifecycleOwner) {
            startLoader()
            viewModel.getDeliveries().onComplete {
                endLoader()
            }
        }

        // Each file the view model emits, such as an export result, is opened through
        // CommonUtils.startFile.
        viewModel.livePreviewFile.observe(viewLifecycleOwner) {
            CommonUtils.startFile(it)
        }
    }

    private fun expandFilter() {
        binding.elFilter.expand()
        // The arrow is rotated to 180 degrees while the panel is open and back to 0 when it is
        // closed.
        binding.ivArrow.rotation = 180f
    }

    private fun collapseFilter() {
        binding.elFilter.collapse()
        binding.ivArrow.rotation = 0f
    }

    private fun startDeliveryDetails(delivery: GT_DELIVERY_LIST?) {
        // A null delivery produces no directions, so the tap is ignored and no navigation happens.
        val directions = delivery?.let {
            DeliveryDriverFragmentDirections.actionDeliveryDriverFragmentToDeliveryDetailsFragment(it)
        }
        if (directions != null) {
            navigate(directions)
        }
    }

    /**
     * Called by BaseFragment to inflate this screen's view binding.
     */
    override fun requestBind(inflater: LayoutInflater): FragmentDeliveryDriverBinding =
        FragmentDeliveryDriverBinding.inflate(inflater)

    /**
     * Tells BaseFragment which view model class to create for this screen.
     */
    override fun requestViewModelClass(): Class<DeliveryDriverViewModel> =
        DeliveryDriverViewModel::class.java
}
