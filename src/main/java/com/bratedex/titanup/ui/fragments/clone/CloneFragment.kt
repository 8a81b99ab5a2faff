/*
 * Clones an existing sales order once the user picks a delivery date and time. The order arrives
 * through navigation arguments, and each picker hands its result to the view model. An observer on
 * the view model's delivery input redraws both picker rows and copies the formatted values into
 * the view model's createSalesOrderInput. Tapping save shows a loader and asks the view model to
 * create the sales order, and any later emission on liveCreateDelivery sends the user back. The
 * hidden bottom navigation and visible back arrow set on entry are reversed in onDestroy.
 */
package com.bratedex.titanup.ui.fragments.clone

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.CreateDelivery
import com.bratedex.titanup.data.GT_SO_LIST
import com.bratedex.titanup.data.input.CreateDeliveryInput
import com.bratedex.titanup.databinding.FragmentCloneBinding
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.extensions.now
import com.bratedex.titanup.extensions.printDate
import com.bratedex.titanup.extensions.printTime
import com.bratedex.titanup.extensions.toDateString
import com.bratedex.titanup.extensions.toTimeString
import com.bratedex.titanup.ui.activities.main.bottomNavigationView
import com.bratedex.titanup.ui.dialogs.dateTime.DatePickDialog
import com.bratedex.titanup.ui.dialogs.dateTime.TimePickDialog
import com.bratedex.titanup.ui.fragments.base.BaseFragment
import java.util.Date

class CloneFragment : BaseFragment<FragmentCloneBinding, CloneViewModel>() {

    /**
     * Assigned only in setupArguments. Reading it earlier throws
     * UninitializedPropertyAccessException, so cloneOrder depends on onCreateView having run
     * first.
     */
    lateinit var salesOrder: GT_SO_LIST
    private var createDeliveryInput = CreateDeliveryInput()

    /**
     * None of the observers reads salesOrder, so registering them before setupArguments leaves
     * nothing unset for them. The save click, which does read it, can only arrive after all three
     * steps.
     */
    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
        setupArguments()
    }

    private fun setupArguments() {
        // navArgs is lazy, so the bundle is parsed here on first access through
        // CloneFragmentArgs.fromBundle, which throws if "so" is missing or null.
        val args: CloneFragmentArgs by navArgs()
        this.salesOrder = args.so
        binding.tvSoId.text = "#" + salesOrder.salesOrderFormatted
    }

    private fun setupViews() {
        toolbar.tvTitle.text = getString(R.string.clone_sales_order)
        toolbar.ivBack.visibility = View.VISIBLE
        bottomNavigationView.visibility = View.GONE

        binding.apply {
            llDeliveryDate.setOnClickListener {
                // The pick is stored twice, as a raw value and as a string. setDeliveryDate prints
                // the raw value but chooses its styling from the string, so both must be set
                // together.
                DatePickDialog.show(parentActivity as Activity, null, now(Date()), null) { deliveryDate ->
                    viewModel.updateCreateDeliveryInput {
                        it.rawDeliveryDate = deliveryDate
                        it.deliveryDate = deliveryDate.toDateString()
                        it
                    }
                }
            }

            llDeliveryTime.setOnClickListener {
                // Same two-field pattern as the date picker, applied to rawDeliveryTime and
                // deliveryTime.
                TimePickDialog.show(parentActivity as Activity) { deliveryTime ->
                    viewModel.updateCreateDeliveryInput {
                        it.rawDeliveryTime = deliveryTime
                        it.deliveryTime = deliveryTime.toTimeString()
                        it
                    }
                }
            }

            tvSaveDelivery.setOnClickListener {
                cloneOrder()
            }
        }
    }

    private fun setupObservers() {
        viewModel.liveExceptions.observe(viewLifecycleOwner) { e ->
            errorDialog(e.message.toString())
        }

        viewModel.liveCreateDeliveryInput.observe(viewLifecycleOwner) { delivery ->
            setDeliveryDate(delivery)
            setDeliveryTime(delivery)
        }

        viewModel.liveCreateSalesOrder.observe(viewLifecycleOwner) { result ->
            if (result.GS_MESSAGE?.MSG_TYPE.equals("OK")) {
                Log.d("","")
            } else {
                Log.d("","")
            }
        }

        // The emitted value is ignored; any emission leaves the screen.
        viewModel.liveCreateDelivery.observe(viewLifecycleOwner) {
            goBack()
        }
    }

    private fun setDeliveryDate(result: CreateDelivery) {
        binding.apply {
            // Shows the placeholder string until a raw date exists.
            tvDeliveryDate.text = result.rawDeliveryDate?.printDate() ?: getString(R.string.delivery_date)
            // This is re-derived on every emission, so the sales order input's date becomes null
            // whenever no raw date is set.
            viewModel.createSalesOrderInput.deliveryDate = result.rawDeliveryDate?.toDateString()
            // A chosen date gets the green background and green text with the arrow hidden.
            // Otherwise the row returns to the neutral style with its arrow. INVISIBLE keeps the
            // arrow's space, so the row does not shift.
            if (result.deliveryDate != null) {
                llDeliveryDate.setBackgroundResource(R.drawable.rectangle_drawable_green)
                tvDeliveryDate.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.green))
                ivArrowDeliveryDate.visibility = View.INVISIBLE
            } else {
                llDeliveryDate.setBackgroundResource(R.drawable.rectangle_drawable)
                tvDeliveryDate.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color))
                ivArrowDeliveryDate.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Mirrors setDeliveryDate for the time row, with the same null fallback, copy into
     * createSalesOrderInput and styling rules.
     */
    private fun setDeliveryTime(result: CreateDelivery) {
        binding.apply {
            tvDeliveryTime.text = result.rawDeliveryTime?.printTime() ?: getString(R.string.delivery_time)
            viewModel.createSalesOrderInput.deliveryTime = result.rawDeliveryTime?.toTimeString()
            if (result.deliveryTime != null) {
                llDeliveryTime.setBackgroundResource(R.drawable.rectangle_drawable_green)
                tvDeliveryTime.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.green))
                ivArrowDeliveryTime.visibility = View.INVISIBLE
            } else {
                llDeliveryTime.setBackgroundResource(R.drawable.rectangle_drawable)
                tvDeliveryTime.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color))
                ivArrowDeliveryTime.visibility = View.VISIBLE
            }
        }
    }

    private fun cloneOrder() {
        startLoader()
        // endLoader sits in the completion callback rather than after the call, so the loader
        // stays up for the whole request.
        viewModel.createSalesOrder(salesOrder).onComplete {
            endLoader()
        }
    }

    /**
     * Inflates with no parent view.
     */
    override fun requestBind(inflater: LayoutInflater): FragmentCloneBinding {
        return FragmentCloneBinding.inflate(inflater)
    }

    override fun requestViewModelClass(): Class<CloneViewModel> {
        return CloneViewModel::class.java
    }

    /**
     * Undoes setupViews' changes to the shared bottom navigation and back arrow; the toolbar title
     * set there is left as is.
     */
    override fun onDestroy() {
        super.onDestroy()
        bottomNavigationView.visibility = View.VISIBLE
        toolbar.ivBack.visibility = View.GONE
    }
}
