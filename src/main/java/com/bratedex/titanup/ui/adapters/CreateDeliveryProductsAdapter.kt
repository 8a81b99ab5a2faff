package com.bratedex.titanup.ui.adapters

import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.widget.doAfterTextChanged
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.ItemListSO
import com.bratedex.titanup.databinding.ItemDeliveryProductBinding

/**
 * Open lines of a sales order offered for a new delivery: a checkbox and a quantity per line.
 * Each toggle or typed quantity is stored on the line and the line is handed to onChange.
 */
class CreateDeliveryProductsAdapter(val onChange: (ItemListSO) -> Unit) :
    UniAdapter<ItemDeliveryProductBinding>() {

    var incoterms: String = ""
    /**
     * Assigning a list replaces it whole and redraws every row. The adapter then writes isChecked
     * and inputQuantity into these same objects.
     */
    var items: ArrayList<ItemListSO> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var isBulk: Boolean = false

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemDeliveryProductBinding =
        ItemDeliveryProductBinding.inflate(inflater, parent, false)

    override fun onBindViewBinding(binding: ItemDeliveryProductBinding, position: Int) {
        val item = items[position]

        binding.tvMaterial.text = "#${item.materialFormatted}"
        binding.tvDescription.text = item.descriptionFormatted

        // Bulk lines are delivered in tons, other lines in whole pallets.
        if (isBulk) {
            binding.tvQuantityRemainingTitle.text = TitanApplication.titanApp.getString(R.string.quantity_remaining)
            binding.tvQuantityTitle.text = TitanApplication.titanApp.getString(R.string.quantity)
            // The decimal flag lets a tonnage take a fraction, e.g. 2.5. Pallet counts accept
            // digits only.
            binding.etQuantity.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            binding.tvQuantityRemainingTitle.text = TitanApplication.titanApp.getString(R.string.remaining_pallets)
            binding.tvQuantityTitle.text = TitanApplication.titanApp.getString(R.string.number_of_pallets)
            binding.etQuantity.inputType = InputType.TYPE_CLASS_NUMBER
        }
        binding.tvQuantityRemaining.text = item.getOpenQuantityFormatted(isBulk)

        // Listeners of a recycled row are dropped before its state is restored, so restoring it
        // does not report a change.
        binding.cbProduct.setOnCheckedChangeListener(null)
        (binding.etQuantity.tag as? TextWatcher)?.let { binding.etQuantity.removeTextChangedListener(it) }

        binding.cbProduct.isChecked = item.isChecked
        // Quantity can be typed only while the line is checked.
        binding.etQuantity.isEnabled = item.isChecked
        // A null quantity shows an empty field. The text is set before the new watcher is
        // attached, so this does not call onChange.
        binding.etQuantity.setText(item.inputQuantity?.toString().orEmpty())

        binding.cbProduct.setOnCheckedChangeListener { _, isChecked ->
            item.isChecked = isChecked
            binding.etQuantity.isEnabled = isChecked
            onChange(item)
        }
        // The watcher is kept in the tag so the next bind of this row can remove it. Without that,
        // edits would also reach the line the row showed before.
        binding.etQuantity.tag = binding.etQuantity.doAfterTextChanged {
            // Empty or unparsable text stores null, e.g. "" or "." gives null and "2.5" gives 2.5.
            item.inputQuantity = it?.toString()?.toDoubleOrNull()
            onChange(item)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The flag changes titles and input type on every row, so the whole list is redrawn.
     */
    fun setIsBulk(isBulk: Boolean) {
        this.isBulk = isBulk
        notifyDataSetChanged()
    }
}
