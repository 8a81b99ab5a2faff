/*
 * Shows the transporter's delivery list with a collapsible filter panel (date range, material
 * division, delivery direction, status), a horizontal status strip, a text search and Excel/PDF
 * export. Clicks are wired in setupViews and view model LiveData is observed in setupObservers.
 * Filter edits go through view model setters, and the liveDeliveryFilter observer redraws the
 * panel labels from the resulting filter. Every reload goes through getDeliveries, wrapped in
 * startLoader and endLoader. Picker, status, details and update screens report back through the
 * LiveData handed to navigate, whose observers either reopen the panel or reload the list.
 */
package com.bratedex.titanup.ui.fragments.delivery_transporter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.data.GT_DIVISION
import com.bratedex.titanup.data.internal.DeliveryTransporterFilter
import com.bratedex.titanup.data.internal.PickerModel
import com.bratedex.titanup.databinding.FragmentDeliveryTransporterBinding
import com.bratedex.titanup.enum_.TruckStatusEnum
import com.bratedex.titanup.extensions.printDate
import com.bratedex.titanup.ui.adapters.DeliveriesTransporterAdapter
import com.bratedex.titanup.ui.adapters.StatusTransporterAdapter
import com.bratedex.titanup.ui.dialogs.dateTime.DatePickDialog
import com.bratedex.titanup.ui.dialogs.export_picker_dialog.ExportPickerDialog
import com.bratedex.titanup.ui.fragments.base.BaseFragment
import com.bratedex.titanup.utilities.CommonUtils
import com.bratedex.titanup.utilities.DataUtils

class DeliveryTransporterFragment : BaseFragment<FragmentDeliveryTransporterBinding, DeliveryTransporterViewModel>() {

    /**
     * Built in setupViews. The liveDeliveries observer calls setItems on it, so setupViews must
     * run before setupObservers.
     */
    private lateinit var deliveriesAdapter: DeliveriesTransporterAdapter

    private var list: ArrayList<GT_DELIVERY_LIST>? = null

    /**
     * The click lambda refers to this field, which works because the lambda only runs after the
     * assignment has completed.
     */
    private lateinit var statusTransporterAdapter: StatusTransporterAdapter

    override fun onCreateView(rootView: View) {
        // Order matters: observers registered first could fire before the lateinit adapters exist.
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        toolbar.tvTitle.text = getString(R.string.deliveries)

        // The download icon is only visible while the list has items; the liveDeliveries observer
        // hides it on an empty list.
        toolbar.ivDownload.setOnClickListener {
            val exportPickerDialog = ExportPickerDialog(didPickExcel = {
                startLoader()
                viewModel.downloadExcel().onComplete {
                    endLoader()
                }
            }, didPickPdf = {
                startLoader()
                viewModel.downloadPdf().onComplete {
                    endLoader()
                }
            })
            exportPickerDialog.show(parentActivity.supportFragmentManager)
        }

        //Area-RecyclerView
        binding.rvDeliveries.layoutManager = LinearLayoutManager(context)
        // The flag picks the screen: true opens the update screen, false opens details. A null
        // delivery does nothing.
        deliveriesAdapter = DeliveriesTransporterAdapter(onSelect = { delivery, updateDelivery ->
            if (updateDelivery) {
                delivery?.let { startDeliveryUpdate(it) }
            } else {
                delivery?.let { startDeliveryDetails(it) }
            }
        })
        binding.rvDeliveries.adapter = deliveriesAdapter

        //Area-Filter
        binding.ivArrow.setOnClickListener {
            // The toggle reads the panel's real expansion state, not the arrow's rotation.
            if (binding.elFilter.isExpanded) {
                collapseFilter()
            } else {
                expandFilter()
            }
        }

        binding.llDateFrom.setOnClickListener {
            // The current dateTo is the upper bound, so a From date cannot be picked after it. If
            // the filter value is null, null is passed as the bound.
            DatePickDialog.show(
                activity = parentActivity as Activity, maxDate = viewModel.liveDeliveryFilter.value?.dateTo
            ) {
                viewModel.setDateFrom(it)
            }
        }

        binding.llDateTo.setOnClickListener {
            // Mirrors the From picker: the current dateFrom is the lower bound, so To cannot fall
            // before From.
            DatePickDialog.show(
                activity = parentActivity as Activity, minDate = viewModel.liveDeliveryFilter.value?.dateFrom
            ) {
                viewModel.setDateTo(it)
            }
        }

        binding.llTypeOfMaterial.setOnClickListener {
            val action = DeliveryTransporterFragmentDirections.actionDeliveryTransporterFragmentToPickerFragment(
                PickerModel(getString(R.string.type_of_material), DataUtils.keyValuesDivisions, { selectedValue ->
                    viewModel.setFilterDivision(
                        GT_DIVISION(
                            selectedValue.key,
                            selectedValue.value
                        )
                    )
                })
            )
            // Nothing is reloaded here; the new division only takes effect once Apply runs
            // applyFilter.
            navigate(action, liveData = viewModel.liveDivision)
        }

        binding.llDeliveryDirection.setOnClickListener {
            // Directions are stored as the picked value itself, with no conversion; the
            // liveDirection observer likewise sets it and expands the panel.
            val action = DeliveryTransporterFragmentDirections.actionDeliveryTransporterFragmentToPickerFragment(
                PickerModel(getString(R.string.delivery_direction), DataUtils.deliveryDirections, { selectedValue ->
                    viewModel.setFilterDirection(selectedValue)
                })
            )
            navigate(action, liveData = viewModel.liveDirection)
        }

        // Unlike division and direction, a status chosen on this screen reloads at once, because
        // the eventStatus observer calls applyFilter.
        binding.cvStatusFilter.setOnClickListener {
            navigate(
                DeliveryTransporterFragmentDirections.actionDeliveryTransporterFragmentToDeliveryStatusFragment(), liveData = viewModel.eventStatus
            )
        }

        binding.llApply.setOnClickListener {
            applyFilter()
        }

        // Order matters: the search box is emptied before reloading, so a later applyFilter does
        // not copy the old term back into the filter.
        binding.tvClearAll.setOnClickListener {
            collapseFilter()
            viewModel.resetFilter()

            binding.etSearch.text.clear()

            startLoader()
            viewModel.getDeliveries().onComplete {
                endLoader()
            }
        }

        // A tap anywhere on the filter area dismisses the keyboard opened by the search box.
        binding.llDeliveryFilter.setOnClickListener {
            CommonUtils.hideKeyboard(binding.etSearch)
        }

        //Area-Status
        binding.ivNotRelevant.setOnClickListener {
            setNotRelevant()
            viewModel.setFilterStatus(null)
            applyFilter()
        }

        binding.ivNotYetStarted.setOnClickListener {

        }

        binding.ivPartiallyCompleted.setOnClickListener {

        }

        binding.ivCompleted.setOnClickListener {

        }

        binding.rvStatuses.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // A strip tap closes the panel, marks the chip, stores the status and reloads, all in that
        // order.
        statusTransporterAdapter = StatusTransporterAdapter {
            binding.elFilter.collapse()

            statusTransporterAdapter.setSelectedStatus(it)
            viewModel.setFilterStatus(it)
            applyFilter()
        }
        binding.rvStatuses.adapter = statusTransporterAdapter
        statusTransporterAdapter.setItems(DataUtils.transportStatuses)
        // transportStatuses must not be empty, since first() throws NoSuchElementException on an
        // empty list. This only marks the chip and does not set the filter status.
        statusTransporterAdapter.setSelectedStatus(DataUtils.transportStatuses.first())
    }

    /**
     * Shared by Apply, the strip, the not-relevant icon and eventStatus. It always collapses the
     * panel and reloads with the loader shown.
     */
    private fun applyFilter() {
        collapseFilter()

        startLoader()
        // An empty search box clears the searchTerm in the filter, so clearing the text drops the
        // search. The term is written straight into the current filter value without posting it, so
        // the filter observer does not rerun; getDeliveries is expected to read it from there.
        viewModel.liveDeliveryFilter.value?.searchTerm = binding.etSearch.text.toString()
        viewModel.getDeliveries().onComplete {
            endLoader()
        }
    }

    /**
     * Exactly one of the four icons gets the rounded background; the others are cleared with
     * resource 0, which removes their background.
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

    private fun setDivision(result: DeliveryTransporterFilter) {
        // Falls back to the placeholder label when no division is set.
        binding.tvTypeOfMaterial.text = result.division?.DESCRIPTION ?: getString(R.string.type_of_material)

        // A set division gets the green outline and selected colour; otherwise the plain outline
        // and unselected colour are restored, so clearing the filter resets the look.
        if (result.division?.DESCRIPTION != null) {
            binding.llTypeOfMaterial.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.tvTypeOfMaterial.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.filter_selected))
        } else {
            binding.llTypeOfMaterial.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.tvTypeOfMaterial.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.filter_not_selected))
        }
    }

    private fun setupObservers() {
        // Shows the loader while the view model's initialisation is reported incomplete and hides
        // it once it is reported complete.
        viewModel.vmInitComplete.observe(viewLifecycleOwner) {
            if (it) {
                endLoader()
            } else {
                startLoader()
            }
        }

        viewModel.liveDeliveries.observe(viewLifecycleOwner) {
            // On an empty result the adapter keeps its previous items, but the list is hidden and
            // the empty label is shown instead.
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

        // Redraws every panel label whenever a new filter value is posted. The badge shows
        // filterCounter(), for example 2 when two criteria count as active.
        viewModel.liveDeliveryFilter.observe(viewLifecycleOwner) {
            binding.tvDateFrom.text = printDate(it.dateFrom)
            binding.tvDateTo.text = printDate(it.dateTo)

            setStatus(it)
            setDirection(it)
            setDivision(it)

            binding.tvCounter.text = "${it.filterCounter()}"
        }

        // Picker results only update the filter and reopen the panel, so the user can review them
        // before pressing Apply.
        viewModel.liveDirection.observe(viewLifecycleOwner) {
            viewModel.setFilterDirection(it)
            expandFilter()
        }

        viewModel.liveDivision.observe(viewLifecycleOwner) {
            viewModel.setFilterDivision(GT_DIVISION(it.key, it.value))
            expandFilter()
        }

        viewModel.eventStatus.observe(viewLifecycleOwner) {
            viewModel.setFilterStatus(it)
            applyFilter()
        }

        // Any emission reloads the list. The details and update screens are given this LiveData
        // when navigated to.
        viewModel.liveRefresh.observe(viewLifecycleOwner) {
            startLoader()
            viewModel.getDeliveries().onComplete {
                endLoader()
            }
        }

        // Opens the file produced by an Excel or PDF export.
        viewModel.livePreviewFile.observe(viewLifecycleOwner) {
            CommonUtils.startFile(it)
        }
    }

    private fun expandFilter() {
        binding.elFilter.expand()
        // 180 degrees points the arrow up while open; collapseFilter puts it back to 0.
        binding.ivArrow.rotation = 180f
    }

    private fun collapseFilter() {
        binding.elFilter.collapse()
        binding.ivArrow.rotation = 0f
    }

    private fun setStatus(result: DeliveryTransporterFilter) {
        // Falls back to the generic status label when no status is set.
        binding.tvStatus.text = result.status?.DESCRIPTION ?: getString(R.string.status)

        // The icon only changes when both the status and its DELIVERY_STATUS are non-null, so
        // clearing the status leaves the last icon in place.
        result.status?.apply {
            DELIVERY_STATUS?.let {
                val icon = TruckStatusEnum.truckStatusIcon(it)
                binding.ivStatus.setImageResource(icon)
            }
        }
    }

    private fun setDirection(result: DeliveryTransporterFilter) {
        // Shows the chosen direction's value, or the placeholder label when none is set.
        binding.tvDeliveryDirection.text = result.direction?.value ?: getString(R.string.delivery_direction)
    }

    private fun startDeliveryDetails(delivery: GT_DELIVERY_LIST) {
        // liveRefresh is passed so the list reloads through its observer whenever it emits.
        val action = DeliveryTransporterFragmentDirections.actionDeliveryTransporterFragmentToDeliveryDetailsFragment(delivery)
        navigate(action, liveData = viewModel.liveRefresh)
    }

    private fun startDeliveryUpdate(delivery: GT_DELIVERY_LIST) {
        // Uses the same liveRefresh wiring as details, so a change made on the update screen can
        // trigger a reload here.
        val action = DeliveryTransporterFragmentDirections.actionDeliveryTransporterFragmentToUpdateTransportFragment(delivery)
        navigate(action, liveData = viewModel.liveRefresh)
    }

    /**
     * Supplies the binding this fragment's views are read from.
     */
    override fun requestBind(inflater: LayoutInflater): FragmentDeliveryTransporterBinding = FragmentDeliveryTransporterBinding.inflate(inflater)

    /**
     * Tells the base fragment which view model class to create for viewModel.
     */
    override fun requestViewModelClass(): Class<DeliveryTransporterViewModel> = DeliveryTransporterViewModel::class.java
}
