/*
 * Shows STO lines in rows built by UniAdapter, each with material text, a status icon, a checkbox
 * and quantity field that write into the line, and an expandable details panel. setItems swaps in
 * a list and redraws every row. Each bind of a recycled row first detaches the old listeners, then
 * restores the line's state, then attaches new listeners that call onChange.
 */
package com.bratedex.titanup.ui.adapters

import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.widget.doAfterTextChanged
import com.bratedex.titanup.R
import com.bratedex.titanup.data.ItemListSTO
import com.bratedex.titanup.databinding.ItemStoDeliveryProductBinding

/**
 * Open STO lines for a new delivery. The checkbox and the typed quantity are kept on the line
 * itself (isChecked, inputQuantity), and onChange gets the line after every change.
 */
class CreateStoDeliveryProductsAdapter(val onChange: (ItemListSTO) -> Unit) :
    UniAdapter<ItemStoDeliveryProductBinding>() {

    private var items: ArrayList<ItemListSTO> = arrayListOf()

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemStoDeliveryProductBinding =
        ItemStoDeliveryProductBinding.inflate(inflater, parent, false)

    override fun onBindViewBinding(binding: ItemStoDeliveryProductBinding, position: Int) {
        val item = items[position]

        binding.tvMaterial.text = "#${item.materialFormatted}"
        binding.tvDescription.text = item.materialDescriptionFormatted
        binding.tvUom.text = item.uomFormatted
        binding.tvQuantityRemaining.text = item.openQuantityFormatted
        binding.tvTotalQuantity.text = item.quantityFormatted
        binding.tvDeliveryStatus.text = item.statusFormatted
        // Only status "B" gets the partially processed icon; any other value, null included, shows
        // not relevant.
        binding.ivStatus.setImageResource(if (item.STO_LINE_STATUS == "B") R.drawable.status_partially_processed else R.drawable.status_not_relevant)

        // A recycled row drops the listeners of the line it showed before its state is restored.
        binding.cbProduct.setOnCheckedChangeListener(null)
        // The watcher added by the previous bind is kept in the field's tag; on a row's first bind
        // the tag is null.
        binding.etQuantity.removeTextChangedListener(binding.etQuantity.tag as TextWatcher?)
        binding.cbProduct.isChecked = item.isChecked
        binding.etQuantity.isEnabled = item.isChecked
        binding.etQuantity.setText(item.inputQuantity?.toString() ?: "")

        binding.cbProduct.setOnCheckedChangeListener { _, isChecked ->
            item.isChecked = isChecked
            binding.etQuantity.isEnabled = isChecked
            onChange(item)
        }
        // The returned watcher is stored in the tag so the next bind of this row can remove it.
        binding.etQuantity.tag = binding.etQuantity.doAfterTextChanged {
            // Text that does not parse as a double, such as an empty field or "1,5", clears
            // inputQuantity to null; "12.5" stores 12.5.
            item.inputQuantity = it.toString().toDoubleOrNull()
            onChange(item)
        }

        // The panel's open state is read from the view itself, and the icon's rotation follows it:
        // 180 degrees while expanded, 0 while collapsed.
        binding.ivProduct.setOnClickListener {
            if (binding.elDetails.isExpanded) {
                binding.elDetails.collapse()
                binding.ivProduct.rotation = 0F
            } else {
                binding.elDetails.expand()
                binding.ivProduct.rotation = 180F
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The given list itself is kept, not a copy, so the checkbox and quantity changes land in the
     * caller's objects.
     */
    fun setItems(list: ArrayList<ItemListSTO>) {
        items = list
        notifyDataSetChanged()
    }
}
