/*
 * Drives a home screen with three parts: a month calendar that marks the dates that have
 * deliveries, a list of deliveries for one date, and a three-way filter for all, unassigned or
 * assigned deliveries. Calendar clicks and filter-segment clicks call the view model with the
 * current calendarDay and assigned values. They hand the returned list to deliveriesAdapter and
 * show tvNoItems when it is empty. Each liveHomeModel value clears the selection, refreshes the
 * counters, re-marks the delivery dates and reloads today's list. A liveRefresh signal reloads the
 * whole model behind a loader.
 */
package com.bratedex.titanup.ui.fragments.home_transporter

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ogoons.expandablelayout.ExpandableLayout
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.databinding.FragmentHomeTransporterBinding
import com.bratedex.titanup.extensions.helpCenterDialog
import com.bratedex.titanup.ui.activities.main.bottomNavigationView
import com.bratedex.titanup.ui.adapters.DeliveriesCalAdapter
import com.bratedex.titanup.ui.fragments.base.BaseFragment
import com.bratedex.titanup.ui.fragments.home_transporter.dateDecorators.ActiveDateDecorator
import com.bratedex.titanup.ui.fragments.home_transporter.dateDecorators.CurrentDayDecorator
import com.bratedex.titanup.ui.fragments.home_transporter.dateDecorators.SundayDecorator
import com.bratedex.titanup.utilities.AuthenticationUtil
import java.util.Date

class HomeTransporterFragment :
    BaseFragment<FragmentHomeTransporterBinding, HomeTransporterViewModel>() {

    /**
     * Filter state: null means all, false unassigned, true assigned. It is passed to every
     * getDeliveriesForDate and loadDeliveries call and picks which of setAll, setUnassigned or
     * setAssigned draws the bar.
     */
    private var assigned: Boolean? = null
    /**
     * Set by month change, date selection and each liveHomeModel update; the filter buttons read
     * it, and before any of these have run it is today.
     */
    private var calendarDay: CalendarDay = CalendarDay.today()

    private lateinit var deliveriesAdapter: DeliveriesCalAdapter
    /**
     * Starts with an empty date list so the month-change listener always has an instance to
     * remove. setCalendarDates replaces it with one built from the loaded delivery dates.
     */
    private var activeDecorators = ActiveDateDecorator(ArrayList())

    override fun requestViewModelClass(): Class<HomeTransporterViewModel> {
        return HomeTransporterViewModel::class.java
    }

    override fun requestBind(inflater: LayoutInflater): FragmentHomeTransporterBinding {
        return FragmentHomeTransporterBinding.inflate(inflater)
    }

    /**
     * setupViews must run before setupObservers because the observers write to deliveriesAdapter,
     * a lateinit that only setupViews creates.
     */
    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
    }

    // set listeners and views
    private fun setupViews() {
        toolbar.tvTitle.text = getString(R.string.home)
        toolbar.ivHelpCenter.visibility = View.VISIBLE
        toolbar.ivHelpCenter.setOnClickListener {
            val user = AuthenticationUtil.getUser()
            helpCenterDialog(user?.reprName, user?.reprTel)
        }

        // set calendarView details
        val sundayDecorator = SundayDecorator()
        val currentDayDecorator = CurrentDayDecorator()

        binding.calendarView.addDecorators(sundayDecorator, currentDayDecorator)
        // No date starts selected, so the list is driven by calendarDay rather than by a calendar
        // selection.
        binding.calendarView.selectedDate = null
        binding.calendarView.setTitleMonths(R.array.months)

        // A new month drops the active-date marks at once. They are drawn again only when
        // liveHomeModel delivers deliveries and setCalendarDates runs.
        binding.calendarView.setOnMonthChangedListener { _, date ->
            binding.calendarView.removeDecorator(activeDecorators)
            // The reload keeps the current filter, so unassigned stays in force across months.
            viewModel.loadDeliveries(date, assigned)
            calendarDay = date
        }

        // Only a selection is handled; a deselect event changes neither calendarDay nor the list.
        binding.calendarView.setOnDateChangedListener { _, date, selected ->
            if (selected) {
                calendarDay = date
                // The list shows whatever the view model returns for this date and filter. An
                // empty result shows tvNoItems instead of a blank list.
                viewModel.getDeliveriesForDate(date, assigned).also {
                    binding.tvNoItems.isVisible = it.isEmpty()
                    deliveriesAdapter.setItems(it)
                }
                // Selecting a date redraws the bar for the assigned value the list uses.
                when (assigned) { null -> setAll(); false -> setUnassigned(); true -> setAssigned() }
            }
        }

        // set deliveriesAdapter
        deliveriesAdapter = DeliveriesCalAdapter { item, update ->
            when (update) {
                true -> startDeliveryUpdate(item)
                false -> startDeliveryDetails(item)
            }
        }

        binding.rvDeliveries.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = deliveriesAdapter
        }

        // The STO and deliveries counters act as shortcuts that switch the bottom navigation tab.
        binding.tvSto.setOnClickListener {
            bottomNavigationView.selectedItemId = R.id.stoFragment
        }

        binding.tvDeliveries.setOnClickListener {
            bottomNavigationView.selectedItemId = R.id.deliveryTransporterFragment
        }

        binding.ivArrow.setOnClickListener {
            binding.elCalendar.toggle(true)
        }

        binding.elCalendar.setListener(object : ExpandableLayout.OnExpansionChangeListener {
            override fun onExpansionChanged(expansion: Float, state: ExpandableLayout.State) {
                // Turns the expansion fraction into an arrow angle. For example, half-expanded
                // (0.5) gives 90 degrees and fully expanded (1) gives 180.
                binding.ivArrow.rotation = expansion * 180
            }
        })

        // Each segment first stores its filter, then redraws the bar, then reloads the list for
        // calendarDay. The stored value is what later date and month changes reuse.
        binding.flAll.setOnClickListener {
            assigned = null
            setAll()
            viewModel.getDeliveriesForDate(calendarDay, assigned).also {
                binding.tvNoItems.isVisible = it.isEmpty()
                deliveriesAdapter.setItems(it)
            }
        }

        binding.rlUnassigned.setOnClickListener {
            assigned = false
            setUnassigned()
            viewModel.getDeliveriesForDate(calendarDay, assigned).also {
                binding.tvNoItems.isVisible = it.isEmpty()
                deliveriesAdapter.setItems(it)
            }
        }

        binding.rlAssigned.setOnClickListener {
            assigned = true
            setAssigned()
            viewModel.getDeliveriesForDate(calendarDay, assigned).also {
                binding.tvNoItems.isVisible = it.isEmpty()
                deliveriesAdapter.setItems(it)
            }
        }
    }

    /**
     * Marks the all segment as selected (selected background, white text, white icon) and resets
     * the other two to the unselected look. setUnassigned and setAssigned do the same for their
     * own segment, so exactly one segment looks selected after any of the three calls.
     */
    private fun setAll() {
        binding.flAll.background = ContextCompat.getDrawable(
            TitanApplication.titanApp,
            R.drawable.selected_division_background
        )
        binding.tvAll.setTextColor(
            ContextCompat.getColor(
                TitanApplication.titanApp, R.color.white
            )
        )
        binding.ivAll.setImageResource(R.drawable.all_white)

        binding.rlUnassigned.background = ContextCompat.getDrawable(
            TitanApplication.titanApp,
            R.drawable.unselected_division_background
        )
        binding.tvUnassigned.setTextColor(
            ContextCompat.getColor(
                TitanApplication.titanApp, R.color.text_color
            )
        )
        binding.ivUnassigned.setImageResource(R.drawable.unassigned)

        binding.rlAssigned.background = ContextCompat.getDrawable(
            TitanApplication.titanApp,
            R.drawable.unselected_division_background
        )
        binding.tvAssigned.setTextColor(
            ContextCompat.getColor(
                TitanApplication.titanApp, R.color.text_color
            )
        )
        binding.ivAssigned.setImageResource(R.drawable.assigned)
    }

    private fun setUnassigned() {
        binding.flAll.background = ContextCompat.getDrawable(
            TitanApplication.titanApp,
            R.drawable.unselected_division_background
        )
        binding.tvAll.setTextColor(
            ContextCompat.getColor(
                TitanApplication.titanApp, R.color.text_color
            )
        )
        binding.ivAll.setImageResource(R.drawable.all)

        binding.rlUnassigned.background = ContextCompat.getDrawable(
            TitanApplication.titanApp,
            R.drawable.selected_division_background
        )
        binding.tvUnassigned.setTextColor(
            ContextCompat.getColor(
                TitanApplication.titanApp, R.color.white
            )
        )
        binding.ivUnassigned.setImageResource(R.drawable.unassigned_white)

        binding.rlAssigned.background = ContextCompat.getDrawable(
            TitanApplication.titanApp,
            R.drawable.unselected_division_background
        )
        binding.tvAssigned.setTextColor(
            ContextCompat.getColor(
                TitanApplication.titanApp, R.color.text_color
            )
        )
        binding.ivAssigned.setImageResource(R.drawable.assigned)
    }

    private fun setAssigned() {
        binding.flAll.background = ContextCompat.getDrawable(
            TitanApplication.titanApp,
            R.drawable.unselected_division_background
        )
        binding.tvAll.setTextColor(
            ContextCompat.getColor(
                TitanApplication.titanApp, R.color.text_color
            )
        )
        binding.ivAll.setImageResource(R.drawable.all)

        binding.rlUnassigned.background = ContextCompat.getDrawable(
            TitanApplication.titanApp,
            R.drawable.unselected_division_background
        )
        binding.tvUnassigned.setTextColor(
            ContextCompat.getColor(
                TitanApplication.titanApp, R.color.text_color
            )
        )
        binding.ivUnassigned.setImageResource(R.drawable.unassigned)

        binding.rlAssigned.background = ContextCompat.getDrawable(
            TitanApplication.titanApp,
            R.drawable.selected_division_background
        )
        binding.tvAssigned.setTextColor(
            ContextCompat.getColor(
                TitanApplication.titanApp, R.color.white
            )
        )
        binding.ivAssigned.setImageResource(R.drawable.assigned_white)
    }

    private fun setupObservers() {
        viewModel.apply {
            liveHomeModel.observe(viewLifecycleOwner) {
                // Every new model clears the date selection and empties the list before anything
                // is filled in, so no list from an earlier model stays on screen.
                binding.calendarView.selectedDate = null
                deliveriesAdapter.setItems(ArrayList())
                binding.tvNoItems.visibility = View.VISIBLE
                // also returns its receiver, so the run block below executes only when the model
                // or its deliveries are null, and the total then reads "0".
                it?.deliveries?.also { delivery ->
                    binding.tvTotalDeliveries.text = delivery.list.size.toString()
                    val deliveryDates = delivery.deliveryDates
                    setCalendarDates(deliveryDates)
                } ?: run {
                    binding.tvTotalDeliveries.text = "0"
                }
                // A null model, or a null count, shows "0" for the STO and driver totals.
                binding.tvTotalSto.text = it?.stoCount() ?: "0"
                binding.tvTotalDrivers.text = it?.driverCount() ?: "0"

                it?.deliveries?.also { delivery ->
                    calendarDay = CalendarDay.today()
                    binding.tvNoItems.isVisible = delivery.list.isEmpty()
                    viewModel.getDeliveriesForDate(calendarDay, assigned).also { item ->
                        deliveriesAdapter.setItems(item)
                    }
                    // The filter bar is drawn for the assigned value the list is filtered by.
                    when (assigned) { null -> setAll(); false -> setUnassigned(); true -> setAssigned() }
                }
            }

            // Any value on liveRefresh, whatever it carries, reloads the full model. The loader
            // stays up until load's onComplete callback runs.
            liveRefresh.observe(viewLifecycleOwner) {
                startLoader()
                viewModel.load().onComplete {
                    endLoader()
                }
            }
        }
    }

    private fun setCalendarDates(dates: ArrayList<Date>) {
        // The field is replaced before the new instance is added, so the next month change removes
        // this instance.
        activeDecorators = ActiveDateDecorator(dates)
        binding.calendarView.addDecorators(activeDecorators)
        // Makes the calendar re-run its decorators so the newly marked dates are drawn.
        binding.calendarView.invalidateDecorators()
    }

    /**
     * A null item does nothing; only a present item navigates to the details screen.
     */
    private fun startDeliveryDetails(delivery: GT_DELIVERY_LIST?) {
        delivery?.also {
            HomeTransporterFragmentDirections.actionHomeTransporterFragmentToDeliveryDetailsFragment(
                delivery
            ).also {
                navigate(it)
            }
        }
    }

    private fun startDeliveryUpdate(delivery: GT_DELIVERY_LIST) {
        HomeTransporterFragmentDirections.actionHomeTransporterFragmentToUpdateTransportFragment(
            delivery
        ).also {
            // Unlike the details route, this navigation also receives liveRefresh, the LiveData
            // whose observer above reloads the model.
            navigate(it, viewModel.liveRefresh)
        }
    }

}
