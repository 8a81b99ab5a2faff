/*
 * Shows the delivery list together with an expandable filter panel that narrows it by date range,
 * division, transport company, driver, truck, status and a search term. Each picker screen is
 * opened through navigate with a LiveData from the view model, and the picked value is posted back
 * to that LiveData. Observers here copy the value into the filter and reopen the panel. Every
 * emission of liveDeliveryFilter repaints the filter chips and the counter. Apply, Clear all and a
 * status pick reload deliveries behind a loader, and the download icon offers an Excel or PDF
 * export that is then opened from livePreviewFile.
 */
package com.bratedex.titanup.ui.fragments.delivery

import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.data.GT_DIVISION
import com.bratedex.titanup.data.internal.DeliveryFilter
import com.bratedex.titanup.data.internal.PickerModel
import com.bratedex.titanup.databinding.FragmentDeliveryBinding
import com.bratedex.titanup.enum_.TruckStatusEnum
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.extensions.printDate
import com.bratedex.titanup.ui.adapters.DeliveriesAdapter
import com.bratedex.titanup.ui.dialogs.dateTime.DatePickDialog
import com.bratedex.titanup.ui.dialogs.export_picker_dialog.ExportPickerDialog
import com.bratedex.titanup.ui.fragments.base.BaseFragment
import com.bratedex.titanup.utilities.CommonUtils
import com.bratedex.titanup.utilities.DataUtils
import com.bratedex.titanup.utilities.GlobalEnvironment

class DeliveryFragment : BaseFragment<FragmentDeliveryBinding, DeliveryViewModel>(){

    /**
     * Assigned in setupViews; the liveDeliveries observer calls setItems on it, so it must exist
     * before observers are registered.
     */
    private lateinit var deliveriesAdapter: DeliveriesAdapter

    override fun requestBind(inflater: LayoutInflater): FragmentDeliveryBinding {
        return FragmentDeliveryBinding.inflate(inflater)
    }

    override fun requestViewModelClass(): Class<DeliveryViewModel> {
        return DeliveryViewModel::class.java
    }

    /**
     * setupViews must run before setupObservers: if liveDeliveries already holds a list, its
     * observer fires at once and would touch deliveriesAdapter before the lateinit is set.
     */
    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
    }

    private fun setupViews(){

        toolbar.tvTitle.text=getString(R.string.delivery)

        toolbar.ivDownload.setOnClickListener {

            // Each export choice shows the loader and ends it in the onComplete callback of the
            // view model call; the file itself arrives later through livePreviewFile.
            val filterPickerDialog = ExportPickerDialog(didPickExcel = {
                startLoader()
                viewModel.downloadExcel().onComplete { endLoader() }
            }, didPickPdf = {
                startLoader()
                viewModel.downloadPdf().onComplete { endLoader() }
            })
            filterPickerDialog.show(parentActivity.supportFragmentManager)
        }

        binding.rvDeliveries.layoutManager = LinearLayoutManager(context)

        // Row taps go to startDeliveryDetails, which ignores a null item.
        deliveriesAdapter = DeliveriesAdapter(onSelect = {
            startDeliveryDetails(it)
        })
        binding.rvDeliveries.adapter=deliveriesAdapter

        // The toggle reads elFilter.isExpanded rather than the arrow rotation; expandFilter and
        // collapseFilter keep the rotation in step with that state.
        binding.ivArrow.setOnClickListener {
            if (binding.elFilter.isExpanded) {
                collapseFilter()
            } else {
                expandFilter()
            }
        }
        binding.llDateFrom.setOnClickListener {
            // The From picker receives the filter's current dateTo in its fourth argument, and the
            // To picker below receives dateFrom in its third, so each picker gets the other end of
            // the range. A pick only updates the filter and reopens the panel; deliveries reload
            // on Apply.
            DatePickDialog.show(
                parentActivity,
                null,
                null,
                viewModel.liveDeliveryFilter.value?.dateTo
            ) {
                viewModel.setDateFrom(it)
                expandFilter()
            }
        }
        binding.llDateTo.setOnClickListener {
            DatePickDialog.show(
                parentActivity,
                null,
                viewModel.liveDeliveryFilter.value?.dateFrom,
                null
            ) {
                viewModel.setDateTo(it)
                expandFilter()
            }
        }


        binding.llTypeOfMaterial.setOnClickListener {
            // The picker model carries the title, DataUtils.keyValuesDivisions and a callback that
            // posts the chosen pair to liveDivision, whose observer wraps it in GT_DIVISION.
            navigate(
                DeliveryFragmentDirections.actionDeliveryFragmentToPickerFragment(PickerModel(getString(R.string.type_of_material),
                    DataUtils.keyValuesDivisions) { viewModel.liveDivision.postValue(it) }), viewModel.liveDivision
            )
        }

        binding.llTransportCompany.setOnClickListener {
            // All five string arguments are empty; the chosen company comes back through
            // liveCompany.
            navigate(
                DeliveryFragmentDirections.actionDeliveryFragmentToTransportCompanyFragment(
                    "",
                    "",
                    "",
                    "",
                    ""
                ), viewModel.liveCompany
            )
        }

        binding.llDriver.setOnClickListener {
            // When GlobalEnvironment.driverLinkedToTC is set, the driver picker opens only when a
            // transport company is chosen, and the company id is passed on so the list can be
            // limited to that company; otherwise it opens without a company.
            if (!GlobalEnvironment.driverLinkedToTC || viewModel.liveDeliveryFilter.value?.transportCompany?.TRANSPORTID != null) {
                navigate(
                    DeliveryFragmentDirections.actionDeliveryFragmentToDriverFragment(
                        if (GlobalEnvironment.driverLinkedToTC) viewModel.liveDeliveryFilter.value?.transportCompany?.TRANSPORTID.toString() else "","","")
                    , viewModel.liveDriver)
            } else errorDialog(getString(R.string.select_company),getString(R.string.error_dialog_generic_title))
        }

        // The truck picker always needs a transport company, unlike the driver picker, which needs
        // one only when driverLinkedToTC is set. With no company id it shows the same error dialog
        // instead of navigating.
        binding.llTruck.setOnClickListener {
            viewModel.liveDeliveryFilter.value?.transportCompany?.TRANSPORTID?.let {
                navigate(
                    DeliveryFragmentDirections.actionDeliveryFragmentToTruckFragment(
                        viewModel.liveDeliveryFilter.value?.transportCompany?.TRANSPORTID.toString(),"","",false),
                    viewModel.liveTruck)
            }
                ?:errorDialog(getString(R.string.select_company),getString(R.string.error_dialog_generic_title))
        }

        binding.cvStatusFilter.setOnClickListener {
            // A status pick reloads deliveries at once through the liveStatus observer, unlike the
            // other pickers, which only reopen the panel.
            navigate(
                DeliveryFragmentDirections.actionDeliveryFragmentToDeliveryStatusFragment(),
                viewModel.liveStatus
            )
        }

        binding.llApply.setOnClickListener {

            applyFilter()
        }

        // The search box is emptied too, so a later applyFilter does not copy the old term back
        // into the filter.
        binding.tvClearAll.setOnClickListener {
            collapseFilter()
            viewModel.resetFilter()
            binding.etSearch.text.clear()
            startLoader()
            viewModel.getDeliveries().onComplete {
                endLoader()
            }
        }

        // Tapping the filter area hides the keyboard opened from etSearch.
        binding.llDeliveryFilter.setOnClickListener {
            CommonUtils.hideKeyboard(binding.etSearch)
        }

        // status cards
        binding.ivNotRelevant.setOnClickListener {
            // Highlights this card, clears the filter status and reloads at once.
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
    }

    /**
     * Collapses the panel before loading so the list is visible, then reloads with the search term
     * taken from the box at that moment.
     */
    private fun applyFilter(){
        collapseFilter()
        startLoader()
        // The search term is always copied into the filter, so an empty box clears the term.
        viewModel.liveDeliveryFilter.value?.searchTerm = binding.etSearch.text.toString()
        viewModel.getDeliveries().onComplete {
            endLoader()
        }
    }

    /**
     * Each card method gives the rounded background to exactly one of the four cards, clears the
     * others with resource 0 and sets the tvStatus text and colour. setStatus also writes
     * tvStatus.text whenever the filter is observed.
     */
    private fun setNotRelevant(){
        binding.ivNotRelevant.setBackgroundResource(R.drawable.rectangle_rounded_corners)
        binding.ivNotYetStarted.setBackgroundResource(0)
        binding.ivPartiallyCompleted.setBackgroundResource(0)
        binding.ivCompleted.setBackgroundResource(0)
        binding.tvStatus.text = getString(R.string.status_not_relevant)
        binding.tvStatus.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.dark_grey))
    }

    /**
     * Same pattern as setNotRelevant for the second card, with red text; setPartiallyCompleted and
     * setCompleted follow it with yellow and green.
     */
    private fun setNotYetStarted(){

        binding.ivNotRelevant.setBackgroundResource(0)
        binding.ivNotYetStarted.setBackgroundResource(R.drawable.rectangle_rounded_corners)
        binding.ivPartiallyCompleted.setBackgroundResource(0)
        binding.ivCompleted.setBackgroundResource(0)
        binding.tvStatus.text = getString(R.string.status_not_yet_started)
        binding.tvStatus.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.red))


    }

    private fun setPartiallyCompleted(){

        binding.ivNotRelevant.setBackgroundResource(0)
        binding.ivNotYetStarted.setBackgroundResource(0)
        binding.ivPartiallyCompleted.setBackgroundResource(R.drawable.rectangle_rounded_corners)
        binding.ivCompleted.setBackgroundResource(0)
        binding.tvStatus.text = getString(R.string.status_partially_completed)
        binding.tvStatus.setTextColor(ContextCompat.getColor(TitanApplication.titanApp,
            R.color.yellow))

    }

    private fun setCompleted(){

        binding.ivNotRelevant.setBackgroundResource(0)
        binding.ivNotYetStarted.setBackgroundResource(0)
        binding.ivPartiallyCompleted.setBackgroundResource(0)
        binding.ivCompleted.setBackgroundResource(R.drawable.rectangle_rounded_corners)
        binding.tvStatus.text = getString(R.string.status_completed)
        binding.tvStatus.setTextColor(
            ContextCompat.getColor(
                TitanApplication.titanApp,
                R.color.green
            )
        )

    }


    private fun setupObservers() {
        // Drives the loader from the view model's setup state: false shows it, true hides it.
        viewModel.vmInitComplete.observe(viewLifecycleOwner) {
            if (it) {
                endLoader()
            } else {
                startLoader()
            }
        }

        viewModel.liveDeliveries.observe(viewLifecycleOwner){
            // An empty list hides the download icon and the list and shows the empty label.
            // setItems is not called in that case, so the adapter keeps its previous items while
            // hidden.
            when(it.isEmpty()){
                true -> {
                    toolbar.ivDownload.visibility=View.GONE
                    binding.rvDeliveries.visibility=View.GONE
                    binding.tvNoItems.visibility=View.VISIBLE
                }
                false -> {
                    toolbar.ivDownload.visibility=View.VISIBLE
                    binding.rvDeliveries.visibility=View.VISIBLE
                    binding.tvNoItems.visibility=View.GONE
                    deliveriesAdapter.setItems(it)
                }
            }

        }

        // Every filter change repaints all chips and the counter, so the pickers' observers only
        // need to update the filter.
        viewModel.liveDeliveryFilter.observe(viewLifecycleOwner) { result ->
            binding.tvDateFrom.text = result.dateFrom.printDate()
            binding.tvDateTo.text = result.dateTo.printDate()
            setDivision(result)
            setTransportingCompany(result)
            setDriver(result)
            setTruck(result)
            setStatus(result)
            binding.tvCounter.text = result.filterCounter().toString()
        }

        // Each picker observer below writes its result into the filter and reopens the panel so
        // the choice is visible; no reload happens until Apply.
        viewModel.liveDivision.observe(viewLifecycleOwner) { result ->
            viewModel.setFilterDivision(GT_DIVISION(result.key, result.value))
            expandFilter()
        }

        viewModel.liveCompany.observe(viewLifecycleOwner) { result ->
            viewModel.setFilterCompany(result)
            expandFilter()
        }

        viewModel.liveDriver.observe(viewLifecycleOwner) { result ->
            viewModel.setFilterDriver(result)
            expandFilter()
        }

        viewModel.liveTruck.observe(viewLifecycleOwner) { result ->
            viewModel.setFilterTruck(result)
            expandFilter()
        }

        viewModel.liveStatus.observe(viewLifecycleOwner) { result ->
            viewModel.setFilterStatus(result)
            applyFilter()
        }

        // The exported file is handed to CommonUtils.startFile as soon as it is posted.
        viewModel.livePreviewFile.observe(viewLifecycleOwner){
            CommonUtils.startFile(it)
        }


    }



    /**
     * A null delivery leaves the screen unchanged.
     */
    private fun startDeliveryDetails(delivery: GT_DELIVERY_LIST?){
        delivery?.let{
            navigate(DeliveryFragmentDirections.actionDeliveryFragmentToDeliveryDetailsFragment(delivery))
        }
    }

    /**
     * The arrow is rotated by 180 degrees while the panel is open and reset to 0 when it is
     * closed.
     */
    private fun expandFilter(){
        binding.elFilter.expand()
        binding.ivArrow.rotation = 180f
    }

    private fun collapseFilter(){
        binding.elFilter.collapse()
        binding.ivArrow.rotation = 0f
    }

    /**
     * The chip shows the placeholder string and the unselected style whenever division or its
     * DESCRIPTION is null. For example, a division with a null DESCRIPTION is shown as unselected.
     * The company and driver chips key the same way on NAME, and the truck chip on PLATE.
     */
    private fun setDivision(result: DeliveryFilter){
        binding.tvTypeOfMaterial.text = result.division?.DESCRIPTION ?: getString(R.string.type_of_material)
        when (result.division?.DESCRIPTION != null) {
            true -> {
                binding.llTypeOfMaterial.setBackgroundResource( R.drawable.rectangle_drawable_green)
                binding.tvTypeOfMaterial.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.filter_selected))
            }
            false -> {
                binding.llTypeOfMaterial.setBackgroundResource( R.drawable.rectangle_drawable)
                binding.tvTypeOfMaterial.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.filter_not_selected))
            }
        }
    }

    private fun setTransportingCompany(result: DeliveryFilter){
        binding.tvTransportingCompany.text = result.transportCompany?.NAME ?: getString(R.string.transporting_company)
        when (result.transportCompany?.NAME != null) {
            true -> {
                binding.llTransportCompany.setBackgroundResource( R.drawable.rectangle_drawable_green)
                binding.tvTransportingCompany.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.filter_selected))
            }
            false -> {
                binding.llTransportCompany.setBackgroundResource( R.drawable.rectangle_drawable)
                binding.tvTransportingCompany.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.filter_not_selected))
            }
        }
    }

    private fun setDriver(result: DeliveryFilter){
        binding.tvDriver.text = result.driver?.NAME ?: getString(R.string.driver)
        when (result.driver?.NAME != null) {
            true -> {
                binding.llDriver.setBackgroundResource( R.drawable.rectangle_drawable_green)
                binding.tvDriver.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.filter_selected))
            }
            false -> {
                binding.llDriver.setBackgroundResource( R.drawable.rectangle_drawable)
                binding.tvDriver.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.filter_not_selected))
            }
        }
    }

    private fun setTruck(result: DeliveryFilter){
        binding.tvTruck.text = result.truck?.PLATE ?: getString(R.string.truck)
        when (result.truck?.PLATE != null) {
            true -> {
                binding.llTruck.setBackgroundResource( R.drawable.rectangle_drawable_green)
                binding.tvTruck.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.filter_selected))
            }
            false -> {
                binding.llTruck.setBackgroundResource( R.drawable.rectangle_drawable)
                binding.tvTruck.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.filter_not_selected))
            }
        }
    }

    /**
     * The text falls back to the generic status label, but the icon changes only when
     * DELIVERY_STATUS is non-null, so clearing the status keeps the last icon.
     */
    private fun setStatus(result: DeliveryFilter){
        binding.tvStatus.text = result.status?.DESCRIPTION ?: getString(R.string.status)
        result.status?.DELIVERY_STATUS?.let {binding.ivStatus.setImageResource(TruckStatusEnum.truckStatusIcon(it))}
    }
}
