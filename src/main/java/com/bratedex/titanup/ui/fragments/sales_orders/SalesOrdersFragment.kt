/*
 * Shows a list of sales orders and lets the user narrow it by status, sales point, transport type,
 * material type, distribution channel, date range and search text, export it, or open a create or
 * details screen. The filter lives in the view model as liveSalesOrderFilter. The click handlers
 * in setupViews write choices into it through the view model's setters, and applyFilter, Clear all
 * and liveRefresh reload the orders through getSalesOrders between startLoader and endLoader. The
 * observers in setupObservers redraw the list and the filter chips whenever the view model's
 * LiveData change, so setupViews has to run first to create the adapter they use.
 */
package com.bratedex.titanup.ui.fragments.sales_orders

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_DIVISION
import com.bratedex.titanup.data.GT_INCOTERM
import com.bratedex.titanup.data.GT_ORDER_STATUS
import com.bratedex.titanup.data.GT_PLANT
import com.bratedex.titanup.data.GT_VALID_TRANSPGRP
import com.bratedex.titanup.data.internal.PickerModel
import com.bratedex.titanup.data.internal.SalesOrderFilter
import com.bratedex.titanup.databinding.FragmentSalesOrdersBinding
import com.bratedex.titanup.enum_.SalesOrderStatusEnum
import com.bratedex.titanup.extensions.printDate
import com.bratedex.titanup.ui.adapters.SalesOrderAdapter
import com.bratedex.titanup.ui.dialogs.dateTime.DatePickDialog
import com.bratedex.titanup.ui.dialogs.export_picker_dialog.ExportPickerDialog
import com.bratedex.titanup.ui.fragments.base.BaseFragment
import com.bratedex.titanup.utilities.CommonUtils
import com.bratedex.titanup.utilities.DataUtils

/**
 * A screen built on BaseFragment, which supplies binding, viewModel, toolbar, parentActivity, the
 * loader calls and the two-argument navigate used for the picker and details screens.
 */
class SalesOrdersFragment : BaseFragment<FragmentSalesOrdersBinding, SalesOrdersViewModel>() {

    /**
     * Created in setupViews and used by the liveSalesOrders observer, so it must be set before
     * that observer first delivers a list.
     */
    private lateinit var salesOrderAdapter: SalesOrderAdapter

    /**
     * setupViews runs before setupObservers because the liveSalesOrders observer calls
     * salesOrderAdapter.setItems, and a lateinit read before assignment would throw.
     */
    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        toolbar.tvTitle.text = getString(R.string.sales_orders)

        toolbar.ivAdd.visibility = View.VISIBLE

        toolbar.ivAdd.setOnClickListener {
            // The add button toggles the create menu. When it opens, the filter panel is closed
            // first, so at most one of the two panels is open at a time; the filter arrow handler
            // does the reverse.
            when (binding.elCreateSalesOrders.isExpanded) {
                true -> binding.elCreateSalesOrders.collapse()
                false -> {
                    // collapse filter layout before show
                    collapseFilter()

                    // expand/show small menu for choose operation Create Sales Order or Create Controct Sales Order
                    binding.elCreateSalesOrders.expand()
                }
            }
        }

        toolbar.ivDownload.setOnClickListener {
            // The dialog takes two callbacks, the first for Excel and the second for PDF. Each
            // shows the loader and hides it when its download completes.
            val dialogExportPicker = ExportPickerDialog(
                {
                    // start loading
                    startLoader()

                    // download excel file
                    viewModel.downloadExcel()
                        .onComplete {
                            endLoader()
                        }
                }, {
                    // start loading
                    startLoader()

                    // download pdf file
                    viewModel.downloadPdf()
                        .onComplete {
                            endLoader()
                        }
                }
            )

            dialogExportPicker.show(parentActivity.supportFragmentManager)
        }

        // Restores the status highlight from the filter already held by the view model. "A" maps
        // to not delivered, "B" to partially completed and "C" to completed. A missing filter, a
        // null status or any other code falls to not relevant, which matches the null status set
        // by ivNotRelevant. For example, a stored "B" gives the yellow partially completed label.
        when(viewModel.liveSalesOrderFilter.value?.status?.ORDER_STATUS){
            "A" -> setNotDelivered()
            "B" -> setPartiallyCompleted()
            "C" -> setCompleted()
            else -> setNotRelevForDeliv()
        }

        binding.rvSalesOrders.layoutManager = LinearLayoutManager(context)
        // Tapping a row opens the details screen for that row's SALES_ORDER value, passed as a
        // string.
        salesOrderAdapter = SalesOrderAdapter{
            startSalesOrderDetails(it?.SALES_ORDER.toString())
        }

        binding.rvSalesOrders.adapter = salesOrderAdapter

        // Opening the filter also closes the create menu, mirroring the add button's handler.
        binding.llFilterArrow.setOnClickListener {
            if (binding.elFilter.isExpanded) {
                collapseFilter()
            } else {
                expandFilter()
                binding.elCreateSalesOrders.collapse()
            }

        }

        // Each picker chip follows the same pattern: the picker gets a title and the key/value
        // list from DataUtils, and its callback wraps the chosen key and value in the matching GT
        // type and stores it in the filter. Here the choice is only stored. This fragment reloads
        // the orders in applyFilter, Clear all and the liveRefresh observer.
        binding.llPlant.setOnClickListener {
            navigate(
                SalesOrdersFragmentDirections.actionSalesOrdersFragmentToPickerFragment(
                    PickerModel(
                        getString(R.string.sales_point),
                        DataUtils.keyValuesPlants
                    ) {
                        viewModel.setFilterPlant(GT_PLANT(it.key, it.value))
                    }
                ),
                viewModel.livePlant
            )
        }

        binding.llIncoterm.setOnClickListener {
            navigate(
                SalesOrdersFragmentDirections.actionSalesOrdersFragmentToPickerFragment(
                    PickerModel(
                        getString(R.string.transportation_type),
                        DataUtils.keyValuesIncoterms
                    ) {
                        viewModel.setFilterIncoterm(GT_INCOTERM(it.key, it.value))
                    }
                ),
                viewModel.liveIncoterm
            )
        }

        binding.llTypeOfMaterial.setOnClickListener {
            navigate(
                SalesOrdersFragmentDirections.actionSalesOrdersFragmentToPickerFragment(
                    PickerModel(
                        getString(R.string.type_of_material),
                        DataUtils.keyValuesDivisions
                    ) {
                        viewModel.setFilterDivision(GT_DIVISION(it.key, it.value))
                    }
                ),
                viewModel.liveDivision
            )
        }

        binding.llDistributionChannel.setOnClickListener {
            navigate(
                SalesOrdersFragmentDirections.actionSalesOrdersFragmentToPickerFragment(
                    PickerModel(
                        getString(R.string.distribution_channel),
                        DataUtils.keyValuesChannels
                    ) {
                        // The distribution channel choice is stored as a GT_VALID_TRANSPGRP, which
                        // ends up in the filter's transpGroup field that setPackaging reads to
                        // draw this chip.
                        viewModel.setFilterDistributionChannel(
                            GT_VALID_TRANSPGRP(
                                it.key,
                                it.value
                            )
                        )
                    }
                ),
                viewModel.liveDistributionChannel
            )
        }

        // The from-date cannot be picked later than the current to-date, and the to-date handler
        // below uses the from-date as its minimum, so the dialogs cannot produce an inverted
        // range. A bound that is not set yet is passed as null. The panel is expanded again after
        // each pick.
        binding.llDateFrom.setOnClickListener {
            DatePickDialog.show(
                parentActivity,
                maxDate = viewModel.liveSalesOrderFilter.value?.dateTo
            ) {
                viewModel.setDateFrom(it)
                expandFilter()
            }
        }

        binding.llDateTo.setOnClickListener {
            DatePickDialog.show(
                parentActivity,
                minDate = viewModel.liveSalesOrderFilter.value?.dateFrom
            ) {
                viewModel.setDateTo(it)
                expandFilter()
            }
        }

        binding.llApply.setOnClickListener {
            // apply filter and search term to the sales orders
            applyFilter()
        }

        // The filter and search text are both cleared before the reload, so getSalesOrders runs
        // with empty criteria, and a later applyFilter copies an empty search term.
        binding.tvClearAll.setOnClickListener {
            //close filter and reset filter
            collapseFilter()
            viewModel.resetFilter()

            // clear text for search document
            binding.etSearch.text.clear()

            //start loading get sell orders again
            startLoader()

            viewModel.getSalesOrders()
                .onComplete {
                    // end loading
                    endLoader()
                }

        }

        binding.llNewSalesOrder.setOnClickListener {
            binding.elCreateSalesOrders.collapse()

            startCreateSalesOrder()
        }

        binding.llNewContractSalesOrder.setOnClickListener {
            binding.elCreateSalesOrders.collapse()

            startCreateContractSalesOrder()
        }

        // Tapping the filter area hides the keyboard opened by the search field.
        binding.llFilter.setOnClickListener {
            CommonUtils.hideKeyboard(binding.etSearch)
        }

        // When set not relevant for deliver status, clear the filter status,
        // then applies filter
        binding.ivNotRelevant.setOnClickListener {
            setNotRelevForDeliv()

            viewModel.setFilterStatus(null)

            // apply filter
            applyFilter()
        }

        // When set not delivered filter status, set filter value for not delivered,
        // then applies filter
        binding.ivNotDelivered.setOnClickListener {
            setNotDelivered()

            // The filter stores the enum's status code together with the localized label as its
            // description.
            viewModel.setFilterStatus(GT_ORDER_STATUS(SalesOrderStatusEnum.NotDelivered.status, getString(R.string.status_not_delivered)))

            // apply filter
            applyFilter()
        }

        // When set partially completed filter status, set filter value for partially completed,
        // then applies filter
        binding.ivPartiallyCompleted.setOnClickListener {
            setPartiallyCompleted()

            viewModel.setFilterStatus(GT_ORDER_STATUS(SalesOrderStatusEnum.PartiallyCompleted.status, getString(
                R.string.status_partially_completed)))

            // apply filter
            applyFilter()
        }

        // When set completed filter status, set filter value for completed,
        // then applies filter
        binding.ivCompleted.setOnClickListener {
            setCompleted()

            viewModel.setFilterStatus(GT_ORDER_STATUS(SalesOrderStatusEnum.Completed.status, getString(R.string.status_completed)))

            // apply filter
            applyFilter()
        }

        // check if exists contracts, if yes, show a button to create contract sales order
        viewModel.getValidContracts()
    }

    /**
     * The method applies the filter and the non-empty search text to the sales orders
     */
    private fun applyFilter() {
        // The panel is closed before loading, so each apply leaves the filter panel collapsed.
        collapseFilter()

        // start loading
        startLoader()

        // The search text is written into the current filter, so an empty field clears the
        // previous search term.
        viewModel.liveSalesOrderFilter.value?.searchTerm = binding.etSearch.text.toString()

        // reload sales orders with the filter
        viewModel.getSalesOrders()
            .onComplete {
                // end loading
                endLoader()
            }
    }

    /**
     * Each of the four status setters highlights exactly one status icon with the rounded
     * background and clears the other three, where resource 0 removes the background. It also sets
     * the status label's text and color. They only change the view; the click handlers set the
     * filter status themselves.
     */
    private fun setNotRelevForDeliv() {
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

    /**
     * vmInitComplete drives the loader: false shows it and true hides it.
     */
    private fun setupObservers() {
        viewModel.vmInitComplete.observe(viewLifecycleOwner){
            if(it) endLoader() else startLoader()
        }

        // An empty list hides the list and the download button and shows the no-items text, so an
        // export cannot be started for an empty result. The adapter is only given non-empty lists.
        viewModel.liveSalesOrders.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                toolbar.ivDownload.visibility = View.GONE
                binding.rvSalesOrders.visibility = View.GONE
                binding.tvNoItems.visibility = View.VISIBLE
            } else {
                toolbar.ivDownload.visibility = View.VISIBLE
                binding.rvSalesOrders.visibility = View.VISIBLE
                binding.tvNoItems.visibility = View.GONE
                salesOrderAdapter.setItems(it)
            }
        }

        // Each new filter value redraws the dates, the active-filter counter from filterCounter
        // and all four picker chips.
        viewModel.liveSalesOrderFilter.observe(viewLifecycleOwner) { result ->
            binding.tvDateFrom.text = printDate(result.dateFrom)
            binding.tvDateTo.text = printDate(result.dateTo)

            binding.tvIncoterm.text = result.incoterm?.DESCRIPTION.orEmpty()
            binding.tvTypeOfMaterial.text = result.division?.DESCRIPTION.orEmpty()
            binding.tvPlant.text = result.plant?.DESCRIPTION.orEmpty()
            binding.tvDistributionChannel.text = result.transpGroup?.DESCRIPTION.orEmpty()

            binding.tvCounter.text = result.filterCounter().toString()

            // These four calls set the chip labels again. Each uses the chosen description, or the
            // chip's title string when none is chosen, and colors the chip as selected or not.
            setPackaging(result)
            setSalesPoint(result)
            setTransportationType(result)
            setTypeOfMaterial(result)
        }

        // liveRefresh is the LiveData handed to navigate when a details screen is opened. Each
        // value it emits reloads the orders with the current filter.
        viewModel.liveRefresh.observe(viewLifecycleOwner) {
            startLoader()
            viewModel.getSalesOrders()
                .onComplete {
                    endLoader()
                }
        }

        // A file made available by the view model is opened through CommonUtils.startFile.
        viewModel.livePreviewFile.observe(viewLifecycleOwner) {
            CommonUtils.startFile(it)
        }

        // The contract order entry appears only when the view model reports valid contracts. The
        // check starts with getValidContracts at the end of setupViews.
        viewModel.liveValidContracts.observe(viewLifecycleOwner){ hasValid ->
            binding.llNewContractSalesOrder.visibility = if(hasValid) View.VISIBLE else View.GONE
        }
    }

    /**
     * Draws the distribution channel chip from transpGroup, using the packaging string as the
     * placeholder. Any non-null description counts as selected. For example, an empty description
     * gives a green chip with an empty label, while a null one gives the plain chip titled
     * packaging.
     */
    private fun setPackaging(result: SalesOrderFilter) {
        binding.tvDistributionChannel.text =
            result.transpGroup?.DESCRIPTION ?: getString(R.string.packaging)
        if (result.transpGroup?.DESCRIPTION != null) {
            binding.llDistributionChannel.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.tvDistributionChannel.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp,
                    R.color.filter_selected
                )
            )
        } else {
            binding.llDistributionChannel.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.tvDistributionChannel.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp,
                    R.color.filter_not_selected
                )
            )
        }
    }

    /**
     * Same rule for the sales point chip, driven by the filter's plant.
     */
    private fun setSalesPoint(result: SalesOrderFilter) {
        binding.tvPlant.text = result.plant?.DESCRIPTION ?: getString(R.string.sales_point)
        if (result.plant?.DESCRIPTION != null) {
            binding.llPlant.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.tvPlant.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.filter_selected))
        } else {
            binding.llPlant.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.tvPlant.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp,
                    R.color.filter_not_selected
                )
            )
        }
    }

    /**
     * Same rule for the transportation type chip, driven by the filter's incoterm.
     */
    private fun setTransportationType(result: SalesOrderFilter) {
        binding.tvIncoterm.text =
            result.incoterm?.DESCRIPTION ?: getString(R.string.transportation_type)
        if (result.incoterm?.DESCRIPTION != null) {
            binding.llIncoterm.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.tvIncoterm.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp,
                    R.color.filter_selected
                )
            )
        } else {
            binding.llIncoterm.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.tvIncoterm.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp,
                    R.color.filter_not_selected
                )
            )
        }
    }

    /**
     * Same rule for the material type chip, driven by the filter's division.
     */
    private fun setTypeOfMaterial(result: SalesOrderFilter) {
        binding.tvTypeOfMaterial.text =
            result.division?.DESCRIPTION ?: getString(R.string.type_of_material)
        if (result.division?.DESCRIPTION != null) {
            binding.llTypeOfMaterial.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.tvTypeOfMaterial.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp,
                    R.color.filter_selected
                )
            )
        } else {
            binding.llTypeOfMaterial.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.tvTypeOfMaterial.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp,
                    R.color.filter_not_selected
                )
            )
        }
    }

    /**
     * Uses the NavController directly, so unlike the picker and details screens no LiveData is
     * passed along.
     */
    private fun startCreateSalesOrder() {
        val directions =
            SalesOrdersFragmentDirections.actionSalesOrdersFragmentToCreateSalesOrderFragment()
        findNavController().navigate(directions)
    }

    private fun startCreateContractSalesOrder() {
        val directions =
            SalesOrdersFragmentDirections.actionSalesOrdersFragmentToContractSalesOrderFragment()
        findNavController().navigate(directions)
    }

    /**
     * Passes liveRefresh along with the order number, which ties the details screen to the reload
     * handled in setupObservers.
     */
    private fun startSalesOrderDetails(salesOrder: String) {
        navigate(
            SalesOrdersFragmentDirections.actionSalesOrdersFragmentToSalesOrderDetailsFragment(
                salesOrder
            ),
            viewModel.liveRefresh
        )
    }

    /**
     * Supplies BaseFragment with this screen's inflated view binding.
     */
    override fun requestBind(inflater: LayoutInflater): FragmentSalesOrdersBinding {
        return FragmentSalesOrdersBinding.inflate(inflater)
    }

    /**
     * Tells BaseFragment which view model class to create for viewModel.
     */
    override fun requestViewModelClass(): Class<SalesOrdersViewModel> {
        return SalesOrdersViewModel::class.java
    }


    /**
     * The arrow rotation is kept paired with the panel state: 180 degrees when open, 0 when
     * closed. Calling elFilter.expand or collapse directly would leave the arrow pointing the
     * wrong way.
     */
    private fun expandFilter() {
        binding.elFilter.expand()
        binding.ivArrow.rotation = 180f
    }

    private fun collapseFilter() {
        binding.elFilter.collapse()
        binding.ivArrow.rotation = 0f
    }
}
