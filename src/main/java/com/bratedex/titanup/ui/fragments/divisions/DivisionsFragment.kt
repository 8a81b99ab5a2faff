/*
 * Shows a list of divisions for the user to choose from, then sends the chosen one back and
 * returns to the previous screen. In onCreateView, setupViews creates the lateinit adapter before
 * setupObservers registers the observer that uses it. The load starts last, with the loader shown
 * until getValidDivisions completes, and the result reaches the list through liveValidDivisions.
 */
package com.bratedex.titanup.ui.fragments.divisions

import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratedex.titanup.R
import com.bratedex.titanup.databinding.FragmentDivisionsBinding
import com.bratedex.titanup.ui.adapters.DivisionsAdapter
import com.bratedex.titanup.ui.fragments.base.BaseFragment

class DivisionsFragment : BaseFragment<FragmentDivisionsBinding, DivisionsViewModel>() {

    private lateinit var divisionsAdapter : DivisionsAdapter

    override fun requestBind(inflater: LayoutInflater): FragmentDivisionsBinding =
        FragmentDivisionsBinding.inflate(inflater)

    /**
     * Keep this order. If setupViews ran after setupObservers, a LiveData value delivered first
     * would touch divisionsAdapter before it is initialized.
     */
    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
        setupArguments()
    }

    private fun setupArguments() {
        startLoader()
        // navArgs is a lazy delegate, so the Bundle is only parsed when args is first read.
        val args by navArgs<DivisionsFragmentArgs>()
        // Reading the argument fails early if the required "channel" is missing
        args.channel
        viewModel.getValidDivisions().onComplete {
            endLoader()
        }
    }

    private fun setupViews() {
        toolbar.tvTitle.text = getString(R.string.type_of_material)
        toolbar.ivBack.visibility = View.VISIBLE
        binding.rvDivisions.layoutManager = LinearLayoutManager(context)
        // On a click, the result is posted before navigateUp pops this screen.
        divisionsAdapter = DivisionsAdapter {
            postResponse(it)
            findNavController().navigateUp()
        }
        binding.rvDivisions.adapter = divisionsAdapter
    }

    private fun setupObservers() {
        viewModel.liveValidDivisions.observe(viewLifecycleOwner) {
            // A null GT_DIVISION gives null == 0, which is false, so it takes the else branch and
            // setItems receives null. Only an empty list shows tvNoDivisions.
            if (it.GT_DIVISION?.size == 0) {
                binding.rvDivisions.visibility = View.GONE
                binding.tvNoDivisions.visibility = View.VISIBLE
            }else{
                divisionsAdapter.setItems(it.GT_DIVISION)
                binding.rvDivisions.visibility = View.VISIBLE
                binding.tvNoDivisions.visibility = View.GONE
            }
        }
    }
    override fun requestViewModelClass() = DivisionsViewModel::class.java
}
