/*
 * Screen for building and submitting a sales order against a contract, collecting contract,
 * transport type, ship-to address, delivery date and time, and products. Clicks on the rows open
 * pickers or dialogs, whose callbacks write the choice into the ViewModel draft. The
 * liveCreateSalesOrderInput observer then restyles every row and opens each later section once its
 * prerequisites are set. Product lists arriving on liveProducts go into the draft and update the
 * credit summary. Saving sends the fragment's own createSalesOrderInput, and a successful response
 * shows a banner and opens the order details.
 */
package com.bratedex.titanup.ui.fragments.contract_sales_order

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.utils.Utils
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.CreateSalesOrder
import com.bratedex.titanup.data.GT_INCOTERM
import com.bratedex.titanup.data.GT_PRODUCT
import com.bratedex.titanup.data.input.CreateSalesOrderInput
import com.bratedex.titanup.data.input.ProductsInput
import com.bratedex.titanup.data.internal.PickerModel
import com.bratedex.titanup.databinding.FragmentContractSalesOrderBinding
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.extensions.now
import com.bratedex.titanup.extensions.printDate
import com.bratedex.titanup.extensions.printTime
import com.bratedex.titanup.ui.activities.main.bottomNavigationView
import com.bratedex.titanup.ui.adapters.ProductsPreviewAdapter
import com.bratedex.titanup.ui.dialogs.dateTime.DatePickDialog
import com.bratedex.titanup.ui.dialogs.dateTime.TimePickDialog
import com.bratedex.titanup.ui.fragments.base.BaseFragment
import com.bratedex.titanup.utilities.CommonUtils
import com.bratedex.titanup.utilities.DataUtils
import com.bratedex.titanup.utilities.GlobalEnvironment
import java.util.Date

/**
 * The ViewModel holds the draft order and the lists behind the pickers. The fragment keeps only
 * display caches and the request object it submits.
 */
class ContractSalesOrderFragment :
    BaseFragment<FragmentContractSalesOrderBinding, ContractSalesOrderViewModel>() {

    /**
     * Currency of the most recent non-empty product list. It stays an empty string until the first
     * products arrive.
     */
    private var currency = ""
    /**
     * Request sent on save. Only the comment is filled in and the item list is emptied before
     * sending; the success message also reads its contract.
     */
    private var createSalesOrderInput = CreateSalesOrderInput()
    /**
     * First credit entry's remaining credit. The order summary subtracts the order total from it.
     */
    private var actualCredit: Double? = 0.0
    /**
     * Latest product list from liveProducts. The success message is built from its first element.
     */
    private var products = arrayListOf<GT_PRODUCT>()

    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
    }

    override fun requestBind(inflater: LayoutInflater): FragmentContractSalesOrderBinding =
        FragmentContractSalesOrderBinding.inflate(inflater)

    override fun requestViewModelClass(): Class<ContractSalesOrderViewModel> =
        ContractSalesOrderViewModel::class.java

    private fun setupViews() {
        toolbar.tvTitle.text = getString(R.string.create_contract_sales_order)
        toolbar.ivBack.visibility = View.VISIBLE
        bottomNavigationView.visibility = View.GONE
        // The whole price summary is hidden when price values are switched off globally.
        binding.llSummary.visibility =
            if (!GlobalEnvironment.pricesValueVisibility) View.GONE else View.VISIBLE

        // Without the remaining-credit feature the expand arrow is hidden, so the credit details
        // inside elOrderSummary cannot be opened.
        if (!GlobalEnvironment.remainingCreditFunctionality) {
            binding.llArrow.visibility = View.GONE
        }

        // The arrow's rotation tracks the panel: 180 degrees while expanded, 0 while collapsed.
        binding.ivArrow.setOnClickListener {
            if (binding.elOrderSummary.isExpanded) {
                binding.elOrderSummary.collapse()
                binding.ivArrow.rotation = 0F
            } else {
                binding.elOrderSummary.expand()
                binding.ivArrow.rotation = 180F
            }
        }

        // Shows a count of zero until the first draft emission replaces it with
        // countContractSelected().
        binding.tvSelected.text = ((String.format(getString(R.string.contract_sales_order_selected), "0")))

        // The picker lists only valid contracts as key/value pairs. The chosen key is matched back
        // to the full contract by CONTRACT, and an unmatched key passes null to
        // setSelectedContract.
        binding.llContract.setOnClickListener {
            navigate(
                ContractSalesOrderFragmentDirections.actionContractSalesOrderFragmentToPickerFragment(
                    PickerModel(getString(R.string.contract),
                        DataUtils.getKeyValuesValidContracts(viewModel.contracts),
                        {
                            viewModel.setSelectedContract(
                                viewModel.contracts.firstOrNull { contract -> contract.CONTRACT == it.key })
                        }))
            )
        }

        // The incoterm list comes from static DataUtils data, and the selection is rebuilt
        // directly from the picked key and value.
        binding.llTransportationType.setOnClickListener {
            navigate(
                ContractSalesOrderFragmentDirections.actionContractSalesOrderFragmentToPickerFragment(
                    PickerModel(getString(R.string.transportation_type),
                        DataUtils.keyValuesIncoterms, {
                            viewModel.setSelectedIncoterm(GT_INCOTERM(it.key, it.value))
                        }))
            )
        }

        // Ship-to options are matched back by SHIPTO in the same way as contracts, so an unmatched
        // key selects null.
        binding.llDeliveryAddress.setOnClickListener {
            navigate(
                ContractSalesOrderFragmentDirections.actionContractSalesOrderFragmentToPickerFragment(
                    PickerModel(getString(R.string.ship_to),
                        DataUtils.getKeyValuesValidShipTo(viewModel.shipTos),
                        {
                            viewModel.setSelectedShipTo(
                                viewModel.shipTos.firstOrNull { shipTo -> shipTo.SHIPTO == it.key })
                        }))
            )
        }

        // Dates before the current moment cannot be picked, and there is no upper limit.
        binding.llDeliveryDate.setOnClickListener {
            DatePickDialog.show(
                parentActivity,
                maxDate = null,
                minDate = Date().now(),
                callback = { viewModel.setSelectedDate(it) })
        }

        binding.llDeliveryTime.setOnClickListener {
            TimePickDialog.show(
                parentActivity
            ) { viewModel.setSelectedTime(it) }
        }

        // Filters for the product list come from the current draft's ship-to, contract and
        // incoterm, and any of them may be null. liveProducts is handed over too, and whatever is
        // posted to it is handled by its observer in setupObservers.
        binding.llProducts.setOnClickListener {
            navigate(
                ContractSalesOrderFragmentDirections.actionContractSalesOrderFragmentToProductsFragment(
                    ProductsInput(
                        viewModel.createSalesOrder.shipTo?.SHIPTO,
                        viewModel.createSalesOrder.contract?.TRANSP_GROUP,
                        viewModel.createSalesOrder.contract?.DIVISION,
                        viewModel.createSalesOrder.incoterm?.INCOTERM,
                        viewModel.createSalesOrder.contract?.PLANT,
                        viewModel.createSalesOrder.contract?.CONTRACT,
                        viewModel.createSalesOrder.contract?.ITEMS
                    )
                ), viewModel.liveProducts
            )
        }

        // The comment is read only at tap time, so edits made after saving are not sent.
        binding.tvSaveOrder.setOnClickListener {
            createSalesOrderInput.comment = binding.etComment.text.toString()
            createSalesOrder()
        }
    }

    private fun setupObservers() {
        // Shows the loader while the ViewModel is still initialising and hides it once
        // vmInitComplete is true.
        viewModel.vmInitComplete.observe(viewLifecycleOwner) {
            if (it) {
                endLoader()
            } else {
                startLoader()
            }
        }

        // Only the first customer credit entry is used; an empty GT_CUSTOMER_CREDIT leaves it
        // null. Remaining credit starts equal to actual credit until a product total
        // is subtracted in setOrderSummary.
        viewModel.liveCreditList.observe(viewLifecycleOwner) {
            val credit = it.GT_CUSTOMER_CREDIT?.firstOrNull()
            actualCredit = it.GT_CUSTOMER_CREDIT?.firstOrNull()?.remainingCredit()
            binding.tvActualCreditTitle.text =
                getString(R.string.actual_credit) + " - " + credit?.CREDIT_SGMNT_TXT
            binding.tvActualCredit.text = CommonUtils.formatPrice(actualCredit, credit?.CURRENCY)
            binding.tvRemainingCredit.text = CommonUtils.formatPrice(actualCredit, credit?.CURRENCY)
        }

        // Runs on every draft change and redraws all rows from scratch. The ship-to section opens
        // once a contract exists. Products need a contract, an incoterm and a ship-to. Date and
        // time open only when the contract's DIVISION is in deliveryDateInSoDivision.
        viewModel.liveCreateSalesOrderInput.observe(viewLifecycleOwner) {
            binding.tvSelected.text = ((String.format(getString(R.string.contract_sales_order_selected), it.countContractSelected().toString())))
            setContract(it)
            setTransportationType(it)
            setDeliveryDate(it)
            setDeliveryTime(it)
            setDeliveryAddress(it)
            setProducts(it)
            if (it.contract != null) {
                binding.elShipTo.expand()
            } else {
                binding.elShipTo.collapse()
            }
            if (it.contract != null && it.incoterm != null && it.shipTo != null) {
                binding.elProducts.expand()
            } else {
                binding.elProducts.collapse()
            }
            if (GlobalEnvironment.deliveryDateInSoDivision.contains(it.contract?.DIVISION)) {
                binding.elDateTime.expand()
            } else {
                binding.elDateTime.collapse()
            }

            // When the order cannot be created yet, the save button becomes INVISIBLE and keeps
            // its layout space, while the comment block is removed entirely with GONE.
            if (it.canCreateContractSalesOrder()) {
                binding.llComment.visibility = View.VISIBLE
                binding.tvSaveOrder.visibility = View.VISIBLE
            } else {
                binding.llComment.visibility = View.GONE
                binding.tvSaveOrder.visibility = View.INVISIBLE
            }
        }

        // Only a MSG_TYPE of exactly "OK" counts as success. Any other value, including a null
        // message, leaves the screen unchanged.
        viewModel.liveCreateSalesOrder.observe(viewLifecycleOwner) {
            if (it.GS_MESSAGE?.MSG_TYPE == "OK") {
                // The banner text takes the new order number and this fragment's request contract.
                // Both are converted with toString(), so a null value appears as the text "null".
                binding.tvMessage.text = products.firstOrNull()?.getRemainingQtyFormatted(it.GS_SALES_ORDER?.SALES_ORDER.toString(), createSalesOrderInput.contract.toString())
                // The banner slides to offset 0 over 300 ms. It then waits 300 ms and slides 100
                // dp upward over 3000 ms. Navigation to the details screen starts at once, without
                // waiting for the animation.
                binding.cvSuccess.animate()
                    .translationY(Utils.convertDpToPixel(0F))
                    .setDuration(300)
                    .withEndAction {
                        binding.cvSuccess.animate()
                            .translationY(-Utils.convertDpToPixel(100F))
                            .setStartDelay(300)
                            .setDuration(3000)
                    }
                startOrderDetails(it.GS_SALES_ORDER?.SALES_ORDER.toString())
            } else {
                Log.d("", "")
            }
        }

        // Each new product list replaces the cached copy, is stored as the draft's itemList, and
        // rebuilds the summary. The currency is read from the first product; an empty list keeps
        // the previous currency. totalOrder sums totalPrice, e.g. items priced 120.0 and 80.5 give 200.5.
        viewModel.liveProducts.observe(viewLifecycleOwner) { products ->
            this.products = products
            // The lambda changes the draft in place and must return it, because
            // updateCreateOrderInput receives the returned object.
            viewModel.updateCreateOrderInput { createContractInput ->
                createContractInput.itemList = products
                currency = products.firstOrNull()?.let { it.CURRENCY.toString() } ?: currency
                var totalOrder = 0.0
                products.forEach {
                    totalOrder += it.totalPrice
                }
                setOrderSummary(totalOrder)
                createContractInput
            }
        }
    }

    /**
     * Remaining credit is actual credit minus the order total: 1000.0 credit and a 200.5 total
     * show 799.5. If there is no credit entry, a null amount goes to formatPrice. Both values use
     * the products' currency rather than the credit entry's.
     */
    private fun setOrderSummary(totalOrder: Double) {
        binding.tvTotalOrder.text = CommonUtils.formatPrice(totalOrder, currency)
        binding.tvRemainingCredit.text = CommonUtils.formatPrice(actualCredit?.minus(totalOrder), currency)
    }

    /**
     * A contract counts as selected only when it has a DESCRIPTION. Selected rows turn green and
     * hide their arrow; otherwise the placeholder title and default style return.
     */
    private fun setContract(result: CreateSalesOrder) {
        if (result.contract?.DESCRIPTION != null) {
            binding.tvContract.text = result.contract?.DESCRIPTION
            binding.llContract.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.tvContract.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.green))
            binding.ivArrowContract.visibility = View.INVISIBLE
        } else {
            binding.tvContract.text = getString(R.string.contract)
            binding.llContract.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.tvContract.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color))
            binding.ivArrowContract.visibility = View.VISIBLE
        }
    }

    /**
     * Selection is judged by the incoterm's DESCRIPTION, while the displayed text comes from
     * incotermInfo().
     */
    private fun setTransportationType(result: CreateSalesOrder) {
        if (result.incoterm?.DESCRIPTION == null) {
            binding.tvTransportationType.text = getString(R.string.transportation_type)
            binding.llTransportationType.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.ivTransportationType.setImageResource(R.drawable.transportation_type_default)
            binding.tvTransportationType.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color))
            binding.ivArrowTransportationType.visibility = View.VISIBLE
        } else {
            binding.tvTransportationType.text = result.incotermInfo()
            binding.llTransportationType.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.ivTransportationType.setImageResource(R.drawable.transportation_type_selected)
            binding.tvTransportationType.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.green))
            binding.ivArrowTransportationType.visibility = View.INVISIBLE
        }
    }

    /**
     * The text falls back to the placeholder only when there is no formatted address, but the
     * green style depends on NAME. A ship-to with an address and no NAME therefore shows its
     * address in the default style.
     */
    private fun setDeliveryAddress(result: CreateSalesOrder) {
        binding.tvDeliveryAddress.text = result.shipTo?.addressFormatted ?: getString(R.string.delivery_address)

        if (result.shipTo?.NAME == null) {
            binding.llDeliveryAddress.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.ivDeliveryAddress.setImageResource(R.drawable.delivery_address_default)
            binding.tvDeliveryAddress.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color))
            binding.ivArrowDeliveryAddress.visibility = View.VISIBLE
        } else {
            binding.llDeliveryAddress.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.ivDeliveryAddress.setImageResource(R.drawable.delivery_address_selected)
            binding.tvDeliveryAddress.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.green))
            binding.ivArrowDeliveryAddress.visibility = View.INVISIBLE
        }
    }

    /**
     * The displayed text comes from rawDeliveryDate, while the style follows deliveryDate.
     */
    private fun setDeliveryDate(result: CreateSalesOrder) {
        binding.tvDeliveryDate.text = result.rawDeliveryDate?.printDate() ?: getString(R.string.delivery_date)

        if (result.deliveryDate == null) {
            binding.llDeliveryDate.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.ivDeliveryDate.setImageResource(R.drawable.delivery_date_default)
            binding.tvDeliveryDate.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color))
            binding.ivArrowDeliveryDate.visibility = View.VISIBLE
        } else {
            binding.llDeliveryDate.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.ivDeliveryDate.setImageResource(R.drawable.delivery_date_selected)
            binding.tvDeliveryDate.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.green))
            binding.ivArrowDeliveryDate.visibility = View.INVISIBLE
        }
    }

    /**
     * Time rows reuse the delivery-date icons. As with the date, the text comes from
     * rawDeliveryTime and the style from deliveryTime.
     */
    private fun setDeliveryTime(result: CreateSalesOrder) {
        binding.tvDeliveryTime.text = result.rawDeliveryTime?.printTime() ?: getString(R.string.delivery_time)

        if (result.deliveryTime == null) {
            binding.llDeliveryTime.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.ivDeliveryTime.setImageResource(R.drawable.delivery_date_default)
            binding.tvDeliveryTime.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color))
            binding.ivArrowDeliveryTime.visibility = View.VISIBLE
        } else {
            binding.llDeliveryTime.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.ivDeliveryTime.setImageResource(R.drawable.delivery_date_selected)
            binding.tvDeliveryTime.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.green))
            binding.ivArrowDeliveryTime.visibility = View.INVISIBLE
        }
    }

    /**
     * Only a null item list counts as unselected. An empty list still turns the row green and
     * builds an empty preview.
     */
    private fun setProducts(result: CreateSalesOrder) {
        if (result.itemList == null) {
            binding.llProducts.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.tvProducts.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color))
        } else {
            binding.llProducts.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.tvProducts.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.green))
            binding.rvProducts.layoutManager = LinearLayoutManager(context)
            val productsPreviewAdapter = ProductsPreviewAdapter()
            binding.rvProducts.adapter = productsPreviewAdapter
            // A transport group code of "0002" switches the preview adapter into bulk mode.
            // A new adapter and layout manager are created on every draft update.
            val isBulk = viewModel.liveCreateSalesOrderInput.value?.transpGroup?.TRANS_GROUP == "0002"
            productsPreviewAdapter.setItems(result.itemList, isBulk)
        }
    }

    /**
     * The order number is passed as a string, so a missing number arrives as "null".
     */
    private fun startOrderDetails(salesOrder: String) {
        navigate(
            ContractSalesOrderFragmentDirections.actionContractSalesOrderFragmentToSalesOrderDetailsFragment(
                salesOrder
            )
        )
    }

    /**
     * Only the first item of the ViewModel draft is checked with canCreateContractOrder(). The
     * request sent is the fragment's own object, with its item list reset to empty. The loader
     * stays up until the create call's onComplete fires.
     */
    private fun createSalesOrder() {
        createSalesOrderInput.itemList = arrayListOf()
        if (viewModel.liveCreateSalesOrderInput.value?.itemList?.get(0)?.canCreateContractOrder() == true) {
            startLoader()
            viewModel.createSalesOrder(createSalesOrderInput).onComplete {
                endLoader()
            }
        } else {
            // The error dialog fills the invalid_quantity format with the first item's DESCRIPTION
            // and remainingQuantity.
            errorDialog(String.format(getString(R.string.invalid_quantity), viewModel.liveCreateSalesOrderInput.value?.itemList?.get(0)?.DESCRIPTION, viewModel.liveCreateSalesOrderInput.value?.itemList?.get(0)?.remainingQuantity))
        }
    }

    /**
     * Reverses setupViews: the bottom navigation comes back and the toolbar back arrow is hidden
     * for the next screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        bottomNavigationView.visibility = View.VISIBLE
        toolbar.ivBack.visibility = View.GONE
    }

}
