/*
 * Shows one row per payment report with its accounting document, company, fiscal year, due and
 * posting dates, reference and amount. setItems swaps the list and redraws every row, and a null
 * list shows no rows.
 */
package com.bratedex.titanup.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import com.bratedex.titanup.data.GT_PAYMENT_REPORT
import com.bratedex.titanup.databinding.ItemReportBinding
import com.bratedex.titanup.extensions.toLocalString

class ReportsAdapter: UniAdapter<ItemReportBinding>() {

    private var reports: List<GT_PAYMENT_REPORT>? = arrayListOf()
    /**
     * Used for both dates: the abbreviated month name, a two-digit day and a four-digit year.
     */
    private var dateFormat = "MMM dd, yyyy"

    override fun onInflateViewBinding(inflater: LayoutInflater): ItemReportBinding {
        return ItemReportBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewBinding(binding: ItemReportBinding, position: Int) {
        val report = reports?.get(position)

        binding.tvAccDocument.text = report?.accountingDocumentFormatted
        binding.tvCompany.text = report?.companyDescriptionFormatted
        binding.tvFiscalYear.text = report?.fiscalYearFormatted
        // If the report has no due or posting date, the safe calls give null and the field is left
        // without text.
        binding.tvDueDate.text = report?.dueDate()?.toLocalString(dateFormat)
        binding.tvPostDate.text = report?.postDate()?.toLocalString(dateFormat)
        binding.tvReference.text = report?.referenceFormatted
        binding.tvAmount.text = report?.amountFormatted
    }

    override fun getItemCount(): Int = reports?.size ?: 0

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<GT_PAYMENT_REPORT>?) {
        reports = list
        notifyDataSetChanged()
    }
}
