/*
 * Lists drivers for the transport company and sales order passed by navigation, loading them once
 * on start and again for each keyboard search. onCreateView builds the views first so the adapter
 * exists before the observer can fire, then attaches the observer, then reads the arguments and
 * sends the first request. Results arrive through the view model's LiveData and switch between the
 * list and a no-drivers message; tapping a driver hands it to postResponse and returns to the
 * previous screen.
 */
package com.bratedex.titanup.ui.fragments.driver

import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.databinding.FragmentDriversBinding
import com.bratedex.titanup.ui.adapters.DriversAdapter
import com.bratedex.titanup.ui.fragments.base.BaseFragment
import android.view.LayoutInflater
import android.view.View

class DriverFragment :BaseFragment<FragmentDriversBinding,DriverViewModel>(){

   lateinit var transportId:String
    lateinit var salesOrder:String
    lateinit var sto:String

    private lateinit var driversAdapter: DriversAdapter
    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
        setupArguments()
    }

    private fun setupViews(){
        toolbar.tvTitle.text = getString(R.string.driver)
        toolbar.ivBack.visibility = View.VISIBLE
        binding.rvDrivers.layoutManager = LinearLayoutManager(context)
        driversAdapter = DriversAdapter {
            postResponse(it)
            findNavController().navigateUp()
        }
        binding.rvDrivers.adapter = driversAdapter

        binding.etSearch.setOnEditorActionListener { v, actionId, event ->

            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {

                    // At least three characters are required: "ab" shows a toast, "abc" starts a
                    // search.
                    if(binding.etSearch.text?.length!! >=3) {
                        startLoader()
                        // Searches pass an empty sto, unlike the initial load, and the loader
                        // stays up until the task completes.
                        viewModel.getValidDrivers(binding.etSearch.text.toString(),salesOrder,"",transportId).onComplete {
                            endLoader()
                        }
                    }
                    else{

                        Toast.makeText(TitanApplication.titanApp,getString(R.string.enter_minimum_characters),Toast.LENGTH_SHORT).show()
                    }
                    // Consumes only the search action; other actions return false and keep their
                    // default handling.
                    true
                }
                else -> false
            }
        }
    }
    private fun setupObservers(){

        viewModel.liveValidDrivers.observe(viewLifecycleOwner,{

            // A null list is not counted as empty: it reaches the else branch and null is passed
            // to setItems.
            if (it.GT_DRIVERS?.size == 0) {

                binding.rvDrivers.visibility = View.GONE
                binding.tvNoDrivers.visibility = View.VISIBLE
            }
            else{

                driversAdapter.setItems(it.GT_DRIVERS)
                binding.rvDrivers.visibility = View.VISIBLE
                binding.tvNoDrivers.visibility = View.GONE
            }
        })
    }

    private fun setupArguments(){
        val args:DriverFragmentArgs by navArgs()
        salesOrder = args.salesOrder
        sto = args.sto
        transportId = args.transportCompany
        // The first load uses an empty search text and the sto from the arguments, and shows no
        // loader.
        viewModel.getValidDrivers("", salesOrder , sto,transportId)
    }

    override fun requestBind(inflater: LayoutInflater): FragmentDriversBinding {
        return FragmentDriversBinding.inflate(inflater)
    }

    override fun requestViewModelClass(): Class<DriverViewModel> {
        return DriverViewModel::class.java
    }
}
