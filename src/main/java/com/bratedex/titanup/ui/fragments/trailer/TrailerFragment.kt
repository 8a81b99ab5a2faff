/*
 * Lets the user search trailers by plate text and pick one from the results list. onCreateView
 * sets up the views, then the observer on liveValidTrailers, then copies the navigation arguments
 * into transportId, salesOrder and delivery. The search action reads those fields when it fires
 * and passes them to getValidTrailers. Results come back through the LiveData and switch between
 * the list and the empty message. Choosing an entry hands it to postResponse and navigates up.
 */
package com.bratedex.titanup.ui.fragments.trailer

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.databinding.FragmentTrailerBinding
import com.bratedex.titanup.ui.adapters.TrailerAdapter
import com.bratedex.titanup.ui.fragments.base.BaseFragment

class TrailerFragment : BaseFragment<FragmentTrailerBinding, TrailerViewModel>() {
    private lateinit var trailerAdapter: TrailerAdapter
    /**
     * Stays empty unless companyId holds a usable value; sent as-is with every search.
     */
    private var transportId = ""
    private var salesOrder = ""
    private var delivery = ""

    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
        setupArguments()
    }

    private fun setupArguments() {
        val args: TrailerFragmentArgs by navArgs()
        val companyId = args.companyId
        // "" and "null" leave transportId empty. Otherwise toInt().toString() normalizes the
        // number, e.g. "00042" becomes "42", and any text that is not an Int throws
        // NumberFormatException.
        if (companyId != "" && companyId != "null") transportId = companyId.toInt().toString()
        delivery = args.delivery
        salesOrder = args.salesOrder
    }

    private fun setupViews() {
        toolbar.tvTitle.text = getString(R.string.trailer)
        toolbar.ivBack.visibility = View.VISIBLE
        binding.rvTrailers.layoutManager = LinearLayoutManager(context)
        // The adapter's callback value goes to postResponse first, and only then does the fragment
        // pop itself off the back stack.
        trailerAdapter = TrailerAdapter {
            postResponse(it)
            findNavController().navigateUp()
        }
        binding.rvTrailers.adapter = trailerAdapter
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Searches need at least 3 characters; shorter input only shows a toast and sends
                // no request.
                if (binding.etSearch.text!!.length >= 3) {
                    startLoader()
                    // The loader started above is ended in onComplete once the task handler
                    // finishes.
                    viewModel.getValidTrailers(binding.etSearch.text.toString(), transportId, salesOrder, delivery)
                        .onComplete {
                            endLoader()
                        }
                } else Toast.makeText(
                    TitanApplication.titanApp,
                    getString(R.string.enter_minimum_characters),
                    Toast.LENGTH_SHORT
                ).show()
                // The search action is consumed whether or not a request was sent; any other IME
                // action returns false so default handling continues.
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed.
        viewModel.liveValidTrailers.observe(viewLifecycleOwner, { result ->
            if (result.GT_TRAILERS?.size == 0) {
                binding.rvTrailers.visibility = View.GONE
                binding.tvNoTrailers.visibility = View.VISIBLE
            } else {
                trailerAdapter.setItems(result.GT_TRAILERS)
                binding.rvTrailers.visibility = View.VISIBLE
                binding.tvNoTrailers.visibility = View.GONE
            }
        })
    }

    override fun requestBind(inflater: LayoutInflater): FragmentTrailerBinding =
        FragmentTrailerBinding.inflate(inflater)

    override fun requestViewModelClass(): Class<TrailerViewModel> = TrailerViewModel::class.java

    /**
     * The back arrow lives on the shared toolbar and was made visible in setupViews, so it is
     * hidden again here.
     */
    override fun onDestroy() {
        super.onDestroy()
        toolbar.ivBack.visibility = View.GONE
    }

}
