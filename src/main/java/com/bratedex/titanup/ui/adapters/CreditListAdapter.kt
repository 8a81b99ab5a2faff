/*
 * Shows one expandable card per customer credit segment. A global flag decides whether the header
 * shows remaining credit together with the limit and exposure rows, or total exposure alone. Each
 * item's isOpened field records whether its details are expanded, so the state follows the data
 * rather than the recycled view.
 */
package com.bratedex.titanup.ui.adapters

import android.view.LayoutInflater
import android.view.View
import com.bratedex.titanup.R
import com.bratedex.titanup.data.GT_CUSTOMER_CREDIT
import com.bratedex.titanup.databinding.ItemCreditListBinding
import com.bratedex.titanup.getString
import com.bratedex.titanup.utilities.GlobalEnvironment

class CreditListAdapter : UniAdapter<ItemCreditListBinding>() {

    private var credits: ArrayList<GT_CUSTOMER_CREDIT> = arrayListOf()

    override fun onInflateViewBinding(inflater: LayoutInflater) =
        ItemCreditListBinding.inflate(inflater, parent, false)

    override fun onBindViewBinding(binding: ItemCreditListBinding, position: Int) {
        val credit = credits[position]

        // When the flag is off, the header already shows total exposure, so the separate limit and
        // exposure rows are hidden.
        if (GlobalEnvironment.remainingCreditFunctionality) {
            binding.tvTitleHeader.text = getString(R.string.remaining_credit)
            binding.tvTitleValue.text = credit.remainingCreditFormatted()

            binding.llLimitCreditContainer.visibility = View.VISIBLE
            binding.llTotalExposureContainer.visibility = View.VISIBLE
        } else {
            binding.tvTitleHeader.text = getString(R.string.total_exposure)
            binding.tvTitleValue.text = credit.totalExposureFormatted()

            binding.llLimitCreditContainer.visibility = View.GONE
            binding.llTotalExposureContainer.visibility = View.GONE
        }

        binding.tvCreditLimit.text = credit.creditLimitFormatted()

        binding.tvTitle.text = credit.creditSgmntTxtFormatted

        binding.tvTotalExposure.text = credit.totalExposureFormatted()

        binding.tvTotalReceivables.text = credit.totalReceivablesFormatted()

        binding.tvOpenSalesValue.text = credit.openSalesValueFormatted()

        binding.tvOpenDeliveryValue.text = credit.openDeliveryValueFormatted()

        binding.tvOtherValue.text = credit.otherValueFormatted()

        // Both branches set the arrow and the expansion, because a reused view may still carry
        // another item's state.
        if (credit.isOpened) {
            binding.ivArrow.rotation = 180f
            binding.elItems.expand()
        } else {
            binding.ivArrow.rotation = 0f
            binding.elItems.collapse()
        }

        binding.cvCreditBalance.setOnClickListener {
            // Toggling and then calling notifyDataSetChanged rebinds every row, and the isOpened
            // branch above then expands or collapses this card.
            credit.isOpened = !credit.isOpened
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = credits.size

    fun clear() {
        // The size is read before clearing, because afterwards it is 0. For example, 3 items give
        // notifyItemRangeRemoved(0, 3).
        val size = credits.size
        credits.clear()

        notifyItemRangeRemoved(0, size)
    }

    fun setItems(list: ArrayList<GT_CUSTOMER_CREDIT>) {
        // The list is kept by reference, so a later clear also empties the list the caller passed
        // in.
        credits = list
        notifyDataSetChanged()
    }
}
