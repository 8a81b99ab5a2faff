/*
 * Binds each product of a preview list into an expandable row with its description, material,
 * quantities and prices, and formats the prices in the product's own currency. setItems sets the
 * list and the bulk flag together and then redraws every row. Each bind reads that flag to pick
 * the quantity unit label and to decide whether the pallet row is shown. Tapping a row expands or
 * collapses its details and turns the arrow icon. On every bind, the four price rows are shown or
 * hidden from a global flag.
 */
package com.bratedex.titanup.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_PRODUCT
import com.bratedex.titanup.databinding.ItemProductPreviewBinding
import com.bratedex.titanup.utilities.CommonUtils
import com.bratedex.titanup.utilities.GlobalEnvironment

class ProductsPreviewAdapter: UniAdapter<ItemProductPreviewBinding>() {

    /**
     * May be null, in which case getItemCount reports zero rows, so get(position) is never reached
     * on a null list.
     */
    private var products: ArrayList<GT_PRODUCT>? = arrayListOf()
    private var isBulk: Boolean = false
    /**
     * Overwritten at the start of every bind before it is read, so it only ever holds the label of
     * the row bound last and carries no state between rows.
     */
    private var metric: String = ""

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemProductPreviewBinding {
        return ItemProductPreviewBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewBinding(binding: ItemProductPreviewBinding, position: Int) {
        val product = products?.get(position)

        // In bulk mode the pallet count is hidden with INVISIBLE, so the row keeps its space, and
        // the label follows UOM: "TO" gives tons, and any other value, null included, gives cubic
        // metres.
        if (isBulk) {
            binding.llQuantity.visibility = View.INVISIBLE
            metric =
                if (product?.UOM == "TO") TitanApplication.titanApp.getString(R.string.tons) else TitanApplication.titanApp.getString(
                    R.string.m3
                )
        }
        else {
            binding.llQuantity.visibility = View.VISIBLE
            metric = TitanApplication.titanApp.getString(R.string.pallets)
        }

        binding.tvDescription.text = product?.descriptionFormatted
        binding.tvMaterial.text = product?.materialFormatted
        binding.tvQuantity.text = product?.palletFormatted
        // The unit here depends on UOM alone, whatever the bulk flag is, so in pallet mode the
        // input quantity reads pallets while the total reads tons or cubic metres.
        if (product?.UOM == "TO") {
            binding.tvTotalQuantity.text = "${product.totalQty()} ${TitanApplication.titanApp.getString(R.string.tons)}"
        } else {
            binding.tvTotalQuantity.text = "${product?.totalQty()} ${TitanApplication.titanApp.getString(R.string.m3)}"
        }
        binding.tvPriceListValue.text = product?.priceListValueFormatted
        binding.tvVatExcluded.text = CommonUtils.formatPrice(product?.priceVatExcluded, product?.CURRENCY)
        binding.tvVat.text = CommonUtils.formatPrice(product?.vat, product?.CURRENCY)
        binding.tvVatIncluded.text = CommonUtils.formatPrice(product?.totalPrice, product?.CURRENCY)
        binding.tvInputQuantity.text = "${product?.quantityFormatted} ${metric}"


        // The listener is set again on every bind, so it always toggles the panel and icon of the
        // binding it was created with.
        binding.root.setOnClickListener {
            if (binding.elDetails.isExpanded) {
                binding.elDetails.collapse()
                binding.ivProduct.rotation = 0f
            } else {
                binding.elDetails.expand()
                binding.ivProduct.rotation = 180f
            }
        }

        // The global flag is read only during a bind, so a change to it shows up only on rows that
        // are bound again.
        binding.llUnitPrice.isVisible = GlobalEnvironment.pricesValueVisibility
        binding.llNetTotalValue.isVisible = GlobalEnvironment.pricesValueVisibility
        binding.llVat.isVisible = GlobalEnvironment.pricesValueVisibility
        binding.llTotalValue.isVisible = GlobalEnvironment.pricesValueVisibility
    }

    override fun getItemCount(): Int = products?.size ?: 0

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: ArrayList<GT_PRODUCT>?, bulk: Boolean) {
        products = list
        isBulk = bulk
        notifyDataSetChanged()
    }
}
