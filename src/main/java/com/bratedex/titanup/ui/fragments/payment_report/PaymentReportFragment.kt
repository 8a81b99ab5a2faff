/*
 * Shows a filterable list of payment report rows, with a collapsible totals panel and export
 * actions. Date pickers and picker screens pass the user's choices to the view model's setters,
 * and the liveReportsFilter observer repaints the filter rows from each new filter value. Apply
 * and Clear All request viewModel.reports again, and the liveReports observer then fills the
 * adapter, switches the empty state and recomputes the totals. Excel and PDF exports run between
 * startLoader and endLoader, and every file emitted by livePreviewFile is handed to
 * CommonUtils.startFile. setupViews must run before setupObservers, because the observers use the
 * adapter that setupViews creates.
 */
package com.bratedex.titanup.ui.fragments.payment_report

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_PAYMENT_REPORT
import com.bratedex.titanup.data.internal.Invoice
import com.bratedex.titanup.data.internal.PaymentReportType
import com.bratedex.titanup.data.internal.PickerModel
import com.bratedex.titanup.data.internal.ReportsFilter
import com.bratedex.titanup.databinding.FragmentPaymentReportBinding
import com.bratedex.titanup.extensions.printDate
import com.bratedex.titanup.ui.adapters.ReportsAdapter
import com.bratedex.titanup.ui.dialogs.dateTime.DatePickDialog
import com.bratedex.titanup.ui.dialogs.export_picker_dialog.ExportPickerDialog
import com.bratedex.titanup.ui.fragments.base.BaseFragment
import com.bratedex.titanup.utilities.CommonUtils
import com.bratedex.titanup.utilities.DataUtils
import java.util.Date

class PaymentReportFragment : BaseFragment<FragmentPaymentReportBinding, PaymentReportViewModel>() {

    //region Override Methods.

    private lateinit var reportsAdapter: ReportsAdapter

    override fun onCreateView(rootView: View) {

        setupViews()
        setupObservers()
    }

    override fun requestBind(inflater: LayoutInflater) = FragmentPaymentReportBinding.inflate(inflater)

    override fun requestViewModelClass() = PaymentReportViewModel::class.java

    //endregion

    //region Views Initialization.
    private fun setupViews() {
        toolbar.tvTitle.text = getString(R.string.payment_report)

        toolbar.ivDownload.setOnClickListener {

            // ExportPickerDialog takes the Excel action first and the PDF action second; each one
            // starts the loader and ends it in the onComplete callback of the matching view-model
            // download.
            val dialog: ExportPickerDialog = ExportPickerDialog(
                {
                    // Export Excel.
                    this.startLoader()
                    viewModel.downloadExcel().onComplete {
                        this.endLoader()
                    }
                },
                {
                    // Export PDF.
                    this.startLoader()
                    viewModel.downloadPdf().onComplete {
                        this.endLoader()
                    }
                })

            dialog.show(this.parentActivity.supportFragmentManager)
        }

        // The balance icon is made visible by this fragment, and each click opens or closes the
        // elItems totals panel depending on whether it is expanded.
        toolbar.ivFinancialBalance.visibility = VISIBLE
        toolbar.ivFinancialBalance.setOnClickListener {

            if (binding.elItems.isExpanded) this.collapseBalance()
            else this.expandBalance()
        }

        binding.llFilterArrow.setOnClickListener {

            // The toggle reads elFilter.isExpanded rather than the arrow, and expandFilter and
            // collapseFilter set the arrow rotation to match the panel.
            if (binding.elFilter.isExpanded) this.collapseFilter()
            else this.expandFilter()
        }

        binding.rvReports.layoutManager = LinearLayoutManager(context)
        // The adapter is created once here and is filled only by the liveReports observer.
        reportsAdapter = ReportsAdapter()
        binding.rvReports.adapter = reportsAdapter

        binding.llDateFrom.setOnClickListener {

            // The From picker gets the current To date as its maximum, and the To picker below
            // gets the current From date as its minimum; when the filter or that date is null, no
            // bound is passed.
            val dateTo: Date? = viewModel.liveReportsFilter.value?.dateTo
            DatePickDialog.show(this.parentActivity, maxDate = dateTo) { date ->

                viewModel.setDateFrom(date)
                // After a pick the filter panel is expanded, so it ends up open whatever its state
                // was before.
                this.expandFilter()
            }
        }

        binding.llDateTo.setOnClickListener {

            val dateFrom: Date? = viewModel.liveReportsFilter.value?.dateFrom
            DatePickDialog.show(this.parentActivity, minDate = dateFrom) { date ->

                viewModel.setDateTo(date)
                this.expandFilter()
            }
        }

        binding.llType.setOnClickListener {

            // The picker screen receives the key/value list and a callback; the chosen pair
            // becomes a PaymentReportType, built from its value and then its key, which is passed
            // to viewModel.setType.
            this.navigate(
                PaymentReportFragmentDirections.actionPaymentReportFragmentToPickerFragment(
                    PickerModel(
                        getString(R.string.type),
                        DataUtils.getKeyValuesPaymentConstants()
                    ) { selectedValue ->

                        viewModel.setType(PaymentReportType(selectedValue.value, selectedValue.key))
                    })
            )
        }

        binding.llInvoice.setOnClickListener {

            // Works like the type picker, but lists DataUtils.getKeyValuesInvoices and passes an
            // Invoice to viewModel.setInvoice.
            this.navigate(
                PaymentReportFragmentDirections.actionPaymentReportFragmentToPickerFragment(
                    PickerModel(
                        getString(R.string.type),
                        DataUtils.getKeyValuesInvoices()
                    ) { selectedValue ->

                        viewModel.setInvoice(Invoice(selectedValue.value, selectedValue.key))

                    })
            )
        }

        binding.llApply.setOnClickListener {

            this.applyFilter()
        }

        binding.tvClearAll.setOnClickListener {

            // Clear All closes the panel, resets the filter and requests the reports again; unlike
            // applyFilter, it neither reads the search box nor hides the list first.
            this.collapseFilter()
            viewModel.resetFilter()

            this.startLoader()
            viewModel.reports.onComplete {
                this.endLoader()
            }
        }
    }

    private fun setupObservers() {

        // vmInitComplete drives the loader: false shows it and true hides it.
        viewModel.vmInitComplete.observe(viewLifecycleOwner) { complete ->

            if (complete) this.endLoader()
            else this.startLoader()
        }

        viewModel.liveReports.observe(viewLifecycleOwner) {

            // Totals are recomputed on every emission, so an empty list shows zero totals while
            // the download icon and the list are hidden.
            this.setFinancialBalance(it)
            if (it.isEmpty()) {

                toolbar.ivDownload.visibility = GONE
                binding.rvReports.visibility = GONE
                binding.tvNoItems.visibility = VISIBLE
            } else {

                toolbar.ivDownload.visibility = VISIBLE

                binding.rvReports.visibility = VISIBLE
                binding.tvNoItems.visibility = GONE

                // Rows are only refreshed for a non-empty list; an empty result hides the list.
                reportsAdapter.setItems(it)
            }
        }

        viewModel.liveReportsFilter.observe(viewLifecycleOwner) { result ->

            binding.tvDateFrom.text = result.dateFrom.printDate()
            binding.tvDateTo.text = result.dateTo.printDate()

            binding.tvType.text = result.paymentReportType?.title ?: ""

            // The invoice row is shown only when the chosen type's title is exactly "Invoice"; any
            // other title, or no type at all, hides it.
            if (result.paymentReportType?.title=="Invoice"){

                binding.llInvoice.visibility = VISIBLE
            }else{
                binding.llInvoice.visibility=GONE
            }

            // setType overwrites the text set just above, and it and setInvoice restore the
            // default labels and plain styling when nothing is chosen.
            this.setType(result)
            this.setInvoice(result)
        }

        viewModel.livePreviewFile.observe(viewLifecycleOwner){

            CommonUtils.startFile(it)
        }
    }
    //endregion

    //region Private Methods.
    private fun setFinancialBalance(reports: ArrayList<GT_PAYMENT_REPORT>) {

        // Sums localAmount per category by matching each report's TYPE against three regexes read
        // from string resources, and each pattern must match the whole TYPE. The currency code
        // comes from the last report, so an empty list leaves every total at 0.0 and the code
        // empty.
        var invoices: Double = 0.0
        var payments: Double = 0.0
        var discounts: Double = 0.0
        var currencyCode = ""

        reports.forEach { report ->
            currencyCode=report.LOCAL_CUR.toString()
            // Regex patterns come from string resources
            val invoiceRegex = Regex(getString(R.string.invoice_regex))
            val paymentRegex = Regex(getString(R.string.payment_regex))
            val discountRegex = Regex(getString(R.string.discount_regex))
            // Check if the type matches any of the filtered types; reports without a type are skipped
            val type = report.TYPE
            // A type that matches more than one pattern is added to every matching total, so it
            // counts more than once in the balance.
            if (type != null && invoiceRegex.matches(type)) invoices += report.localAmount
            if (type != null && paymentRegex.matches(type)) payments += report.localAmount
            if (type != null && discountRegex.matches(type)) discounts += report.localAmount


        }
        binding.tvDebit.text = CommonUtils.formatPrice(invoices,currencyCode)
        binding.tvCredit.text = CommonUtils.formatPrice(payments,currencyCode)
        binding.tvDiscount.text = CommonUtils.formatPrice(discounts,currencyCode)
        // The balance is the plain sum of the three totals: amounts 100.0, -40.0 and -10.0 give
        // 50.0, so any sign comes from localAmount itself.
        binding.tvBalance.text = CommonUtils.formatPrice(invoices+payments+discounts,currencyCode)
    }

    /**
     * With a type chosen, the row shows its title on the green background in filter_selected
     * colour; without one, it shows the R.string.type label on the plain background in
     * filter_not_selected colour.
     */
    private  fun setType(result: ReportsFilter){

        binding.tvType.text = result.paymentReportType?.title ?: getString(R.string.type)

        if (result.paymentReportType!= null) {

            binding.llType.setBackgroundResource(R.drawable.rectangle_drawable_green)

            binding.tvType.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp,
                    R.color.filter_selected
                )
            )
        } else {

            binding.llType.setBackgroundResource(R.drawable.rectangle_drawable)

            binding.tvType.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp,
                    R.color.filter_not_selected
                )
            )
        }
    }

    /**
     * Follows the same pattern as setType, with R.string.invoice as the default label for the
     * invoice row.
     */
    private  fun setInvoice(result: ReportsFilter){

        binding.tvInvoice.text = result.invoice?.title ?: getString(R.string.invoice)

        if (result.invoice!= null) {

            binding.llInvoice.setBackgroundResource(R.drawable.rectangle_drawable_green)

            binding.tvInvoice.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp,
                    R.color.filter_selected
                )
            )
        } else {

            binding.llInvoice.setBackgroundResource(R.drawable.rectangle_drawable)

            binding.tvInvoice.setTextColor(
                ContextCompat.getColor(
                    TitanApplication.titanApp,
                    R.color.filter_not_selected
                )
            )
        }
    }
//endregion

    //region Filter operations.
    private fun applyFilter() {

        this.collapseFilter()

        this.startLoader()
        // The list is hidden and the no-items text shown until results arrive; the liveReports
        // observer shows the list again only for a non-empty result.
        binding.rvReports.visibility = GONE
        binding.tvNoItems.visibility = VISIBLE

        // The search term is written straight into the current filter object without emitting a
        // new filter value, and an empty box clears any earlier term.
        viewModel.liveReportsFilter.value?.searchTerm = binding.etSearch.text.toString()

        // The completion of the reports request ends the loader started above.
        viewModel.reports.onComplete {
            this.endLoader()
        }
    }

    private fun expandFilter() {

        binding.elFilter.expand()
        // The arrow turns to 180 degrees while the panel is open and back to 0 when collapseFilter
        // closes it.
        binding.ivArrow.rotation = 180f
    }

    private fun collapseFilter() {

        binding.elFilter.collapse()
        binding.ivArrow.rotation = 0f
    }

    private fun expandBalance() {

        binding.elItems.expand()
    }

    private fun collapseBalance() {

        binding.elItems.collapse()
    }
    //endregion
}
