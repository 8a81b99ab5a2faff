/*
 * Lets the user build a sales order step by step: a plant, incoterm, packaging group, division,
 * ship-to address, an optional delivery date and time, and then a product list, before saving it
 * with a comment. Each row opens a picker or dialog whose callback writes the choice into the view
 * model. The single liveCreateSalesOrderInput observer then restyles every row and decides which
 * sections to expand. Products arrive through liveProducts, which fills itemList and recomputes
 * the order total against the customer's credit. A successful save shows a banner and moves on to
 * the order details screen.
 */
package com.bratedex.titanup.ui.fragments.create_sales_order

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.CreateSalesOrder
import com.bratedex.titanup.data.GT_DIVISION
import com.bratedex.titanup.data.GT_INCOTERM
import com.bratedex.titanup.data.GT_PLANT
import com.bratedex.titanup.data.GT_VALID_TRANSPGRP
import com.bratedex.titanup.data.input.CreateSalesOrderInput
import com.bratedex.titanup.data.input.ProductsInput
import com.bratedex.titanup.data.internal.PickerModel
import com.bratedex.titanup.databinding.FragmentCreateSalesOrderBinding
import com.bratedex.titanup.extensions.actionFinished
import com.bratedex.titanup.extensions.now
import com.bratedex.titanup.extensions.printDate
import com.bratedex.titanup.extensions.printTime
import com.bratedex.titanup.extensions.setOnAsyncClickListener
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
 * The order being edited lives in the view model, not in this fragment. The view model's LiveData
 * streams drive all the rendering here, so the set* helpers below are run only from observers.
 */
class CreateSalesOrderFragment : BaseFragment<FragmentCreateSalesOrderBinding, CreateSalesOrderViewModel>() {

    /**
     * Currency code taken from the first product of the last product list. It is used to format
     * the total and the remaining credit in setOrderSummary.
     */
    private var currency = ""
    /**
     * This is the object createSalesOrder sends, with only its comment filled in from the text
     * field. It is a separate instance from the view model's liveCreateSalesOrderInput value.
     */
    private var createSalesOrderInput = CreateSalesOrderInput()
    /**
     * Starts at 0.0. It becomes null when the credit list has no GT_CUSTOMER_CREDIT entry, and the
     * remaining-credit arithmetic then yields null as well.
     */
    private var actualCredit: Double? = 0.0

    /**
     * Views are wired before the observers are attached, so the observers' first delivery renders
     * into fully set-up rows.
     */
    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
    }

    /**
     * Hides the bottom navigation while this screen is open. onDestroy shows it again.
     */
    private fun setupViews() {
        toolbar.tvTitle.text = getString(R.string.create_sales_order)
        toolbar.ivBack.isVisible = true
        bottomNavigationView.visibility = View.GONE

        // When the remaining-credit feature is off, the arrow row is hidden, so the order summary
        // cannot be expanded by the user.
        if (!GlobalEnvironment.remainingCreditFunctionality)
            binding.llArrow.isVisible = false

        // The whole price summary is hidden when prices should not be visible. Credit and totals
        // are still computed into their text views.
        binding.llSummary.isVisible = GlobalEnvironment.pricesValueVisibility

        // Toggles the summary panel and turns the arrow to match: 180 degrees when open, 0 when
        // closed.
        binding.ivArrow.setOnClickListener {
            if (binding.elOrderSummary.isExpanded) {
                binding.elOrderSummary.collapse()
                binding.ivArrow.rotation = 0f
            } else {
                binding.elOrderSummary.expand()
                binding.ivArrow.rotation = 180f
            }
        }

        // Shows a count of zero until the first liveCreateSalesOrderInput value replaces it with
        // countSelected().
        binding.tvSelected.text = String.format(getString(R.string.sales_order_selected), "0")

        // Each picker row builds its key/value list from the view model's data at click time. The
        // didPick callback stores the chosen key and value in the view model, and the observer
        // then updates the row's look.
        binding.llSalesPoint.setOnClickListener {
            navigate(
                CreateSalesOrderFragmentDirections.actionCreateSalesOrderFragmentToPickerFragment(
                    PickerModel(
                        title = getString(R.string.sales_point),
                        items = DataUtils.getKeyValuesValidPlants(viewModel.plants),
                        didPick = {
                            viewModel.setSelectedSalePoint(GT_PLANT(it.key, it.value))
                        })
                )
            )
        }

        binding.llTransportationType.setOnClickListener {
            navigate(
                CreateSalesOrderFragmentDirections.actionCreateSalesOrderFragmentToPickerFragment(
                    PickerModel(
                        title = getString(R.string.transportation_type),
                        items = DataUtils.keyValuesIncoterms,
                        didPick = {
                            viewModel.setSelectedTransportType(GT_INCOTERM(it.key, it.value))
                        })
                )
            )
        }

        binding.llPackaging.setOnClickListener {
            navigate(
                CreateSalesOrderFragmentDirections.actionCreateSalesOrderFragmentToPickerFragment(
                    PickerModel(
                        title = getString(R.string.packaging),
                        items = DataUtils.getKeyValuesValidChannels(viewModel.transGroups),
                        didPick = {
                            viewModel.setSelectedPackaging(GT_VALID_TRANSPGRP(it.key, it.value))
                        })
                )
            )
        }

        binding.llTypeOfMaterial.setOnClickListener {
            navigate(
                CreateSalesOrderFragmentDirections.actionCreateSalesOrderFragmentToPickerFragment(
                    PickerModel(
                        title = getString(R.string.type_of_material),
                        items = DataUtils.getKeyValuesValidDivisions(viewModel.divisions),
                        didPick = {
                            viewModel.setSelectedDivision(GT_DIVISION(it.key, it.value))
                        })
                )
            )
        }

        // Unlike the other pickers, this one stores the full ship-to object from
        // viewModel.shipTos, matched on SHIPTO. If no entry matches, find gives null and the
        // address selection is cleared.
        binding.llDeliveryAddress.setOnClickListener {
            navigate(
                CreateSalesOrderFragmentDirections.actionCreateSalesOrderFragmentToPickerFragment(
                    PickerModel(
                        title = getString(R.string.delivery_address),
                        items = DataUtils.getKeyValuesValidShipTo(viewModel.shipTos),
                        didPick = { pickerModel ->
                            viewModel.setSelectedShipTo(viewModel.shipTos.find {
                                it.SHIPTO == pickerModel.key
                            })
                        })
                )
            )
        }

        // The dialog gets now(Date()) as one of its bounds, and the picked date goes straight to
        // the view model.
        binding.llDeliveryDate.setOnClickListener {
            DatePickDialog.show(parentActivity, null, now(Date()), null) { deliveryDate ->
                viewModel.setSelectedDate(deliveryDate)
            }
        }

        // The picked time is stored in the view model, and setDeliveryTime then shows it.
        binding.llDeliveryTime.setOnClickListener {
            TimePickDialog.show(parentActivity) { deliveryTime ->
                viewModel.setSelectedTime(deliveryTime)
            }
        }

        // This row sits inside elProducts, which the observer expands only once all five header
        // fields are set. Any field still null would be passed on as the text "null", because
        // toString on a null value returns "null".
        binding.llProducts.setOnClickListener {
            val order = viewModel.liveCreateSalesOrderInput.value
            // Builds the products screen's input from the current header codes, in this order:
            // ship-to, transport group, division, incoterm and plant. It also passes an empty
            // string and a null.
            val productsInput = ProductsInput(
                order?.shipTo?.SHIPTO.toString(),
                order?.transpGroup?.TRANS_GROUP.toString(),
                order?.division?.DIVISION.toString(),
                order?.incoterm?.INCOTERM.toString(),
                order?.plant?.PLANT.toString(),
                "",
                null
            )

            // liveProducts is handed to navigate along with the direction. The liveProducts
            // observer below is what turns a returned product list into itemList and the summary.
            navigate(
                CreateSalesOrderFragmentDirections.actionCreateSalesOrderFragmentToProductsFragment(
                    productsInput
                ),
                viewModel.liveProducts
            )
        }

        // Saving goes through the async click listener. createSalesOrder calls actionFinished on
        // this button when the request completes.
        binding.tvSaveOrder.setOnAsyncClickListener {
            createSalesOrder()
        }

        // Tapping the background closes the soft keyboard, for example after typing the comment.
        binding.llContainer.setOnClickListener {
            CommonUtils.hideKeyboard(it)
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are attached again on the next onCreateView.
     */
    private fun setupObservers() {
        // The loader shows until the view model reports that its first load has finished.
        viewModel.vmInitComplete.observe(viewLifecycleOwner, { isComplete ->
            if (isComplete) endLoader() else startLoader()
        })

        // Only the first credit entry is used. Actual and remaining credit show the same amount
        // until a product total is subtracted in setOrderSummary.
        viewModel.liveCreditList.observe(viewLifecycleOwner, {
            val customerCredit = it.GT_CUSTOMER_CREDIT?.firstOrNull()
            // Stored so that a later product update can subtract its total from this amount.
            actualCredit = customerCredit?.remainingCredit()
            binding.tvActualCredit.text = CommonUtils.formatPrice(actualCredit, customerCredit?.CURRENCY)
            binding.tvRemainingCredit.text = CommonUtils.formatPrice(actualCredit, customerCredit?.CURRENCY)
        })

        // Runs on every change to the order draft. It refreshes the selected count, restyles all
        // eight rows, then decides which sections are open and whether saving is allowed.
        viewModel.liveCreateSalesOrderInput.observe(viewLifecycleOwner, { createSalesOrder ->
            binding.tvSelected.text = String.format(
                getString(R.string.sales_order_selected), createSalesOrder.countSelected().toString()
            )

            // Each setter chooses between the green "selected" look and the default look, based on
            // whether its field is filled.
            setSalesPoint(createSalesOrder)
            setTransportationType(createSalesOrder)
            setDeliveryDate(createSalesOrder)
            setDeliveryTime(createSalesOrder)
            setPackaging(createSalesOrder)
            setTypeOfMaterial(createSalesOrder)
            setDeliveryAddress(createSalesOrder)
            setProducts(createSalesOrder)

            // The division section opens once a division is chosen, and the ship-to section opens
            // once a transport group is chosen. This makes the user fill the form step by step.
            if (createSalesOrder.division != null)
                binding.elDivision.expand()
            else
                binding.elDivision.collapse()

            if (createSalesOrder.transpGroup != null)
                binding.elShipTo.expand()
            else
                binding.elShipTo.collapse()

            // The date/time section opens only for divisions whose code is in
            // deliveryDateInSoDivision. With no division chosen, the lookup is on null.
            if (GlobalEnvironment.deliveryDateInSoDivision.contains(createSalesOrder.division?.DIVISION))
                binding.elDateTime.expand()
            else
                binding.elDateTime.collapse()

            // The products section needs all five header fields: transport group, division,
            // ship-to, incoterm and plant.
            if (createSalesOrder.transpGroup != null && createSalesOrder.division != null
                && createSalesOrder.shipTo != null && createSalesOrder.incoterm != null
                && createSalesOrder.plant != null
            ) binding.elProducts.expand()
            else
                binding.elProducts.collapse()

            // The save button is made INVISIBLE rather than GONE, so it keeps its space, while the
            // comment row is removed from the layout.
            if (createSalesOrder.canCreateSalesOrder()) {
                binding.tvSaveOrder.visibility = View.VISIBLE
                binding.llComment.visibility = View.VISIBLE
            } else {
                binding.tvSaveOrder.visibility = View.INVISIBLE
                binding.llComment.visibility = View.GONE
            }
        })

        // Fired after a successful save. The banner message is filled with the returned sales
        // order number.
        viewModel.liveCreateSalesOrder.observe(viewLifecycleOwner, { salesOrderDetail ->
            binding.tvMessage.text = String.format(
                getString(R.string.request_cancelled),
                salesOrderDetail.GS_SALES_ORDER?.SALES_ORDER
            )

            // The banner slides to translationY 0 over 300 ms. Its end action starts a 3000 ms
            // slide up by 100 dp after a 300 ms delay, and navigates to the details screen right
            // away, without waiting for the slide up to finish.
            binding.cvSuccess.animate().translationY(convertDpToPixel(0f)).setDuration(300)
                .withEndAction {
                    binding.cvSuccess.animate().translationY(-convertDpToPixel(100f))
                        .setStartDelay(300).setDuration(3000)

                    // A null GS_SALES_ORDER or SALES_ORDER would be passed as the string "null".
                    startOrderDetails(salesOrderDetail.GS_SALES_ORDER?.SALES_ORDER.toString())
                }
        })

        // Writes the new product list into the draft through updateCreateOrderInput, which in turn
        // feeds the liveCreateSalesOrderInput observer and setProducts.
        viewModel.liveProducts.observe(viewLifecycleOwner, { products ->
            viewModel.updateCreateOrderInput {
                it.apply {
                    itemList = products

                    // This reads products[0], so the list is expected to hold at least one
                    // product. The currency is set before setOrderSummary, which formats with it.
                    this@CreateSalesOrderFragment.currency = products[0].CURRENCY.toString()
                    // The order total is the sum of each product's totalPrice. For example, prices
                    // of 120.0 and 30.5 give a total of 150.5.
                    setOrderSummary(products.sumByDouble { product -> product.totalPrice })
                }
            }
        })
    }

    /**
     * Remaining credit is actual credit minus the order total. For example, a credit of 1000 and a
     * total of 250 show 750, and a total above the credit shows a negative amount.
     */
    private fun setOrderSummary(totalOrder: Double) {
        binding.tvTotalOrder.text = CommonUtils.formatPrice(totalOrder, currency)
        // If no credit entry was loaded, actualCredit is null, so null is passed to formatPrice.
        binding.tvRemainingCredit.text = CommonUtils.formatPrice(actualCredit?.minus(totalOrder), currency)
    }

    /**
     * A selection counts as made when its DESCRIPTION is non-null. The row then shows
     * salesPlantInfo(), a green background, the selected icon and green text, and the arrow is
     * hidden.
     */
    private fun setSalesPoint(result: CreateSalesOrder) {
        if (result.plant?.DESCRIPTION != null) {
            binding.tvSalesPoint.text = result.salesPlantInfo()
            binding.llSalesPoint.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.ivSalesPoint.setImageResource(R.drawable.sales_point_selected)
            binding.tvSalesPoint.setTextColor(
                ContextCompat.getColor(TitanApplication.titanApp, R.color.green)
            )
            binding.ivArrowSalesPoint.visibility = View.INVISIBLE
        } else {
            binding.tvSalesPoint.text = getString(R.string.sales_point)
            binding.llSalesPoint.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.ivSalesPoint.setImageResource(R.drawable.sales_point_default)
            binding.tvSalesPoint.setTextColor(
                ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color)
            )
            binding.ivArrowSalesPoint.visibility = View.VISIBLE
        }
    }

    private fun setTransportationType(result: CreateSalesOrder) {
        if (result.incoterm?.DESCRIPTION != null) {
            binding.tvTransportationType.text = result.incotermInfo()
            binding.llTransportationType.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.ivTransportationType.setImageResource(R.drawable.transportation_type_selected)
            binding.tvTransportationType.setTextColor(
                ContextCompat.getColor(TitanApplication.titanApp, R.color.green)
            )
            binding.ivArrowTransportationType.visibility = View.INVISIBLE
        } else {
            binding.tvTransportationType.text = getString(R.string.transportation_type)
            binding.llTransportationType.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.ivTransportationType.setImageResource(R.drawable.transportation_type_default)
            binding.tvTransportationType.setTextColor(
                ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color)
            )
            binding.ivArrowTransportationType.visibility = View.VISIBLE
        }
    }

    /**
     * The label falls back to the string resource when no packaging description is set. The same
     * null check picks the styling.
     */
    private fun setPackaging(result: CreateSalesOrder) {
        binding.tvPackaging.text = result.transpGroup?.DESCRIPTION ?: getString(R.string.packaging)

        if (result.transpGroup?.DESCRIPTION != null) {
            binding.llPackaging.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.ivPackaging.setImageResource(R.drawable.packaging_selected)
            binding.tvPackaging.setTextColor(
                ContextCompat.getColor(TitanApplication.titanApp, R.color.green)
            )
            binding.ivArrowPackaging.visibility = View.INVISIBLE
        } else {
            binding.llPackaging.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.ivPackaging.setImageResource(R.drawable.packaging_default)
            binding.tvPackaging.setTextColor(
                ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color)
            )
            binding.ivArrowPackaging.visibility = View.VISIBLE
        }
    }

    private fun setTypeOfMaterial(result: CreateSalesOrder) {
        binding.tvTypeOfMaterial.text = result.division?.DESCRIPTION ?: getString(R.string.type_of_material)

        if (result.division?.DESCRIPTION != null) {
            binding.llTypeOfMaterial.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.ivTypeOfMaterial.setImageResource(R.drawable.type_of_material_selected)
            binding.tvTypeOfMaterial.setTextColor(
                ContextCompat.getColor(TitanApplication.titanApp, R.color.green)
            )
            binding.ivArrowTypeOfMaterial.visibility = View.INVISIBLE
        } else {
            binding.llTypeOfMaterial.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.ivTypeOfMaterial.setImageResource(R.drawable.type_of_material_default)
            binding.tvTypeOfMaterial.setTextColor(
                ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color)
            )
            binding.ivArrowTypeOfMaterial.visibility = View.VISIBLE
        }
    }

    /**
     * The label uses addressFormatted, but the styling is chosen by whether NAME is non-null, so
     * the two can disagree for a ship-to without a name.
     */
    private fun setDeliveryAddress(result: CreateSalesOrder) {
        binding.tvDeliveryAddress.text = result.shipTo?.addressFormatted ?: getString(R.string.delivery_address)

        if (result.shipTo?.NAME != null) {
            binding.llDeliveryAddress.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.ivDeliveryAddress.setImageResource(R.drawable.delivery_address_selected)
            binding.tvDeliveryAddress.setTextColor(
                ContextCompat.getColor(TitanApplication.titanApp, R.color.green)
            )
            binding.ivArrowDeliveryAddress.visibility = View.INVISIBLE
        } else {
            binding.llDeliveryAddress.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.ivDeliveryAddress.setImageResource(R.drawable.delivery_address_default)
            binding.tvDeliveryAddress.setTextColor(
                ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color)
            )
            binding.ivArrowDeliveryAddress.visibility = View.VISIBLE
        }
    }

    /**
     * The text comes from rawDeliveryDate, while the green styling depends on deliveryDate. These
     * are two separate fields of the draft.
     */
    private fun setDeliveryDate(result: CreateSalesOrder) {
        binding.tvDeliveryDate.text = result.rawDeliveryDate?.printDate()
            ?: getString(R.string.delivery_date)

        // Styling depends on deliveryDate being non-null, whatever rawDeliveryDate holds.
        if (result.deliveryDate != null) {
            binding.llDeliveryDate.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.ivDeliveryDate.setImageResource(R.drawable.delivery_date_selected)
            binding.tvDeliveryDate.setTextColor(
                ContextCompat.getColor(TitanApplication.titanApp, R.color.green)
            )
            binding.ivArrowDeliveryDate.visibility = View.INVISIBLE
        } else {
            binding.llDeliveryDate.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.ivDeliveryDate.setImageResource(R.drawable.delivery_date_default)
            binding.tvDeliveryDate.setTextColor(
                ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color)
            )
            binding.ivArrowDeliveryDate.visibility = View.VISIBLE
        }
    }

    /**
     * Mirrors setDeliveryDate: the text comes from rawDeliveryTime and the styling from
     * deliveryTime.
     */
    private fun setDeliveryTime(result: CreateSalesOrder) {
        binding.tvDeliveryTime.text = result.rawDeliveryTime?.printTime() ?: getString(R.string.delivery_time)

        if (result.deliveryTime != null) {
            binding.llDeliveryTime.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.ivDeliveryTime.setImageResource(R.drawable.delivery_date_selected)
            binding.tvDeliveryTime.setTextColor(
                ContextCompat.getColor(TitanApplication.titanApp, R.color.green)
            )
            binding.ivArrowDeliveryTime.visibility = View.INVISIBLE
        } else {
            binding.llDeliveryTime.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.ivDeliveryTime.setImageResource(R.drawable.delivery_date_default)
            binding.tvDeliveryTime.setTextColor(
                ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color)
            )
            binding.ivArrowDeliveryTime.visibility = View.VISIBLE
        }
    }

    /**
     * A non-null itemList is enough for the green style, even if the list is empty.
     */
    private fun setProducts(result: CreateSalesOrder) {
        if (result.itemList != null) {
            binding.llProducts.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.tvProducts.setTextColor(
                ContextCompat.getColor(TitanApplication.titanApp, R.color.green)
            )
            // A new layout manager and adapter are created on every observer call, so the preview
            // is rebuilt from itemList each time the draft changes.
            binding.rvProducts.layoutManager = LinearLayoutManager(context)
            val adapter = ProductsPreviewAdapter()
            binding.rvProducts.adapter = adapter
            // The bulk flag is read from the view model's current value rather than from result.
            // It is true only when the transport group code is exactly "0002".
            val isBulk = viewModel.liveCreateSalesOrderInput.value?.transpGroup?.TRANS_GROUP == "0002"
            adapter.setItems(result.itemList!!, isBulk)
        } else {
            binding.llProducts.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.tvProducts.setTextColor(
                ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color)
            )
        }
    }

    /**
     * Navigates to the details screen, keyed by the sales order number as a string.
     */
    private fun startOrderDetails(salesOrder: String) {
        navigate(
            CreateSalesOrderFragmentDirections.actionCreateSalesOrderFragmentToSalesOrderDetailsFragment(
                salesOrder
            )
        )
    }

    /**
     * Shows the loader, then sends the order. The loader and the save button state are reset when
     * the request completes.
     */
    private fun createSalesOrder() {
        startLoader()

        // The comment is read from the field only at save time, not kept in the view model as it
        // is typed.
        createSalesOrderInput.comment = binding.etComment.text.toString()

        // onComplete runs endLoader and actionFinished when the request completes. A successful
        // result also triggers the liveCreateSalesOrder observer.
        viewModel.createSalesOrder(createSalesOrderInput).onComplete {
            endLoader()
            binding.tvSaveOrder.actionFinished()
        }
    }

    override fun requestBind(inflater: LayoutInflater): FragmentCreateSalesOrderBinding {
        return FragmentCreateSalesOrderBinding.inflate(inflater)
    }

    override fun requestViewModelClass(): Class<CreateSalesOrderViewModel> {
        return CreateSalesOrderViewModel::class.java
    }

    /**
     * Undoes what setupViews changed on the shared activity views: the bottom navigation is shown
     * again and the back arrow is hidden.
     */
    override fun onDestroy() {
        super.onDestroy()
        bottomNavigationView.visibility = View.VISIBLE
        toolbar.ivBack.visibility = View.GONE
    }

    /**
     * Scales by densityDpi over the 160 dpi default. For example, at 480 dpi, 100 dp becomes 100 ×
     * 3 = 300 px.
     */
    private fun convertDpToPixel(dp: Float): Float {
        return dp * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }
}
