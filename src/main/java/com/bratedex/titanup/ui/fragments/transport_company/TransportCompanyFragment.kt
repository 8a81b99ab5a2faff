/*
 * Shows a list of transport companies loaded through the view model and lets the user narrow it
 * with a search term. onCreateView sets up the views and the observer, then reads the navigation
 * arguments and requests an initial list with an empty search string. The truck, trailer,
 * transport id and delivery values are kept in fields, and every later search sends them again.
 * Results come back through liveValidTransportCompanies, which switches between the list and an
 * empty-state text. Tapping a company hands it to postResponse and returns to the previous screen.
 */
package com.bratedex.titanup.ui.fragments.transport_company

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.databinding.FragmentTransportCompanyBinding
import com.bratedex.titanup.ui.adapters.TransportCompanyAdapter
import com.bratedex.titanup.ui.fragments.base.BaseFragment

class TransportCompanyFragment :
    BaseFragment<FragmentTransportCompanyBinding, TransportCompanyViewModel>() {
    /**
     * Start empty and are filled by setupArguments; the search listener reads them each time a
     * search is submitted.
     */
    private var truck = ""
    private var trailer = ""
    private var transportId = ""
    /**
     * Copied from the args in setupArguments and sent with every query.
     */
    private var delivery = ""
    /**
     * Assigned in setupViews; the observer calls setItems on it, so setupViews has to run before
     * setupObservers can deliver a result.
     */
    private lateinit var transportCompanyAdapter: TransportCompanyAdapter
    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
        setupArguments()

    }

    private fun setupViews() {
        //toolbar
        toolbar.tvTitle.text=getString(R.string.transporting_company)
        toolbar.ivBack.visibility=View.VISIBLE
        //recylcerview
        binding.rvCompanies.layoutManager= LinearLayoutManager(context)
        // The click callback first passes the chosen company to postResponse and only then pops
        // this screen.
        transportCompanyAdapter= TransportCompanyAdapter{tcn->
            postResponse(tcn)
            findNavController().navigateUp()
        }
        binding.rvCompanies.adapter=transportCompanyAdapter
        //search edittext
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if(actionId== EditorInfo.IME_ACTION_SEARCH){
                // Needs at least three characters: "ab" only shows the toast, while "abc" starts
                // the loader and queries.
                if(binding.etSearch.text.length>=3){
                    startLoader()
                    viewModel.getValidTransportCompanies(binding.etSearch.text.toString(),truck,trailer,transportId,delivery).onComplete {
                        endLoader()
                    }
                }else{
                    Toast.makeText(TitanApplication.titanApp,getString(R.string.enter_minimum_characters),Toast.LENGTH_SHORT).show()
                }
                // Returning true consumes the search action even when it was rejected; other
                // editor actions fall through to false.
                return@setOnEditorActionListener true
            }

            false
        }

    }
    private fun setupObservers(){
        viewModel.liveValidTransportCompanies.observe(viewLifecycleOwner) { tcn ->
            if (tcn?.GT_TRANSPORT_COMPANIES?.size==0){
                binding.rvCompanies.visibility=View.GONE
                binding.tvNoTransportCompanies.visibility=View.VISIBLE
            }else{
                transportCompanyAdapter.setItems(tcn?.GT_TRANSPORT_COMPANIES)
                binding.rvCompanies.visibility=View.VISIBLE
                binding.tvNoTransportCompanies.visibility=View.GONE
            }

        }
    }
    private fun setupArguments(){
        startLoader()
        val args: TransportCompanyFragmentArgs by navArgs()
        truck=args.truck
        trailer=args.trailer
        transportId=args.transportId
        delivery=args.delivery
        // The empty search string loads the initial list before the user has typed anything.
        viewModel.getValidTransportCompanies("",truck,trailer,transportId,delivery).onComplete {
            endLoader()
        }
    }

    override fun requestBind(inflater: LayoutInflater): FragmentTransportCompanyBinding = FragmentTransportCompanyBinding.inflate(inflater)

    override fun requestViewModelClass(): Class<TransportCompanyViewModel> = TransportCompanyViewModel::class.java
}
