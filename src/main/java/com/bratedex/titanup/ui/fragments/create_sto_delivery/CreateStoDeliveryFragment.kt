/*
 * Screen that builds a delivery for one stock transfer order. It takes the order id from the
 * navigation arguments and shows the order's open items as a checklist. Driver, truck and trailer
 * are chosen on separate screens, and each choice comes back through a view-model event. Every
 * choice rewrites the shared input object in the view model, and that object's observer redraws
 * the three selectors and shows the save button only when canCreateDelivery allows it. Saving
 * sends the checked items with quantities to the view model, and a successful result navigates
 * back.
 */
package com.bratedex.titanup.ui.fragments.create_sto_delivery

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.CreateStoDelivery
import com.bratedex.titanup.data.GT_STO_LIST
import com.bratedex.titanup.data.ItemListCreateDelivery
import com.bratedex.titanup.data.ItemListSTO
import com.bratedex.titanup.databinding.FragmentCreateStoDeliveryBinding
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.ui.activities.main.bottomNavigationView
import com.bratedex.titanup.ui.adapters.CreateStoDeliveryProductsAdapter
import com.bratedex.titanup.ui.fragments.base.BaseFragment
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.GlobalEnvironment

class CreateStoDeliveryFragment: BaseFragment<FragmentCreateStoDeliveryBinding, CreateStoDeliveryViewModel>() {

    /**
     * Order id from the navigation arguments. It is set during onCreateView, before any click
     * listener can read it.
     */
    lateinit var sto: String
    /**
     * Working copy of the order's open items. It is replaced each time liveSto emits, changed in
     * place by the adapter callback, and read by createDelivery.
     */
    private var availableProducts: ArrayList<ItemListSTO> = arrayListOf()

    override fun onCreateView(rootView: View) {
        // Views and observers are set up before the id is handed to the view model, so the first
        // results from that id are observed.
        setupViews()
        setupObservers()
        setupArguments()
    }

    private fun setupArguments() {
        startLoader()
        sto = navArgs<CreateStoDeliveryFragmentArgs>().value.sto
        viewModel.setStoId(sto)
        binding.tvStoId.text = "#$sto"
        // Closes the loader started above once the view model's sto work completes.
        viewModel.sto.onComplete { endLoader() }
    }

    // Used to configure the initial views design and behavior
    private fun setupViews() {
        toolbar.tvTitle.text = getString(R.string.new_sto_delivery)
        toolbar.ivBack.visibility = View.VISIBLE
        bottomNavigationView.visibility = View.GONE

        binding.llDriver.setOnClickListener {
            // The driver picker gets the user's SAP code only when
            // GlobalEnvironment.driverLinkedToTC is set, otherwise an empty string. The order id
            // is passed as well, and the picked driver comes back through eventDriver.
            val userSapCode = if(GlobalEnvironment.driverLinkedToTC) AuthenticationUtil.user?.sapCode else ""
            navigate(CreateStoDeliveryFragmentDirections.actionCreateStoDeliveryFragmentToDriverFragment(userSapCode.toString(), "", sto), viewModel.eventDriver)
        }
        binding.llTruck.setOnClickListener {
            // Truck and trailer pickers use vehiclesLinkedToTC in the same way. Their results come
            // back through eventTruck and eventTrailer.
            val userSapCode =if(GlobalEnvironment.vehiclesLinkedToTC) AuthenticationUtil.user?.sapCode else ""
            navigate(CreateStoDeliveryFragmentDirections.actionCreateStoDeliveryFragmentToTruckFragment(userSapCode.toString(), "", "", false), viewModel.eventTruck)
        }
        binding.llTrailer.setOnClickListener {
            val userSapCode =if(GlobalEnvironment.vehiclesLinkedToTC) AuthenticationUtil.user?.sapCode else ""
            navigate(CreateStoDeliveryFragmentDirections.actionCreateStoDeliveryFragmentToTrailerFragment(userSapCode.toString(), "", ""), viewModel.eventTrailer)
        }

        binding.tvSaveDelivery.setOnClickListener {
            createDelivery()
        }
    }

    // Used to set the live data observers
    private fun setupObservers() {
        viewModel.liveExceptions.observe(viewLifecycleOwner) {
            errorDialog(it.message.toString())
        }

        viewModel.liveCreateStoDeliveryInput.observe(viewLifecycleOwner) {
            setDriver(it)
            setTruck(it)
            setTrailer(it)

            // Whether the save button shows depends only on canCreateDelivery, not on which
            // products are checked. The product check happens in createDelivery.
            if (it.canCreateDelivery())
                binding.tvSaveDelivery.visibility = View.VISIBLE
            else
                binding.tvSaveDelivery.visibility = View.GONE
        }

        viewModel.liveCreateStoDelivery.observe(viewLifecycleOwner) {
            goBack()
        }

        // Choices cascade. A new driver clears truck and trailer, and a new truck clears the
        // trailer, so the later choices must be made again.
        viewModel.eventDriver.observe(viewLifecycleOwner) { gtDriver ->
            viewModel.updateCreateStoDeliveryInput {
                it.driver = gtDriver
                it.truck = null
                it.trailer = null
                it
            }
        }

        viewModel.eventTruck.observe(viewLifecycleOwner) { gtTruck ->
            viewModel.updateCreateStoDeliveryInput {
                it.truck = gtTruck
                it.trailer = null
                it
            }
        }
        
        viewModel.eventTrailer.observe(viewLifecycleOwner) { gtTrailer ->
            viewModel.updateCreateStoDeliveryInput {
                it.trailer = gtTrailer
                it
            }
        }

        viewModel.liveSto.observe(viewLifecycleOwner) {
            // Only the first GT_STO_LIST entry is used. A null response or a null list passes
            // null, which keeps the previous availableProducts.
            setProducts(it?.GT_STO_LIST?.get(0))
        }
    }

    private fun setDriver(result: CreateStoDelivery) {
        // The driver counts as set only when DRIVERID is non-null. Truck and trailer count as set
        // as soon as their object is non-null.
        if (result.driver?.DRIVERID != null) {
            binding.tvDriver.text = result.driver?.NAME
            binding.llDriver.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.tvDriver.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.green))
            binding.ivArrowDriver.visibility = View.INVISIBLE

        } else {
            binding.tvDriver.text = getString(R.string.driver)
            binding.llDriver.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.tvDriver.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color))
            binding.ivArrowDriver.visibility = View.VISIBLE
        }
    }

    private fun setTruck(result: CreateStoDelivery) {
        if (result.truck != null) {
            binding.tvTruck.text = result.truck?.PLATE
            binding.llTruck.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.tvTruck.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.green))
            binding.ivArrowTruck.visibility = View.INVISIBLE

        } else {
            binding.tvTruck.text = getString(R.string.truck)
            binding.llTruck.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.tvTruck.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color))
            binding.ivArrowTruck.visibility = View.VISIBLE
        }
    }

    private fun setTrailer(result: CreateStoDelivery) {
        if (result.trailer != null) {
            binding.tvTrailer.text = result.trailer?.PLATE
            binding.llTrailer.setBackgroundResource(R.drawable.rectangle_drawable_green)
            binding.tvTrailer.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.green))
            binding.ivArrowTrailer.visibility = View.INVISIBLE

        } else {
            binding.tvTrailer.text = getString(R.string.trailer)
            binding.llTrailer.setBackgroundResource(R.drawable.rectangle_drawable)
            binding.tvTrailer.setTextColor(ContextCompat.getColor(TitanApplication.titanApp, R.color.text_color))
            binding.ivArrowTrailer.visibility = View.VISIBLE
        }
    }

    private fun setProducts(sto: GT_STO_LIST?) {
        binding.rvProducts.layoutManager = LinearLayoutManager(context)
        lateinit var adapter: CreateStoDeliveryProductsAdapter
        // A new adapter is built on each liveSto emission. Its callback copies the row's check
        // state and quantity onto every entry with the same ITEM_POSITION.
        adapter = CreateStoDeliveryProductsAdapter() { item ->
            availableProducts.forEach {
                if (it.ITEM_POSITION == item.ITEM_POSITION) {
                    it.isChecked = item.isChecked
                    it.inputQuantity = item.inputQuantity
                }
            }
        }
        binding.rvProducts.adapter = adapter
        sto?.let {
            // filterOpenItems replaces the whole list, so checks and quantities entered before a
            // new emission are lost.
            availableProducts = it.filterOpenItems()
        }

        adapter.setItems(availableProducts)
    }

    private fun createDelivery(){
        startLoader()
        val items = arrayListOf<ItemListCreateDelivery>()

        availableProducts.forEach {
            // A checked row without a quantity is skipped. For example, row 10 checked with 5 and
            // row 20 checked but empty yields one entry ("10", "5").
            if (it.isChecked && it.inputQuantity != null)
                items.add(ItemListCreateDelivery(it.ITEM_POSITION.toString(), it.inputQuantity.toString()))
        }

        // With nothing selected, no request is made. The loader is closed and an error is shown
        // instead.
        if (items.size > 0) {
            // On success, the liveCreateStoDelivery observer calls goBack.
            viewModel.createStoDelivery(items).onComplete { endLoader() }
        } else {
            endLoader()
            errorDialog(getString(R.string.select_product_enter_quantity))
        }
    }

    override fun requestBind(inflater: LayoutInflater): FragmentCreateStoDeliveryBinding {
        return FragmentCreateStoDeliveryBinding.inflate(inflater
        )
    }

    override fun requestViewModelClass(): Class<CreateStoDeliveryViewModel> {
        return CreateStoDeliveryViewModel::class.java
    }

    /**
     * Undoes setupViews by showing the bottom navigation again and hiding the toolbar back arrow.
     */
    override fun onDestroy() {
        super.onDestroy()
        bottomNavigationView.visibility = View.VISIBLE
        toolbar.ivBack.visibility = View.GONE
    }
}
