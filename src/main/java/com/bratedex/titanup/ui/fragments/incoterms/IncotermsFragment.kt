/*
 * Shows a list of incoterms the user can pick from. Setting up the views creates the list and its
 * adapter, and the observers then react to the view model. The loader shows until the view model
 * reports that its first load is done. When the result arrives, an empty list shows the
 * no-incoterms message; otherwise the items go to the adapter. Tapping an item posts it as this
 * screen's response and navigates back up.
 */
package com.bratedex.titanup.ui.fragments.incoterms

import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratedex.titanup.R
import com.bratedex.titanup.databinding.FragmentIncotermsBinding
import com.bratedex.titanup.ui.adapters.IncotermsAdapter
import com.bratedex.titanup.ui.fragments.base.BaseFragment

class IncotermsFragment : BaseFragment<FragmentIncotermsBinding, IncotermsViewModel>() {

    private lateinit var incotermsAdapter: IncotermsAdapter

    /**
     * Views must be set up before observers, because the incoterms observer uses the lateinit
     * adapter, which would throw if it were not yet assigned.
     */
    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
    }

    private fun setupViews() {

        toolbar.tvTitle.text = getString(R.string.incoterm)
        toolbar.ivBack.visibility = View.VISIBLE

        binding.rvIncoterms.layoutManager = LinearLayoutManager(context)
        incotermsAdapter = IncotermsAdapter {
            postResponse(it)
            findNavController().navigateUp()
        }
        binding.rvIncoterms.adapter = incotermsAdapter
    }

    private fun setupObservers() {

        viewModel.vmInitComplete.observe(viewLifecycleOwner) {
            if (it)
                endLoader()
            else
                startLoader()
        }

        viewModel.liveValidIncoterms.observe(viewLifecycleOwner) {
            // A null list gives a null size, which is not equal to 0, so it takes the else branch
            // and is passed to the adapter.
            if(it.GT_INCOTERMS?.size == 0) {
                binding.rvIncoterms.visibility = View.GONE
                binding.tvNoIncoterms.visibility = View.VISIBLE
            }
            else{
                incotermsAdapter.setItems(it.GT_INCOTERMS)
                binding.rvIncoterms.visibility = View.VISIBLE
                binding.tvNoIncoterms.visibility = View.GONE
            }

        }

    }

    override fun requestBind(inflater: LayoutInflater): FragmentIncotermsBinding = FragmentIncotermsBinding.inflate(inflater)

    override fun requestViewModelClass(): Class<IncotermsViewModel> = IncotermsViewModel::class.java

}
