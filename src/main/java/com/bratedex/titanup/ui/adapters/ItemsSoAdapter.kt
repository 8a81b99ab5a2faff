/*
 * Renders ItemListSO lines as expandable cards and reports a cancel request through onCancel for
 * lines that canCloseLine allows. setItems supplies both the list and the division code. setIsBulk
 * switches between bulk quantities with a unit and pallet counts. Both values are only read during
 * binding, so a setIsBulk call shows only on rows bound afterwards, such as after the next
 * setItems. Status text, icon and colour are chosen per line, and a rejected completed line
 * overrides the normal status.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater
import android.view.View
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.ItemListSO
import com.bratedex.titanup.databinding.ItemSoBinding
import com.bratedex.titanup.enum_.DeliveryStatusEnum
import com.bratedex.titanup.extensions.setTextColorRes
import com.bratedex.titanup.extensions.toLocalString

class ItemsSoAdapter(
    val onCancel: (ItemListSO) -> Unit
) : UniAdapter<ItemSoBinding>() {

    /**
     * False means pallet mode, in which the pallet row is shown and the quantities carry no unit.
     */
    private var isBulk: Boolean = false
    /**
     * Pattern for the delivery date shown only for division "04"; HH is the 24-hour clock.
     */
    private var dateFormat: String = "MMM dd, yyyy, HH:mm:ss"
    private var items : ArrayList<ItemListSO>? = arrayListOf()
    /**
     * Rewritten at the start of every bind from the current item's UOM, so it only ever holds the
     * unit of the row being bound.
     */
    private var metric: String = ""
    /**
     * Set only through setItems, and only "04" shows the delivery date row.
     */
    private var division: String? = ""

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemSoBinding {
        return ItemSoBinding.inflate(inflater,parent, false)
    }

    override fun onBindViewBinding(binding: ItemSoBinding, position: Int) {
        val item = items?.get(position)

        metric = if (item?.UOM == "TO")
            TitanApplication.titanApp.getString(R.string.tons)
        else
            TitanApplication.titanApp.getString(R.string.m3)

        binding.tvMaterial.text = "#${item?.materialFormatted}"
        binding.tvDescription.text = item?.descriptionFormatted

        // Both branches set visibility, so a reused view never keeps the date row from an earlier
        // bind.
        if (division == "04") {
            binding.tvDeliveryDate.text = item?.deliveryDateTime()?.toLocalString(dateFormat)
            binding.tvDeliveryDate.visibility = View.VISIBLE
        } else {
            binding.tvDeliveryDate.visibility = View.GONE
        }

        if (isBulk) {
            //hide tons per pallet
            binding.llPallet.visibility = View.GONE

            binding.tvRemQuantity.text = TitanApplication.titanApp.getString(R.string.quantity_remaining)
            binding.tvTotQuantity.text = TitanApplication.titanApp.getString(R.string.total_quantity)

            // Bulk mode passes true to the item's formatters and adds the unit label after both
            // quantities, while pallet mode below leaves the unit out.
            binding.tvQuantityRemaining.text = ": ${item?.openQuantityDetailsFormatted(isBulk)} ${metric}"
            binding.tvTotalQuantity.text = "${item?.quantityDetailsFormatted(isBulk)} ${metric}"
        } else {
            //show tons per pallet
            binding.llPallet.visibility = View.VISIBLE

            binding.tvTonsPerPallet.text = item?.palletFormatted
            binding.tvRemQuantity.text = TitanApplication.titanApp.getString(R.string.remaining_pallets)
            binding.tvTotQuantity.text = TitanApplication.titanApp.getString(R.string.total_pallets)

            binding.tvQuantityRemaining.text = ": ${item?.openQuantityDetailsFormatted(isBulk)}"
            binding.tvTotalQuantity.text = item?.quantityDetailsFormatted(isBulk)
        }

        //to check if item is rejected instead
        if (item?.REJECTION != "" && item?.DELIVERY_STATUS == DeliveryStatusEnum.Completed.status) {
            binding.tvDeliveryStatus.text = TitanApplication.titanApp.getString(R.string.rejected_status)
            binding.ivStatus.setImageResource(R.drawable.status_not_processed)
            binding.tvDeliveryStatus.setTextColorRes(R.color.red)
        } else {

            binding.tvDeliveryStatus.text = item?.deliveryStatusFormatted

            // Any status outside the three enum values gets the same grey not-relevant icon as
            // NotYetStarted.
            if (item?.DELIVERY_STATUS == DeliveryStatusEnum.NotYetStarted.status) {
                binding.ivStatus.setImageResource(R.drawable.status_not_relevant)
                binding.tvDeliveryStatus.setTextColorRes(R.color.dark_grey)
            } else if (item?.DELIVERY_STATUS == DeliveryStatusEnum.PartiallyCompleted.status) {
                binding.ivStatus.setImageResource(R.drawable.status_partially_processed)
                binding.tvDeliveryStatus.setTextColorRes(R.color.yellow)
            } else if (item?.DELIVERY_STATUS == DeliveryStatusEnum.Completed.status) {
                binding.ivStatus.setImageResource(R.drawable.status_processed)
                binding.tvDeliveryStatus.setTextColorRes(R.color.green)
            } else {
                binding.ivStatus.setImageResource(R.drawable.status_not_relevant)
                binding.tvDeliveryStatus.setTextColorRes(R.color.dark_grey)
            }
        }

        // The null check lets the click handler capture a non-null item, and rows that fail
        // canCloseLine hide the cancel link.
        if (item != null && item.canCloseLine()) {
            binding.tvCancel.visibility = View.VISIBLE
            binding.tvCancel.setOnClickListener {
                onCancel(item)
            }
        } else {
            binding.tvCancel.visibility = View.GONE
        }

        // Tapping the card toggles the details panel and turns the arrow to 180 degrees when the
        // panel is open and back to 0 when it is closed.
        binding.root.setOnClickListener {
            if (binding.elDetails.isExpanded) {
                binding.elDetails.collapse()
                binding.ivProduct.rotation = 0f
            } else {
                binding.elDetails.expand()
                binding.ivProduct.rotation = 180f
            }
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun setItems(list: ArrayList<ItemListSO>?, div: String?) {
        items = list
        division = div
        notifyDataSetChanged()
    }

    fun setIsBulk(bulk: Boolean) {
        isBulk = bulk
    }
}
