/*
 * Shows one sales order and lets the user cancel the whole order or one line, clone it, and open
 * delivery creation. onCreateView wires the toolbar, registers every observer, then reads the
 * navigation argument and asks the view model to load. Each liveSalesOrders emission stores the
 * order in salesOrderModel and redraws the screen, and the other handlers read that field. Confirm
 * dialogs do not return answers; they post to view-model live data, whose observers run the close
 * or clone calls and then reload with fullDetails. A successful clone switches the view model to
 * the new order id and points the delivery button at it.
 */
package com.bratedex.titanup.ui.fragments.sales_order_details

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.utils.Utils
import com.bratedex.titanup.R
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.data.GT_SO_LIST
import com.bratedex.titanup.data.ItemListCloseOrder
import com.bratedex.titanup.data.ItemListSO
import com.bratedex.titanup.databinding.FragmentSalesOrderDetailsBinding
import com.bratedex.titanup.enum_.RejectionStatusEnum
import com.bratedex.titanup.enum_.SalesOrderStatusEnum
import com.bratedex.titanup.extensions.confirmCloneDialog
import com.bratedex.titanup.extensions.confirmDialog
import com.bratedex.titanup.extensions.setTextColorRes
import com.bratedex.titanup.extensions.toLocalString
import com.bratedex.titanup.gcm.FirebaseCloudReceiver
import com.bratedex.titanup.ui.activities.main.bottomNavigationView
import com.bratedex.titanup.ui.adapters.ItemsSoAdapter
import com.bratedex.titanup.ui.adapters.LoadOrderAdapter
import com.bratedex.titanup.ui.fragments.base.BaseFragment
import com.bratedex.titanup.utilities.GlobalEnvironment

/**
 * Layout inflation and view-model creation are left to BaseFragment through requestBind and
 * requestViewModelClass.
 */
class SalesOrderDetailsFragment: BaseFragment<FragmentSalesOrderDetailsBinding, SalesOrderDetailsViewModel>() {

    /**
     * Pattern for the date shown in tvDeliveryDate.
     */
    private var dateFormat = "MMM dd, yyyy"

    //lateinit var declarations
    private lateinit var salesOrderModel: GT_SO_LIST

    //arguments
    private val args: SalesOrderDetailsFragmentArgs by navArgs()

    /**
     * The order matters: observers are registered before setupArguments starts the first load. The
     * handlers below read salesOrderModel, a lateinit set only by the liveSalesOrders observer, so
     * reading it before that first emission throws UninitializedPropertyAccessException.
     */
    override fun onCreateView(rootView : View) {

        setupViews()
        setupObservers()
        setupArguments()

    }

    private fun setupViews(){

        toolbar.ivBack.visibility = View.VISIBLE
        bottomNavigationView.visibility = View.GONE
        toolbar.tvTitle.text = getString(R.string.sales_order_details)
        toolbar.tvCancel.setOnClickListener{

            // Whole-order cancel passes false and no item, while the per-line dialog passes true
            // and the line. The answer arrives through liveConfirmDialogResponse, whose observer
            // calls closeOrder.
            confirmDialog(
                    getString(R.string.cancel_order),
                    String.format(getString(R.string.cancel_confirm), salesOrderModel.SALES_ORDER),
                    false,
                    null,
                    viewModel.liveConfirmDialogResponse,
                    viewModel.liveConfirmDialogResponseItem)

        }

    }

    private fun setupObservers(){

        // Every emission, including the reloads after a close or clone, rebuilds all fields,
        // status icons and visibilities and makes a new products adapter.
        viewModel.liveSalesOrders.observe(viewLifecycleOwner, {

            FirebaseCloudReceiver.clearPushNotification()
            salesOrderModel = it.salesOrder

            postResponse(salesOrderModel)

            binding.tvOrderNumber.text = "#${salesOrderModel.salesOrderFormatted}"
            binding.tvRefContract.text = salesOrderModel.refContract

            // The rejection row is set up first, so the order-status block below can still hide
            // it.
            if(salesOrderModel.isRejected){

                binding.llRejectionStatus.visibility = View.VISIBLE
                binding.tvRejectionStatus.text = salesOrderModel.rejectionStatusFormatted

                if(salesOrderModel.REJECTION_STATUS == RejectionStatusEnum.NothingRejected.status){

                    binding.ivRejectionStatus.setImageResource(R.drawable.status_processed)
                    binding.tvRejectionStatus.setTextColorRes(R.color.green)

                }
                else if(salesOrderModel.REJECTION_STATUS == RejectionStatusEnum.PartiallyRejected.status){

                    binding.ivRejectionStatus.setImageResource(R.drawable.status_not_processed)
                    binding.tvRejectionStatus.setTextColorRes(R.color.red)

                }
                else if(salesOrderModel.REJECTION_STATUS == RejectionStatusEnum.EverythingRejected.status){

                    binding.ivRejectionStatus.setImageResource(R.drawable.status_not_processed)
                    binding.tvRejectionStatus.setTextColorRes(R.color.red)
                    // Only a fully rejected order also hides the order-status row.
                    binding.llStatus.visibility = View.GONE

                }
                else{

                    binding.ivRejectionStatus.setImageResource(R.drawable.status_not_relevant)
                    binding.tvRejectionStatus.setTextColorRes(R.color.dark_grey)

                }

            }
            else{

                binding.llRejectionStatus.visibility = View.GONE

            }

            binding.tvStatus.text = salesOrderModel.orderStatusFormatted

            // Runs after the rejection block and can override it. For example, a rejected order
            // whose ORDER_STATUS is PartiallyCompleted first shows the rejection row and then
            // hides it at the PartiallyCompleted branch.
            if(salesOrderModel.ORDER_STATUS == SalesOrderStatusEnum.NotDelivered.status){

                binding.ivStatus.setImageResource(R.drawable.status_not_processed)
                binding.tvStatus.setTextColorRes(R.color.red)

            }
            else if(salesOrderModel.ORDER_STATUS == SalesOrderStatusEnum.PartiallyCompleted.status){

                binding.ivStatus.setImageResource(R.drawable.status_partially_processed)
                binding.tvStatus.setTextColorRes(R.color.yellow)
                binding.llRejectionStatus.visibility = View.GONE

            }
            else if(salesOrderModel.ORDER_STATUS == SalesOrderStatusEnum.Completed.status){

                binding.ivStatus.setImageResource(R.drawable.status_processed)
                binding.tvStatus.setTextColorRes(R.color.green)

            }
            else{

                binding.ivStatus.setImageResource(R.drawable.status_not_relevant)
                binding.tvStatus.setTextColorRes(R.color.dark_grey)


            }

            // The remaining quantity is shown only for partially completed orders and hidden for
            // every other status.
            if(salesOrderModel.ORDER_STATUS == SalesOrderStatusEnum.PartiallyCompleted.status){

                binding.llRemainingQuantity.visibility = View.VISIBLE
                binding.tvRemainingQuantity.text = salesOrderModel.remainingQuantity

            }
            else{

                binding.llRemainingQuantity.visibility = View.GONE

            }

            binding.tvSalesPoint.text = salesOrderModel.salesPlantFormatted
            binding.tvTransportationType.text = salesOrderModel.incotermsInfoFormatted
            binding.tvTypeOfMaterial.text = salesOrderModel.divisionFormatted
            binding.tvDeliveryAddress.text = salesOrderModel.shipToAddressFormatted
            binding.tvDeliveryDate.text = salesOrderModel.createdOn()?.toLocalString(dateFormat)

            // INVISIBLE, unlike GONE, keeps the comment row's space in the layout when the comment
            // is empty.
            if(salesOrderModel.getCommentFormatted() == ""){
                binding.llComment.visibility = View.INVISIBLE
            }
            else{
                binding.llComment.visibility = View.VISIBLE
                binding.tvComment.text = salesOrderModel.getCommentFormatted()
            }

            binding.rvProducts.layoutManager = LinearLayoutManager(context)

            // Each product line's callback opens a per-line cancel confirmation. A non-null line
            // posted to liveConfirmDialogResponseItem reaches closeItemOrder.
            val adapter = ItemsSoAdapter{

                confirmDialog(
                    getString(R.string.cancel_order_line),
                    String.format(getString(R.string.cancel_line_confirm), it.MATERIAL),
                    true,
                    it,
                    viewModel.liveConfirmDialogResponse,
                    viewModel.liveConfirmDialogResponseItem)

            }

            binding.rvProducts.adapter = adapter

            adapter.setItems(salesOrderModel.ITEMS, salesOrderModel.DIVISION)
            adapter.setIsBulk(salesOrderModel.isBulk)

            // Delivery creation and whole-order cancel are offered only when the order model
            // allows them.
            if(salesOrderModel.canCreateDelivery()){
                binding.llNewDelivery.visibility = View.VISIBLE
            }
            else{
                binding.llNewDelivery.visibility = View.GONE
            }

            if(salesOrderModel.canCancelOrder()){
                toolbar.tvCancel.visibility = View.VISIBLE
            }
            else{
                toolbar.tvCancel.visibility = View.GONE
            }

            // orders of division "04" can never be cloned
            val canClone =
                    if(salesOrderModel.DIVISION == "04")
                        false
                    else
                        salesOrderModel.canCloneSaleOrder()
            if(canClone){

                binding.llClone.visibility = View.VISIBLE
                // Cloning goes through startCloneOrder, which picks between the clone screen and
                // an in-place clone.
                binding.llClone.setOnClickListener{

                    startCloneOrder()

                }

            }
            else{
                binding.llClone.visibility = View.GONE
            }

        })

        // Binds the order's deliveries and passes salesOrderModel to the adapter, so the order
        // must already be loaded. A delivery click opens the clone screen.
        viewModel.liveDeliveries.observe(viewLifecycleOwner, {

            binding.rvLoadOrders.layoutManager = LinearLayoutManager(context)

            val adapter = LoadOrderAdapter{ startCloneFragment(it) }

            binding.rvLoadOrders.adapter = adapter
            adapter.setItems(it.list, salesOrderModel)

        })

        // Only a true answer closes the order, so a false value does nothing.
        viewModel.liveConfirmDialogResponse.observe(viewLifecycleOwner, {

            if(it){
                closeOrder()
            }

        })

        viewModel.liveConfirmDialogResponseItem.observe(viewLifecycleOwner, {

            if(it != null) {
                closeItemOrder(it)
            }

        })

        // Set by confirmCloneDialog in startCloneOrder. A true value creates the clone at once
        // from the current order.
        viewModel.liveCloneOrder.observe(viewLifecycleOwner, {

            if(it){
                cloneOrder()
            }

        })

        // Result of createSalesOrder. If GS_MESSAGE is null, MSG_TYPE is null and Kotlin's
        // nullable equals returns false, so a missing message is treated as not OK.
        viewModel.liveCreateSalesOrder.observe(viewLifecycleOwner, {

            if(it.GS_MESSAGE?.MSG_TYPE.equals("OK")) {

                val newSalesOrderId = it.GS_SALES_ORDER?.SALES_ORDER.toString()
                // Switches the screen to the cloned order. The id is set before fullDetails, as in
                // setupArguments, and the delivery button now opens delivery creation for the new
                // id instead of the argument id.
                viewModel.setSalesOrderId(newSalesOrderId)
                binding.llNewDelivery.setOnClickListener{
                    navigate(SalesOrderDetailsFragmentDirections.actionSalesOrderDetailsFragmentToCreateLoadOrderFragment(newSalesOrderId))
                }
                viewModel.fullDetails()

                binding.rvLoadOrders.layoutManager = LinearLayoutManager(context)

                // Replaces the previous order's delivery adapter with one given null items and an
                // empty click lambda while the new order reloads.
                val adapter = LoadOrderAdapter{}

                binding.rvLoadOrders.adapter = adapter
                adapter.setItems(null, salesOrderModel)
            }
            else{
                Log.d("", "")
            }

        })

    }

    private fun setupArguments(){

        // The loader stays up until the first fullDetails call completes.
        startLoader()
        val salesOrderId = args.salesOrder
        // The delivery screen gets the id from the navigation argument until a clone switches the
        // order, so it works before the details have loaded.
        binding.llNewDelivery.setOnClickListener{
            navigate(SalesOrderDetailsFragmentDirections.actionSalesOrderDetailsFragmentToCreateLoadOrderFragment(salesOrderId))
        }



        viewModel.setSalesOrderId(salesOrderId)
        viewModel.fullDetails().onComplete {

            endLoader()

        }

    }

    /**
     * Cancels one line by sending its ITEM_POSITION as a single-element list with item rejection
     * on and total rejection off.
     */
    private fun closeItemOrder(itemListSO: ItemListSO){
        startLoader()

        val so = ArrayList<ItemListCloseOrder>()
        // If ITEM_POSITION is null, both lets yield null, nothing is added, and the request is
        // sent with an empty list.
        itemListSO.ITEM_POSITION?.let { ItemListCloseOrder(it) }?.let { so.add(it) }

        viewModel.closeSalesOrder(
                totalRejection = false,
                itemRejection = true,
                items = so).onComplete {

            endLoader()

            // Reloads so the line's new state reaches the screen through liveSalesOrders.
            viewModel.fullDetails().onComplete {
                endLoader()
            }

        }
    }

    /**
     * Cancels the whole order: total rejection on, item rejection off, and no item list.
     */
    private fun closeOrder(){

        startLoader()
        viewModel.closeSalesOrder(
                totalRejection = true,
                itemRejection = false,
                items = arrayListOf()).onComplete {

            endLoader()

            // salesOrderModel still holds the order loaded before the close, so the banner names
            // that order number.
            binding.tvMessage.text = String.format(getString(R.string.request_cancelled), salesOrderModel.SALES_ORDER)

            // The success card slides to offset 0 over 300 ms. When that ends, it waits 300 ms and
            // slides up by 100 dp over 3000 ms.
            binding.cvSuccess.animate()
                    .translationY(Utils.convertDpToPixel(0.0f))
                    .setDuration(300).withEndAction {

                        binding.cvSuccess.animate()
                                .translationY(-Utils.convertDpToPixel(100.0f))
                                .setStartDelay(300)
                                .setDuration(3000)

                    }

            // Reloads the order after the cancel so its statuses and actions are redrawn.
            viewModel.fullDetails().onComplete {
                endLoader()
            }

        }
    }

    /**
     * Divisions listed in GlobalEnvironment.deliveryDateInSoDivision go straight to the clone
     * screen. All others get a confirmation that, if accepted, clones in place through
     * liveCloneOrder.
     */
    private fun startCloneOrder(){

        if(GlobalEnvironment.deliveryDateInSoDivision.contains(salesOrderModel.DIVISION)){
            startCloneFragment()
        }
        else {
            confirmCloneDialog(viewModel.liveCloneOrder,
                    getString(R.string.clone_sales_order),
                    getString(R.string.confirm_clone_sales_order))
        }

    }

    /**
     * The result comes back through liveCreateSalesOrder, not through this callback. That observer
     * switches the screen to the new order.
     */
    private fun cloneOrder(){

        startLoader()
        viewModel.createSalesOrder(salesOrderModel).onComplete{

            endLoader()

        }

    }

    private fun startCloneFragment(){

        navigate(SalesOrderDetailsFragmentDirections.actionSalesOrderDetailsFragmentToCloneFragment(salesOrderModel))

    }

    /**
     * Called by delivery clicks. It navigates only for a non-null delivery and passes the current
     * order, not the delivery, to the clone screen.
     */
    private fun startCloneFragment(delivery: GT_DELIVERY_LIST?) {

        if(delivery != null) {

            navigate(SalesOrderDetailsFragmentDirections.actionSalesOrderDetailsFragmentToCloneFragment(salesOrderModel))

        }

    }

    override fun requestBind(inflater: LayoutInflater): FragmentSalesOrderDetailsBinding {
        return FragmentSalesOrderDetailsBinding.inflate(inflater)
    }

    override fun requestViewModelClass(): Class<SalesOrderDetailsViewModel> {
        return SalesOrderDetailsViewModel::class.java
    }

    /**
     * Restores the bottom navigation and hides the back arrow, reversing the changes made in
     * setupViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        bottomNavigationView.visibility = View.VISIBLE
        toolbar.ivBack.visibility = View.GONE
    }

}
