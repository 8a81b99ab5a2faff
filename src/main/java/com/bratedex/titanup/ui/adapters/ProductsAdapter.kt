/*
 * Lists products as checkable rows where a user ticks products, types a quantity and sees totals
 * and prices refresh while typing. setItems supplies the products with a bulk flag and a division
 * code. The bulk flag hides or shows the pallet quantity parts, and the division decides whether
 * ticking one product first unticks all the others. Tick state and quantity are written straight
 * into the product objects held in the list, and onSelect is told of each tick change.
 */
package com.bratedex.titanup.ui.adapters

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_PRODUCT
import com.bratedex.titanup.databinding.ItemProductBinding
import com.bratedex.titanup.utilities.CommonUtils
import com.bratedex.titanup.utilities.GlobalEnvironment

/**
 * onSelect gets the product and its new checked state after the adapter has already stored that
 * state in the product.
 */
class ProductsAdapter(val onSelect: (GT_PRODUCT, isChecked: Boolean) -> Unit) :
    UniAdapter<ItemProductBinding>() {

    private var products: List<GT_PRODUCT>? = arrayListOf()
    private var isBulk: Boolean = false
    private var division: String = ""

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemProductBinding =
        ItemProductBinding.inflate(inflater, parent, false)

    override fun onBindViewBinding(binding: ItemProductBinding, position: Int) {
        val product = products?.get(position)

        // We show Quantity section and Total quantity only if it's not bulk

        if (isBulk) {
            binding.llQuantity.visibility = View.INVISIBLE
            binding.llTotalQuantity.visibility = View.INVISIBLE
            binding.tvQuantityPallets.text = TitanApplication.titanApp!!.getString(R.string.quantity)
        } else {
            binding.llQuantity.visibility = View.VISIBLE
            binding.llTotalQuantity.visibility = View.VISIBLE
            binding.tvQuantityPallets.text =
                TitanApplication.titanApp!!.getString(R.string.number_of_pallets)
            // Number-only input is set just for non-bulk rows, so a bulk row keeps the input type
            // the layout gives it.
            binding.etQuantity.inputType = InputType.TYPE_CLASS_NUMBER
        }

        binding.tvDescription.text = product?.descriptionFormatted
        binding.tvMaterial.text = product?.materialFormatted
        binding.tvQuantity.text = product?.palletFormatted
        binding.tvPriceListValue.text = product?.priceListValueFormatted

        // The listener is cleared before the box is set from the stored state, so restoring a
        // recycled row's tick neither calls onSelect nor changes any product.
        binding.cbProduct.setOnCheckedChangeListener(null)

        setItemChecked(binding, product?.isChecked ?: false)

        binding.cbProduct.setOnCheckedChangeListener { _, isChecked ->
            product?.let {
                // For division "04", every product is unticked and all rows redrawn before this
                // one takes the new state, so afterwards only this product can be checked.
                if (division == "04")
                    deselectAll(products)
                product.isChecked = isChecked
                onSelect(product, isChecked)
                setItemChecked(binding, isChecked)
            }
        }

        // The watcher from the previous bind is removed before a new one is added, so a recycled
        // row only updates the product it currently shows.
        (binding.etQuantity.tag as? TextWatcher)?.let { binding.etQuantity.removeTextChangedListener(it) }
        val quantityWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each edit writes the quantity into the product, where "12" sets 12.0 and an empty
            // field sets null, then refreshes the total quantity and the three price lines from
            // that product.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty())
                    product?.QUANTITY = s.toString().toDouble()
                else
                    product?.QUANTITY = null
                binding.tvTotalQuantity.text = product?.totalQty().toString()
                binding.tvVatExcluded.text = CommonUtils.formatPrice(product?.priceVatExcluded, product?.CURRENCY)
                binding.tvVat.text = CommonUtils.formatPrice(product?.vat, product?.CURRENCY)
                binding.tvVatIncluded.text = CommonUtils.formatPrice(product?.totalPrice, product?.CURRENCY)
            }
        }
        binding.etQuantity.addTextChangedListener(quantityWatcher)
        // The tag keeps this watcher so the next bind of this view can find and remove it.
        binding.etQuantity.tag = quantityWatcher

        // Tapping the image toggles the details section, with rotation 0 when collapsed and 180
        // when expanded.
        binding.ivProduct.setOnClickListener {
            if (binding.elInfo.isExpanded) {
                binding.elInfo.collapse()
                binding.ivProduct.rotation = 0F
            } else {
                binding.elInfo.expand()
                binding.ivProduct.rotation = 180F
            }
        }

        // Max and Remaining Quantity information
        if (product?.maxQuantity == null && product?.remainingQuantity == null)
            // The contract section is hidden only when both values are null, and if either is set,
            // both are written as text.
            binding.llContractQuantity.visibility = View.GONE
        else {
            binding.llContractQuantity.visibility = View.VISIBLE
            binding.tvMaxQuantity.text = product.maxQuantity.toString()
            binding.tvRemainingQuantity.text = product.remainingQuantity.toString()
        }

        // Price related information
        binding.llUnitPrice.visibility = if (GlobalEnvironment.pricesValueVisibility) View.VISIBLE else View.GONE
        // All four price rows follow one global flag read at bind time, so a change to it shows
        // only after rows are bound again.
        binding.llNetTotalValue.visibility = if (GlobalEnvironment.pricesValueVisibility) View.VISIBLE else View.GONE
        binding.llVat.visibility = if (GlobalEnvironment.pricesValueVisibility) View.VISIBLE else View.GONE
        binding.llTotalValue.visibility = if (GlobalEnvironment.pricesValueVisibility) View.VISIBLE else View.GONE

    }

    override fun getItemCount(): Int = products?.size ?: 0

    /**
     * All three values apply to every row.
     */
    fun setItems(products: List<GT_PRODUCT>?, isBulk: Boolean, division: String) {
        this.products = products
        this.isBulk = isBulk
        this.division = division
        notifyDataSetChanged()
    }

    /**
     * Keeps the box, details section and quantity field in step: checked expands the details and
     * enables typing, while unchecked collapses them and disables it.
     */
    private fun setItemChecked(binding: ItemProductBinding, isChecked: Boolean) {
        binding.cbProduct.isChecked = isChecked
        if (isChecked) {
            binding.elInfo.expand()
            binding.etQuantity.isEnabled = true
        } else {
            binding.elInfo.collapse()
            binding.etQuantity.isEnabled = false
        }
    }

    /**
     * Only clears the data flags and redraws, and a null list does nothing.
     */
    private fun deselectAll(products: List<GT_PRODUCT>?) {
        products?.let { list ->
            for (product in list) {
                product.isChecked = false
            }
            notifyDataSetChanged()
        }
    }

}
