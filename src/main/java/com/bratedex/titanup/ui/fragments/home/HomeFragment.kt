/*
 * Drives the home screen: it shows order and delivery totals, a customer credit list with a
 * credit-usage ring chart, and optionally a bar chart that breaks the first credit record into its
 * parts. setupViews wires click handlers and creates the credit and division adapters, then
 * setupObservers fills the views whenever the view model's LiveData emits. The selected division
 * sits in the view model; tapping a division, or picking one on the divisions screen, reloads the
 * credit list and home model for it. A new-order tap reads hasContracts, which the contracts
 * observer keeps current, and the order dialog's answer comes back through liveOrder to choose
 * which order screen opens.
 */
package com.bratedex.titanup.ui.fragments.home

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_CUSTOMER_CREDIT
import com.bratedex.titanup.data.internal.ChartModelResponse
import com.bratedex.titanup.databinding.FragmentHomeBinding
import com.bratedex.titanup.extensions.helpCenterDialog
import com.bratedex.titanup.extensions.orderDialog
import com.bratedex.titanup.getString
import com.bratedex.titanup.ui.activities.main.bottomNavigationView
import com.bratedex.titanup.ui.adapters.CreditListAdapter
import com.bratedex.titanup.ui.adapters.DivisionsAdapter
import com.bratedex.titanup.ui.fragments.base.BaseFragment
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.DataUtils
import com.bratedex.titanup.utilities.GlobalEnvironment

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    override fun requestBind(inflater: LayoutInflater): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater)
    override fun requestViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    private lateinit var barChart: BarChart
    private lateinit var pcDelivery: PieChart
    private lateinit var pcCreditLimit: PieChart
    private lateinit var barDataSet: BarDataSet
    private lateinit var barData: BarData
    private lateinit var barEntriesList: ArrayList<BarEntry>
    private lateinit var creditListAdapter: CreditListAdapter
    private lateinit var divisionAdapter: DivisionsAdapter
    /**
     * Set by the home model observer from its chart response, then handed to the x-axis formatter
     * each time the credit bar chart is rebuilt; it stays null until a home model has arrived.
     */
    private var sorted: Map<Int, Double>? = null
    /**
     * Stays false until liveContracts emits, so an early new-order tap goes straight to the
     * standard sales order screen without a dialog.
     */
    private var hasContracts = false

    /**
     * setupViews must run first, because the observers use creditListAdapter and divisionAdapter,
     * which are lateinit and are only created there.
     */
    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
    }

    private fun setupViews() {


        /**
         * ----------- TOOLBAR -------------
         */
        toolbar.tvTitle.text = getString(R.string.home)
        // The GPS button is shown only when GlobalEnvironment.showGpsFunctionality is true.
        binding.fabGps.isVisible = GlobalEnvironment.showGpsFunctionality

        binding.fabGps.setOnClickListener {
            navigate(HomeFragmentDirections.actionHomeFragmentToDeliveryMapFragment())
        }
        /**
         * ----------- HELP CENTER -------------
         */
        toolbar.ivHelpCenter.visibility = View.VISIBLE
        toolbar.ivHelpCenter.setOnClickListener {
            // With no stored user, both the name and the phone reach the dialog as null.
            val user = AuthenticationUtil.getUser()
            helpCenterDialog(user?.reprName, user?.reprTel)
        }
        /**
         * ----------- CREATE NEW ORDER -------------
         */
        binding.llNewOrder.setOnClickListener {
            // With contracts, the dialog receives viewModel.liveOrder. Its answer arrives in the
            // liveOrder observer, which opens the standard order screen on true and the contract
            // order screen on false.
            if (hasContracts) {
                orderDialog(viewModel.liveOrder, hasContracts)
            } else {
                startCreateSalesOrder()
            }
        }
        /**
         * ----------- ORDER CARD -------------
         */
        binding.cvOrders.setOnClickListener {
            // Selecting the bottom navigation item switches tabs through the bottom bar, so the
            // bar shows the orders tab as the current one.
            bottomNavigationView.selectedItemId = R.id.salesOrdersFragment
        }
        /**
         * ----------- DELIVERY CARD -------------
         */
        binding.cvDeliveries.setOnClickListener {
            bottomNavigationView.selectedItemId = R.id.deliveryFragment
        }
        /**
         * ----------- REMAINING CREDIT -------------
         * if remaining credit is off on GlobalEnvironment hide container here
         */
        if (!GlobalEnvironment.remainingCreditFunctionality) {
            // When this flag is off, the credit observer shows the bar chart instead, so that
            // chart and this container depend on the same flag.
            binding.llCreditLimitUsage.visibility = View.GONE
        }
        binding.llDivision.setOnClickListener {
            // viewModel.liveDivisions is passed along so that a division picked on that screen
            // comes back through the liveDivisions observer.
            navigate(
                HomeFragmentDirections.actionHomeFragmentToDivisionsFragment(""),
                liveData = viewModel.liveDivisions
            )
        }
        /**
         * ----------- CREDIT LIMIT RECYCLER VIEW -------------
         */
        binding.rvCustomerCredit.layoutManager = LinearLayoutManager(requireContext())
        creditListAdapter = CreditListAdapter()
        binding.rvCustomerCredit.adapter = creditListAdapter
        /**
         * ----------- DIVISIONS RECYCLER VIEW -------------
         */
        binding.rvDivisions.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Handles a tap in the division row. The list is collapsed and cleared so the old
        // division's rows do not show while new data loads. selectedDivision is set before either
        // load because the home model observer reads it when it builds the chart entries.
        divisionAdapter = DivisionsAdapter { division ->
            binding.elCredit.collapse()
            creditListAdapter.clear()
            viewModel.selectedDivision = division
            divisionAdapter.setSelectedDivision(division)
            viewModel.getCreditList()
            viewModel.load()
        }
        binding.rvDivisions.adapter = divisionAdapter
        divisionAdapter.setItems(DataUtils.divisions)
        // The first known division is the default. If DataUtils.divisions is null or empty, no
        // division is selected or highlighted, yet the credit list is still requested.
        viewModel.selectedDivision = DataUtils.divisions?.firstOrNull()
        viewModel.selectedDivision?.let { divisionAdapter.setSelectedDivision(it) }
        viewModel.getCreditList()

    }

    private fun setupObservers() {
        // The loader is shown while initialisation reports false and is hidden once it reports
        // true.
        viewModel.vmInitComplete.observe(viewLifecycleOwner) {
            if (it) {
                endLoader()
            } else {
                startLoader()
            }
        }
        /**
         * ----------- CUSTOMER CREDIT LIST -------------
         */
        viewModel.liveGroupCreditList.observe(viewLifecycleOwner) {
            // Only the first record feeds the summary texts. With an empty list each of these
            // texts is set to null and the charts keep their previous data.
            creditListAdapter.setItems(it)
            binding.tvRemainingCreditChart.text = it.firstOrNull()?.remainingCreditIntFormatted()
            binding.tvUsedCredit.text = it.firstOrNull()?.totalExposureIntFormatted()
            binding.tvUsagePercent.text = it.firstOrNull()?.usagePercentFormatted()
            // The ring is drawn only when the first record has both values. For example, a limit
            // of 1000 with exposure of 250 gives slices of 250 used and 750 remaining, which is
            // 25% and 75%.
            if (it.firstOrNull()?.TOTAL_EXPOSURE == null || it.firstOrNull()?.CREDIT_LIMIT == null) {
                //do nothing
            } else {
                setCreditLimitPieChart(it.firstOrNull()?.TOTAL_EXPOSURE!!, (it.firstOrNull()?.CREDIT_LIMIT!! - it.firstOrNull()?.TOTAL_EXPOSURE!!))
            }
            // Paired with the collapse in the division tap handler, this reopens the list once the
            // new division's data is in.
            binding.elCredit.expand()
            //Show or Hide Quantity per Product Chart with credit functionality
            if (!GlobalEnvironment.remainingCreditFunctionality) {
                // The bar chart appears only when remaining-credit functionality is off; it is
                // rebuilt from the whole list on every emission.
                binding.llChart.visibility = View.VISIBLE
                createBarDataSetAndData(it)
            } else {
                binding.llChart.visibility = View.GONE
            }
        }

        /**
         * ----------- HOME MODEL -------------
         */
        viewModel.liveHomeModel.observe(viewLifecycleOwner) { model ->
            binding.tvTotalOrders.text = model.soCount.toString()
            binding.tvTotalQuantity.text = model.orderedTonsFormatted
            // The trailing slash joins this amount to the percentage shown in the view beside it.
            binding.tvDelivered.text = "${model.deliveredTonsFormatted}/"
            binding.tvDeliveredPercent.text = model.deliveredPercentFormatted
            binding.tvRemainingDelivery.text = "${model.remainingTonsFormatted}/"
            binding.tvRemainingDeliveryPercent.text = model.remainingPercentFormatted
            //prepping chart
            val chartModelResponse: ChartModelResponse = model.salesOrderListResult.setBarEntryList(viewModel.selectedDivision)
            barEntriesList = chartModelResponse.entries
            sorted = chartModelResponse.sorted
        }
        /**
         * ----------- Delivered/Total Changes -------------
         */
        viewModel.liveDeliveries.observe(viewLifecycleOwner) { delivery ->
            binding.tvDeliveredOrders.text = delivery.toString()
        }

        // Receives the order dialog's answer: true opens the standard sales order screen, and
        // false opens the contract one.
        viewModel.liveOrder.observe(viewLifecycleOwner) { hasOrder ->
            if (hasOrder) {
                startCreateSalesOrder()
            } else {
                startCreateContractSalesOrder()
            }
        }

        viewModel.liveContracts.observe(viewLifecycleOwner) { hasContracts ->
            this.hasContracts = hasContracts
        }
        // A division picked on the divisions screen is taken as if tapped in the row.
        viewModel.liveDivisions.observe(viewLifecycleOwner) { divisionAdapter.onSelect(it) }

    }

    /**
     * Navigates straight through the NavController, not through the base class navigate helper
     * used elsewhere in this fragment.
     */
    private fun startCreateSalesOrder() {
        val action = HomeFragmentDirections
            .actionHomeFragmentToCreateSalesOrderFragment()
        findNavController().navigate(action)
    }

    private fun startCreateContractSalesOrder() {
        val action = HomeFragmentDirections
            .actionHomeFragmentToContractSalesOrderFragment()
        findNavController().navigate(action)
    }

    /**
     * Rebuilds the credit bar chart each time it is called, with up to five bars at x positions 1
     * to 5. The label list below must stay in that same order, because the x-axis formatter maps
     * position x to label x minus 1.
     */
    private fun createBarDataSetAndData(list: ArrayList<GT_CUSTOMER_CREDIT>) {

        barChart = binding.barChart
        barChart.setPinchZoom(false)
        barChart.isClickable = false
        barChart.isDoubleTapToZoomEnabled = false
        barChart.description.isEnabled = false

        val dataValues = getDataValues(list)
        barDataSet = BarDataSet(dataValues, getString(R.string.order_quantity_chart))
        barData = BarData(barDataSet)
        // Bars sit one x unit apart, so a width of 0.30 leaves a wide gap between them.
        barData.barWidth = 0.30f
        barChart.data = barData
        barDataSet.setColors(TitanApplication.titanApp.resources.getIntArray(R.array.pie_colors).toList())
        // A value text size of 0 hides the number above each bar, so the only text is the axis
        // labels.
        barDataSet.setValueTextSize(0f)
        barDataSet.setValueTextColor(ResourcesCompat.getColor(resources, R.color.blue, null))
        barChart.legend.isEnabled = false
        barChart.legend.textSize = 14f
        barChart.axisLeft.setLabelCount(8, false)
        barChart.axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        barChart.axisLeft.spaceTop = 15f
        // Pinning the minimum at 0 keeps every bar rising from the baseline, whatever the smallest
        // value.
        barChart.axisLeft.axisMinimum = 0f
        barChart.axisRight.isEnabled = false
        val xLabelsEntry = ArrayList<String>()
        xLabelsEntry.add(getString(R.string.total_exposure))
        xLabelsEntry.add(getString(R.string.total_receivables))
        xLabelsEntry.add(getString(R.string.active_requests))
        xLabelsEntry.add(getString(R.string.active_orders))
        xLabelsEntry.add(getString(R.string.others))

        // Granularity 1 keeps axis labels on whole x values, which is what the index-based label
        // formatter needs.
        barChart.xAxis.granularity = 1F
        barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM_INSIDE
        barChart.xAxis.valueFormatter = IValueFormatterX(sorted, xLabelsEntry)
        barChart.xAxis.labelRotationAngle = -90f

        barChart.invalidate()
        barChart.refreshDrawableState()
    }

    /**
     * Reads only the first record. A null field is skipped, yet each bar keeps its fixed x
     * position, so the labels stay aligned. For example, with no receivables the bars sit at 1, 3,
     * 4 and 5. An empty list gives no entries.
     */
    private fun getDataValues(list: ArrayList<GT_CUSTOMER_CREDIT>): ArrayList<BarEntry> {
        val barEntryArrayList = ArrayList<BarEntry>()
        if (list.isEmpty()) {
            return barEntryArrayList
        } else {
            list.first().TOTAL_EXPOSURE?.toFloat()?.let { BarEntry(1f, it) }?.let { barEntryArrayList.add(it) }
            list.first().TOTAL_RECEIVABLES?.toFloat()?.let { BarEntry(2f, it) }?.let { barEntryArrayList.add(it) }
            list.first().OPEN_SALES_VALUE?.toFloat()?.let { BarEntry(3f, it) }?.let { barEntryArrayList.add(it) }
            list.first().OPEN_DELIV_VALUE?.toFloat()?.let { BarEntry(4f, it) }?.let { barEntryArrayList.add(it) }
            // The others bar is always added, because otherValue() is not nullable here.
            BarEntry(5f, list.first().otherValue().toFloat()).let { barEntryArrayList.add(it) }
            return barEntryArrayList
        }
    }

    /**
     * Being a nested, not inner, class, it has no fragment, so getString resolves to the imported
     * top-level function. toInt truncates, so 12.7 is labelled with 12.
     */
    class IValueFormatterY : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            return "${value.toInt()} ${getString(R.string.tons)}"
        }
    }

    /**
     * Maps an x value to a label by position: 1 gives the first label and 5 the fifth. Values must
     * lie between 1 and the list size, or the index lookup throws. The sorted map is stored but
     * plays no part in the label.
     */
    class IValueFormatterX(private var sorted: Map<Int, Double>?, private var list: List<String>) : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            return list[value.toInt() - 1]
        }
    }
    /**
     * Builds a single-colour bar chart from barEntriesList, which must already hold the entries
     * set by the home model observer, or the lateinit read throws.
     */
    private fun setBarChart() {
        barChart = binding.barChart
        barChart.setPinchZoom(false)
        barChart.isClickable = false
        barChart.isDoubleTapToZoomEnabled = false
        barChart.description.isEnabled = false
        barDataSet = BarDataSet(barEntriesList, getString(R.string.order_quantity_chart))
        barData = BarData(barDataSet)
        barData.barWidth = 0.30f
        barChart.data = barData
        barDataSet.color = ResourcesCompat.getColor(resources, R.color.blue, null)
        barDataSet.valueTextSize = 14f
        barDataSet.valueTextColor = ResourcesCompat.getColor(resources, R.color.blue, null)
        barChart.legend.isEnabled = false
        barChart.legend.textSize = 14f
        barChart.axisLeft.setLabelCount(8, false)
        barChart.axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        barChart.axisLeft.spaceTop = 15f
        barChart.axisLeft.axisMinimum = 0f
        barChart.axisRight.isEnabled = false
        barChart.xAxis.granularity = 1F
        barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        barChart.invalidate()
        barChart.refreshDrawableState()

    }

    /**
     * Draws a two-slice delivery ring. Entry labels and value text are transparent, so the chart
     * shows only coloured slices and the numbers come from the fragment's TextViews.
     */
    private fun setDeliveryPieChart(ordered: Double, delivered: Double) {
        pcDelivery = binding.pcDelivery
        pcDelivery.description.isEnabled = false
        pcDelivery.setExtraOffsets(5f, 10f, 5f, 5f)
        pcDelivery.dragDecelerationFrictionCoef = 0.95f
        pcDelivery.isDrawHoleEnabled = true
        pcDelivery.setHoleColor(ResourcesCompat.getColor(resources, R.color.blue_delivery, null))
        pcDelivery.setTransparentCircleColor(Color.WHITE)
        pcDelivery.setTransparentCircleAlpha(0)
        // The hole covers 85% of the radius, leaving a thin ring. The transparent circle's alpha
        // is 0, so its 80% radius has no visible effect.
        pcDelivery.holeRadius = 85f
        pcDelivery.transparentCircleRadius = 80f
        pcDelivery.setDrawCenterText(true)
        pcDelivery.rotationAngle = 0f
        pcDelivery.isRotationEnabled = false
        pcDelivery.isHighlightPerTapEnabled = false
        pcDelivery.animateY(1000, Easing.EaseInOutQuad)
        pcDelivery.legend.isEnabled = false
        pcDelivery.setEntryLabelColor(Color.TRANSPARENT)
        pcDelivery.setEntryLabelTextSize(12f)

        val entries = ArrayList<PieEntry>()
        entries.add(PieEntry(ordered.toFloat(), getString(R.string.delivered)))
        entries.add(PieEntry(delivered.toFloat(), getString(R.string.remaining_for_delivery)))

        val dataSet = PieDataSet(entries, getString(R.string.delivery_conversion))
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 3f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        val colors: ArrayList<Int> = ArrayList()
        // Colours are applied to the entries in order, so the first slice takes the remaining
        // colour and the second is white.
        colors.add(ResourcesCompat.getColor(resources, R.color.remaining, null))
        colors.add(Color.WHITE)
        dataSet.colors = colors

        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(15f)
        data.setValueTypeface(Typeface.DEFAULT_BOLD)
        data.setValueTextColor(Color.TRANSPARENT)
        pcDelivery.data = data
        // Clearing any highlight before invalidating makes the redraw show no selected slice.
        pcDelivery.highlightValues(null)
        pcDelivery.invalidate()
    }

    /**
     * Called only from the credit list observer, with the used amount and the limit minus the used
     * amount. As with the delivery ring, labels and values are transparent and the figures appear
     * in separate TextViews.
     */
    private fun setCreditLimitPieChart(used: Double, remaining: Double) {
        pcCreditLimit = binding.pcCreditLimit
        pcCreditLimit.description.isEnabled = false
        pcCreditLimit.setExtraOffsets(5f, 10f, 5f, 5f)
        pcCreditLimit.dragDecelerationFrictionCoef = 0.95f

        pcCreditLimit.isDrawHoleEnabled = true
        pcCreditLimit.setHoleColor(Color.WHITE)
        pcCreditLimit.setTransparentCircleColor(Color.WHITE)
        pcCreditLimit.setTransparentCircleAlpha(0)
        pcCreditLimit.holeRadius = 85f
        pcCreditLimit.transparentCircleRadius = 80f
        pcCreditLimit.setDrawCenterText(true)
        pcCreditLimit.rotationAngle = 0f
        pcCreditLimit.isRotationEnabled = false
        pcCreditLimit.isHighlightPerTapEnabled = false
        pcCreditLimit.animateY(1000, Easing.EaseInOutQuad)

        pcCreditLimit.legend.isEnabled = false
        pcCreditLimit.setEntryLabelColor(Color.TRANSPARENT)
        pcCreditLimit.setEntryLabelTextSize(12f)

        val entries = ArrayList<PieEntry>()
        entries.add(PieEntry(used.toFloat(), getString(R.string.used_credit)))
        entries.add(PieEntry(remaining.toFloat(), getString(R.string.remaining_credit)))

        val dataSet = PieDataSet(entries, getString(R.string.usage_of_credit_limit))
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 3f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f

        val colors: ArrayList<Int> = ArrayList()
        // Colours follow entry order, so the used slice is grey and the remaining slice is green.
        colors.add(ResourcesCompat.getColor(resources, R.color.grey, null))
        colors.add(ResourcesCompat.getColor(resources, R.color.green, null))

        dataSet.colors = colors

        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(15f)
        data.setValueTypeface(Typeface.DEFAULT_BOLD)
        data.setValueTextColor(Color.TRANSPARENT)
        pcCreditLimit.data = data
        // Clears any highlight left from earlier data before the chart is redrawn.
        pcCreditLimit.highlightValues(null)
        pcCreditLimit.invalidate()
    }

}
