/*
 * Drives the screen that creates a delivery for one sales order: the user picks a transporting
 * company, driver, truck, trailer, date, time and products, then submits. onCreateView wires the
 * click listeners and observers first, and only then, if no order is cached yet, reads the soId
 * navigation argument and asks the view model to load that order. Each picker screen is opened
 * through navigate with a view model event; when the pick comes back, that event's observer hands
 * it to a view model setter. The liveCreateDeliveryInput observer is the one place that redraws
 * the picker rows and the save button. The liveSalesOrder observer decides which rows are visible
 * and fills the product list, and createDelivery builds the request from the first checked product
 * plus the current input.
 */
package com.bratedex.titanup.ui.fragments.create_delivery

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.utils.Utils
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.CreateDelivery
import com.bratedex.titanup.data.GT_SO_LIST
import com.bratedex.titanup.data.GT_TRAILER
import com.bratedex.titanup.data.ItemListCreateDelivery
import com.bratedex.titanup.data.ItemListSO
import com.bratedex.titanup.data.SalesOrderListResult
import com.bratedex.titanup.data.input.CreateDeliveryInput
import com.bratedex.titanup.data.input.SearchParams
import com.bratedex.titanup.data.input.UpdateParams
import com.bratedex.titanup.databinding.FragmentCreateDeliveryBinding
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.extensions.now
import com.bratedex.titanup.extensions.printDate
import com.bratedex.titanup.extensions.printTime
import com.bratedex.titanup.extensions.toDateString
import com.bratedex.titanup.extensions.toTimeString
import com.bratedex.titanup.ui.activities.main.bottomNavigationView
import com.bratedex.titanup.ui.adapters.CreateDeliveryProductsAdapter
import com.bratedex.titanup.ui.dialogs.dateTime.DatePickDialog
import com.bratedex.titanup.ui.dialogs.dateTime.TimePickDialog
import com.bratedex.titanup.ui.fragments.base.BaseFragment
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.CommonUtils
import com.bratedex.titanup.utilities.DataUtils
import com.bratedex.titanup.utilities.GlobalEnvironment
import java.util.Date

class CreateDeliveryFragment : BaseFragment<FragmentCreateDeliveryBinding, CreateDeliveryViewModel>() {

    /**
     * Assigned only in setupArguments; the navigation click listeners and createDelivery read it,
     * so touching it before the first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var salesOrder: String
    /**
     * Set by the liveSalesOrder observer. While it is non-null, onCreateView skips setupArguments,
     * so a view rebuilt on the same fragment instance does not reload the order.
     */
    var salesOrderListResult: SalesOrderListResult? = null
    /**
     * Raw INCOTERMS text of the loaded order; it stays empty until the order arrives and feeds row
     * visibility, DataUtils.isCPT and the products adapter.
     */
    var incoterm = ""
    /**
     * One request object kept for the fragment's life; createDelivery overwrites both its
     * SearchParams and UpdateParams on every submit.
     */
    private var createDeliveryInput = CreateDeliveryInput()
    /**
     * Copied from the loaded order; it decides whether quantity validation and the submitted
     * quantity use the user's typed amount.
     */
    private var isBulk: Boolean = false
    /**
     * Open items of the order after filterOpenItems; the adapter callback writes the checked state
     * and typed quantity into these same objects, and createDelivery reads them back.
     */
    private var availableProducts =  arrayListOf<ItemListSO>()

    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()

        // Observers are registered before the load starts, so the order's result reaches
        // liveSalesOrder with a listener already attached.
        if (salesOrderListResult == null)
            setupArguments()
    }

    //region setup
    private fun setupArguments() {
        // The loader is closed by the onComplete callback below once the order request finishes.
        startLoader()

        val args: CreateDeliveryFragmentArgs by navArgs()
        salesOrder = args.soId

        // Starts the order load in the view model; the result comes back through liveSalesOrder.
        viewModel.setSalesOrderId(salesOrder)
        binding.tvSoId.text = "#${salesOrder}"

        viewModel.salesOrder.onComplete {
            endLoader()
        }
    }

    private fun setupViews() {
        toolbar.tvTitle.text = getString(R.string.new_delivery)
        toolbar.ivBack.visibility = View.VISIBLE
        bottomNavigationView.visibility = View.GONE

        //region transporting company
        binding.llTransportingCompany.setOnClickListener {

            // The chosen company's id is passed as a filter only when vehiclesLinkedToTC is on;
            // otherwise the picker gets an empty string.
            val transportsID: String =
                if (GlobalEnvironment.vehiclesLinkedToTC)
                    viewModel.liveCreateDeliveryInput.value?.transportCompany?.TRANSPORTID.toString()
                else ""

            navigate(
                CreateDeliveryFragmentDirections.actionCreateDeliveryFragmentToTransportCompanyFragment(
                    "",
                    "",
                    transportsID,
                    "",
                    salesOrder
                ),
                viewModel.eventTransportCompany
            )
        }
        //endregion

        //region driver
        binding.llDriver.setOnClickListener {
            // Driver filter: with self transport on, the user's own sapCode is used; otherwise it
            // is the selected company's id. Unlike truck and trailer, this choice is gated by
            // driverLinkedToTC.
            val transportsID: String =
                if (GlobalEnvironment.driverLinkedToTC) {
                    if (binding.swSelfTransport.isChecked)
                        AuthenticationUtil.user?.sapCode.toString()
                    else
                        viewModel.liveCreateDeliveryInput.value?.transportCompany?.TRANSPORTID.toString()
                    }
                else ""

            navigate(
                CreateDeliveryFragmentDirections.actionCreateDeliveryFragmentToDriverFragment(
                    transportsID, salesOrder, ""
                ),
                viewModel.eventDriver
            )
        }
        //endregion

        //region truck
        binding.llTruck.setOnClickListener {
            val transportsID: String =
                if (GlobalEnvironment.vehiclesLinkedToTC) {
                    if (binding.swSelfTransport.isChecked)
                        AuthenticationUtil.user?.sapCode.toString()
                    else
                        viewModel.liveCreateDeliveryInput.value?.transportCompany?.TRANSPORTID.toString()
                    }
                 else ""

            // True only when the order's plant code starts with "T"; for example, plant "T100"
            // gives true, while "P200" or a null plant gives false.
            val toBulk: Boolean = (salesOrderListResult?.salesOrder?.PLANT?.startsWith("T") == true)
            navigate(
                CreateDeliveryFragmentDirections.actionCreateDeliveryFragmentToTruckFragment(
                    transportsID,
                    salesOrder,
                    "",
                    toBulk
                ),
                viewModel.eventTruck
            )
        }
        //endregion

        //region delivery date
        binding.llDeliveryDate.setOnClickListener {
            // The value built from now(Date()) is passed as the picker's lower bound for
            // selectable dates.
            val minDate = now(Date())
            DatePickDialog.show(parentActivity, null, minDate, null) { selectedDate ->
                viewModel.updateCreateDeliveryInput {
                    // Both forms are kept: the raw value for display through printDate, and the
                    // string for the request's deliveryDate.
                    it.rawDeliveryDate = selectedDate
                    it.deliveryDate = selectedDate.toDateString()
                    it
                }
            }
        }
        //endregion

        //region delivery time
        binding.llDeliveryTime.setOnClickListener {
            TimePickDialog.show(parentActivity) { selectedTime ->
                viewModel.updateCreateDeliveryInput {
                    // As with the date, the raw value is used for display and the formatted string
                    // goes into the request.
                    it.rawDeliveryTime = selectedTime
                    it.deliveryTime = selectedTime.toTimeString()
                    it
                }
            }
        }
        //endregion

        binding.swSelfTransport.setOnClickListener {
            // Switching the mode always drops the chosen company, so a company from the other mode
            // cannot carry over.
            viewModel.createDelivery?.isSelectedCustomerAsTransporter = binding.swSelfTransport.isChecked
            viewModel.createDelivery?.transportCompany = null
            if (binding.swSelfTransport.isChecked) {
                binding.llTransportingCompany.alpha = .5f
                // The empty listener disables the dimmed company row while the customer acts as
                // its own transporter.
                binding.llTransportingCompany.setOnClickListener {  }
                binding.llTruck.visibility = View.VISIBLE
                binding.llTrailer.visibility = View.VISIBLE
                binding.llDriver.visibility = View.VISIBLE
            } else {
                binding.llTransportingCompany.alpha = 1f
                // Restores the same navigation that setupViews first attached, because the branch
                // above replaced it with an empty listener.
                binding.llTransportingCompany.setOnClickListener {
                    val transportsID: String =
                        if (GlobalEnvironment.vehiclesLinkedToTC) {
                            viewModel.liveCreateDeliveryInput.value?.transportCompany?.TRANSPORTID.toString()
                        } else ""

                    navigate(
                        CreateDeliveryFragmentDirections.actionCreateDeliveryFragmentToTransportCompanyFragment(
                            "",
                            "",
                            transportsID,
                            "",
                            salesOrder
                        ),
                        viewModel.eventTransportCompany
                    )

                }
                // With self transport off, the driver, truck and trailer rows fall back to
                // transportSelection, which is set from the incoterm and plant.
                binding.llDriver.isVisible = viewModel.createDelivery?.transportSelection ?: false
                binding.llTruck.isVisible = viewModel.createDelivery?.transportSelection ?: false
                binding.llTrailer.isVisible = viewModel.createDelivery?.transportSelection ?: false

                // Clears the vehicles and driver picked under the other mode, since their picker
                // filters depended on the switch state.
                viewModel.setSelectedTruck(null, binding.swSelfTransport.isChecked)
                viewModel.setSelectedTrailer(null, binding.swSelfTransport.isChecked)
                viewModel.setSelectedDriver(null)
            }

            // A customer with the transporter role keeps the company row visible whichever way the
            // switch is set.
            if(viewModel.createDelivery?.hasCustomerAsTransporterRole() == true)
                    binding.llTransportingCompany.visibility = View.VISIBLE
        }
        binding.tvSaveDelivery.setOnClickListener { createDelivery() }
        binding.llContainer.setOnClickListener { CommonUtils.hideKeyboard(it) }

    }

    private fun setupObservers() {

        viewModel.liveExceptions.observe(viewLifecycleOwner) { errorDialog("${it.message}") }

        // The single render point for the form; the !! means a null input value would throw here.
        viewModel.liveCreateDeliveryInput.observe(viewLifecycleOwner) {
            setTransportCompany(it!!)
            setDriver(it)
            setTruck(it)
            setTrailer(it)
            setDeliveryDate(it)
            setDeliveryTime(it)

            // canCreateDelivery gates the save button; INVISIBLE keeps its layout space, so the
            // screen does not shift when it appears.
            if (it.canCreateDelivery())
                binding.tvSaveDelivery.visibility = View.VISIBLE
            else
                binding.tvSaveDelivery.visibility = View.INVISIBLE
        }

        viewModel.liveCreateDelivery.observe(viewLifecycleOwner) {
            // Inserts the delivery number from GS_DELIVERY into the success text; a null value is
            // formatted as whatever String.format prints for null.
            binding.tvMessage.text = String.format(getString(R.string.order_created_successfully),it.GS_DELIVERY?.DELIVERY)

            // The card slides into place over 300 ms. Its end action starts the 3000 ms slide back
            // out and calls goBack at once, without waiting for that slide to finish.
            binding.cvSuccess.animate()
                .translationY(Utils.convertDpToPixel(0f))
                .setDuration(300)
                .withEndAction {
                    binding.cvSuccess.animate()
                        .translationY(-Utils.convertDpToPixel(100f))
                        .setStartDelay(300)
                        .setDuration(3000)
                    goBack()
                }
        }

        viewModel.eventTransportCompany.observe(viewLifecycleOwner) { transportCompany ->
            viewModel.setSelectedTransportCompany(transportCompany)
        }

        viewModel.eventDriver.observe(viewLifecycleOwner) { driver ->
            viewModel.setSelectedDriver(driver)
        }

        viewModel.eventTruck.observe(viewLifecycleOwner) { truck ->
            viewModel.setSelectedTruck(truck, binding.swSelfTransport.isChecked)
            // trailerRequired is only overwritten when the truck carries a value; a null keeps the
            // previous flag.
            truck.trailerRequired?.let { viewModel.createDelivery?.trailerRequired = it }

            // Every new truck re-enables the trailer row, undoing any lock left by a truck picked
            // earlier.
            binding.llTrailer.alpha = 1f
            binding.llTrailer.setOnClickListener {
                val transportsID: String =
                    if (GlobalEnvironment.vehiclesLinkedToTC) {
                    if (binding.swSelfTransport.isChecked)
                        AuthenticationUtil.user?.sapCode.toString()
                    else
                        viewModel.liveCreateDeliveryInput.value?.transportCompany?.TRANSPORTID.toString()
                    }
                else ""
                navigate(
                    CreateDeliveryFragmentDirections.actionCreateDeliveryFragmentToTrailerFragment(
                        transportsID, salesOrder, ""
                    ),
                    viewModel.eventTrailer
                )

            }
            // A truck with a linked trailer id and plate preselects that trailer and locks the
            // row. If the id is set but the plate is empty, nothing is preselected and the row
            // stays usable.
            if (truck.OBJL_TRAILER?.isNotEmpty() == true) {
                if (truck.OBJL_TRAILER_PLATE?.isNotEmpty() == true) {
                    viewModel.setSelectedTrailer(
                        GT_TRAILER(
                            truck.OBJL_TRAILER,
                            truck.OBJL_TRAILER_PLATE
                        ), binding.swSelfTransport.isChecked
                    )
                    binding.llTrailer.alpha = 0.5f
                    binding.llTrailer.setOnClickListener {  }
                }
            }
        }

        viewModel.eventTransportCompanies.observe(viewLifecycleOwner) { company ->
            viewModel.updateCreateDeliveryInput {
                // The first returned company becomes the selection; an empty list leaves no
                // company selected.
                it.transportCompany = company.GT_TRANSPORT_COMPANIES?.firstOrNull()
                it
            }
        }

        viewModel.eventTrailer.observe(viewLifecycleOwner) { trailer ->
            viewModel.setSelectedTrailer(trailer, binding.swSelfTransport.isChecked)
        }

        // Runs when the order arrives: it caches the order, derives the incoterm and transport
        // flags on the view model's createDelivery, then sets the visibility of each row.
        viewModel.liveSalesOrder.observe(viewLifecycleOwner) { salesOrder ->
            salesOrderListResult = salesOrder
            binding.tvTransportationType.text = DataUtils.getIncoterm(salesOrder.salesOrder.INCOTERMS.toString())
            incoterm = salesOrder.salesOrder.INCOTERMS.toString()
            // Both flags must be set before the isVisible reads below, because those reads use
            // them.
            viewModel.createDelivery?.setTransportSelection(incoterm, salesOrder.salesOrder.plant)
            viewModel.createDelivery?.setTransportSelectionCompany(incoterm)
            viewModel.createDelivery?.isSelectedCustomerAsTransporter = salesOrder.salesOrder.customerAsTransporter == true
            isBulk = salesOrder.salesOrder.isBulk

            binding.llTransportingCompany.isVisible = viewModel.createDelivery?.transportSelectionCompany ?: false

            // This mirrors the switch listener: with self transport on, all three rows show;
            // otherwise transportSelection decides.
            if (binding.swSelfTransport.isChecked) {
                binding.llTruck.visibility = View.VISIBLE
                binding.llTrailer.visibility = View.VISIBLE
                binding.llDriver.visibility = View.VISIBLE
            } else {
                binding.llDriver.isVisible = viewModel.createDelivery?.transportSelection ?: false
                binding.llTruck.isVisible = viewModel.createDelivery?.transportSelection ?: false
                binding.llTrailer.isVisible = viewModel.createDelivery?.transportSelection ?: false
            }

            // The self-transport switch is offered only when the order allows
            // customerAsTransporter and the incoterm passes DataUtils.isCPT.
            if (salesOrder.salesOrder.customerAsTransporter == true && DataUtils.isCPT(incoterm))
                binding.llSelfTransport.visibility = View.VISIBLE
            else
                binding.llSelfTransport.visibility = View.GONE

            setProducts(salesOrderListResult?.salesOrder)
        }
    }

    /**
     * This and the other set* renderers share one pattern: a chosen value shows its name on a
     * green frame with the arrow hidden; otherwise the default label, plain frame and arrow come
     * back.
     */
    private fun setTransportCompany(result: CreateDelivery) {
        if (result.transportCompany != null) {
            binding.tvTransportingCompany.text = result.transportCompany?.NAME
            binding.llTransportingCompany.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.tvTransportingCompany.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.green))
            binding.ivArrowTransportingCompany.visibility = View.INVISIBLE
        } else {
            binding.tvTransportingCompany.text = getString(R.string.transporting_company)
            binding.llTransportingCompany.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.tvTransportingCompany.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color))
            binding.ivArrowTransportingCompany.visibility = View.VISIBLE
        }
    }

    private fun setDriver(result: CreateDelivery) {
        // Keyed on DRIVERID, not on the driver object, so a driver without an id renders as unset.
        if (result.driver?.DRIVERID != null) {
            binding.tvDriver.text = result.driver?.NAME
            binding.llDriver.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.tvDriver.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.green))
            binding.ivArrowDriver.visibility = View.INVISIBLE
        } else {
            binding.tvDriver.text = getString(R.string.driver)
            binding.llDriver.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.tvDriver.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color))
            binding.ivArrowDriver.visibility = View.VISIBLE
        }
    }

    private fun setTruck(result: CreateDelivery) {
        if (result.truck != null) {
            binding.tvTruck.text = result.truck?.PLATE
            binding.llTruck.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.tvTruck.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.green))
            binding.ivArrowTruck.visibility = View.INVISIBLE
        } else {
            binding.tvTruck.text = getString(R.string.truck)
            binding.llTruck.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.tvTruck.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color))
            binding.ivArrowTruck.visibility = View.VISIBLE
        }
    }

    private fun setTrailer(result: CreateDelivery) {
        if (result.trailer != null) {
            binding.tvTrailer.text = result.trailer?.PLATE
            binding.llTrailer.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.tvTrailer.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.green))
            binding.ivArrowTrailer.visibility = View.INVISIBLE
        } else {
            binding.tvTrailer.text = getString(R.string.trailer)
            binding.llTrailer.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.tvTrailer.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color))
            binding.ivArrowTrailer.visibility = View.VISIBLE
        }
    }

    private fun setDeliveryDate(result: CreateDelivery) {
        // The label comes from rawDeliveryDate, but the colour comes from deliveryDate; the picker
        // always sets both together.
        binding.tvDeliveryDate.text = (result.rawDeliveryDate?.printDate() ?: getString(R.string.delivery_date)).toString()
        if (result.deliveryDate != null) {
            binding.llDeliveryDate.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.tvDeliveryDate.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.green))
            binding.ivArrowDeliveryDate.visibility = View.INVISIBLE
        } else {
            binding.llDeliveryDate.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.tvDeliveryDate.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color))
            binding.ivArrowDeliveryDate.visibility = View.VISIBLE
        }
    }

    private fun setDeliveryTime(result: CreateDelivery) {
        binding.tvDeliveryTime.text = (result.rawDeliveryTime?.printTime() ?: getString(R.string.delivery_time)).toString()
        if (result.deliveryTime != null) {
            binding.llDeliveryTime.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.tvDeliveryTime.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.green))
            binding.ivArrowDeliveryTime.visibility = View.INVISIBLE
        } else {
            binding.llDeliveryTime.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.tvDeliveryTime.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color))
            binding.ivArrowDeliveryTime.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds the layout manager and adapter each time the order emits. A null order keeps the
     * previous availableProducts.
     */
    private fun setProducts(so: GT_SO_LIST?) {
        binding.rvProducts.layoutManager = LinearLayoutManager(context)
        // When an item changes, its checked flag and quantity are copied onto the entry with the
        // same ITEM_POSITION. setSelectedProducts is then called once for every entry in the list,
        // not only the one that changed.
        val adapter = CreateDeliveryProductsAdapter { it ->
            for (itemSO in availableProducts) {
                if (itemSO.ITEM_POSITION == it.ITEM_POSITION) {
                    itemSO.isChecked = it.isChecked
                    itemSO.inputQuantity = it.inputQuantity
                }
                viewModel.setSelectedProducts(
                    ItemListCreateDelivery(
                        "${itemSO.ITEM_POSITION}",
                        "${itemSO.inputQuantity}"
                    )
                )
            }
        }
        // The incoterm must be set before the items are assigned, so the adapter has it when it
        // binds rows.
        adapter.incoterms = incoterm
        binding.rvProducts.adapter = adapter

        so?.let {
            availableProducts = it.filterOpenItems()
        }
        adapter.items = availableProducts
        so?.let {
            adapter.setIsBulk(it.isBulk)
        }
    }


    private fun createDelivery() {
        // Only the first checked item in list order is validated and submitted; if items 10 and 20
        // are both checked, only 10 is sent.
        val selectedProducts = availableProducts.find { it.isChecked == true }

        if (selectedProducts == null) {
            errorDialog(getString(R.string.select_product_enter_quantity))
            return
        } else if (!selectedProducts.isValidInputQuantity(isBulk)) {
            val errorMessage = String.format(
                getString(R.string.invalid_quantity),
                selectedProducts.descriptionFormatted,
                selectedProducts.getOpenQuantityFormatted(isBulk)
            )
            errorDialog(errorMessage)
            return
        }

        // For bulk orders, the typed quantity is sent, or 0 if nothing was typed; otherwise the
        // item's full quantity field is sent regardless of the input.
        val activeProduct = if (isBulk) (selectedProducts.inputQuantity ?: 0).toString() else selectedProducts.quantity.toString()
        val listCreateDelivery = arrayListOf(ItemListCreateDelivery(selectedProducts.ITEM_POSITION.toString(), activeProduct))

        viewModel.createDelivery?.deliveryComments = binding.etComment.text.toString()
        // The transport id is the user's sapCode under self transport, otherwise the selected
        // company's TRANSPORTID, and an empty string when neither is available.
        var sapCode = ""
        if (viewModel.liveCreateDeliveryInput.value?.isSelectedCustomerAsTransporter == true) {
            sapCode = AuthenticationUtil.user?.sapCode.toString()
        } else {
            viewModel.liveCreateDeliveryInput.value?.transportCompany?.let {
                sapCode = it.TRANSPORTID ?: ""
            }
        }

        // Missing date or time becomes an empty string rather than null in the request.
        createDeliveryInput.SearchParams = SearchParams(
            salesOrder = salesOrder,
            itemList = listCreateDelivery,
            soldTo = AuthenticationUtil.user?.sapCode,
            deliveryDate = viewModel.liveCreateDeliveryInput.value?.deliveryDate ?: "",
            deliveryTime = viewModel.liveCreateDeliveryInput.value?.deliveryTime ?: ""
        )

        // Each unset driver, truck or trailer is sent as an empty id.
        createDeliveryInput.UpdateParams = UpdateParams(
            transportID = sapCode,
            driver = viewModel.liveCreateDeliveryInput.value?.driver?.DRIVERID ?: "",
            truck = viewModel.liveCreateDeliveryInput.value?.truck?.TRUCKID ?: "",
            trailer = viewModel.liveCreateDeliveryInput.value?.trailer?.TRAILERID ?: "",
            deliveryComments = viewModel.createDelivery?.deliveryComments ?: ""
        )

        // The loader closes when the request completes; success is shown through the
        // liveCreateDelivery observer and failure through liveExceptions.
        startLoader()
        viewModel.createDelivery(createDeliveryInput).onComplete {
            endLoader()
        }
    }
    //endregion

    //region binding
    override fun requestBind(inflater: LayoutInflater) = FragmentCreateDeliveryBinding.inflate(inflater)
    /**
     * The base class uses this class to obtain the viewModel instance used throughout.
     */
    override fun requestViewModelClass() = CreateDeliveryViewModel::class.java
    //endregion

    override fun onDestroy() {
        // Undoes the toolbar and bottom navigation changes made in setupViews, so the screens
        // underneath get their usual chrome back.
        super.onDestroy()
        bottomNavigationView.visibility = View.VISIBLE
        toolbar.ivBack.visibility = View.GONE
    }
}
