/*
 * Shows delivery statuses as a selectable list in which one status is highlighted. The host
 * supplies the list through setItems and the highlighted status through setSelectedStatus. Each
 * bind compares the row's DELIVERY_STATUS code with the selected one to pick the background, the
 * icon variant and the text colour. Tapping a row only reports the status through onSelect, so the
 * highlight moves only when the host calls setSelectedStatus.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_DELIVERY_STATUS
import com.bratedex.titanup.databinding.ItemTransporterStatusBinding

class StatusTransporterAdapter(val onSelect:(GT_DELIVERY_STATUS) -> Unit) :
    UniAdapter<ItemTransporterStatusBinding>() {

    private var statuses: java.util.ArrayList<GT_DELIVERY_STATUS>? = arrayListOf()
    /**
     * Must be set through setSelectedStatus before any row binds, because onBindViewBinding reads
     * it and an unset lateinit throws.
     */
    private lateinit var selectedStatus: GT_DELIVERY_STATUS

    fun setSelectedStatus(status: GT_DELIVERY_STATUS) {
        selectedStatus = status
        // Rebinds every row so the old highlight is cleared at the same time as the new one is
        // drawn.
        notifyDataSetChanged()
    }

    override fun onBindViewBinding(binding: ItemTransporterStatusBinding, position: Int) {
        val status = statuses?.get(position)
        binding.tvStatus.text = status?.descriptionFormatted
        // Rows are matched by DELIVERY_STATUS code rather than by instance, so a status object
        // from a fresh list still highlights.
        if (status?.DELIVERY_STATUS == selectedStatus.DELIVERY_STATUS) {
            binding.root.background =
                ContextCompat.getDrawable(TitanApplication.titanApp, R.drawable.selected_division_background)
            status?.let {
                binding.ivStatus.setImageResource(
                    it.statusIcon(
                        it,
                        true
                    )
                )
            }
            binding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp,
                    R.color.white
                )
            )
        } else {
            binding.root.background =
                ContextCompat.getDrawable(TitanApplication.titanApp, R.drawable.unselected_division_background)
            status?.let {
                binding.ivStatus.setImageResource(
                    it.statusIcon(
                        it,
                        false
                    )
                )
            }
            binding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp,
                    R.color.text_color
                )
            )
        }

        binding.root.setOnClickListener { status?.let { onSelect(it) } }
    }

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemTransporterStatusBinding {
        return ItemTransporterStatusBinding.inflate(inflater, parent, false)
    }

    /**
     * A null list from setItems counts as empty, so no row binds.
     */
    override fun getItemCount(): Int = statuses?.size ?: 0

    fun setItems(items: java.util.ArrayList<GT_DELIVERY_STATUS>?) {
        this.statuses = items
        notifyDataSetChanged()
    }
}
