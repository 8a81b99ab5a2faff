/*
 * Lets the user pick one KeyValueModel from a list passed in through navigation arguments, then
 * returns to the previous screen. setupViews reads the PickerModel, sets the toolbar title from it
 * and fills a RecyclerView with its items. A tap hands the chosen item to the model's didPick
 * callback and then navigates up. An empty item list shows a no-items text instead of the list.
 */
package com.bratedex.titanup.ui.fragments.picker

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.bratedex.titanup.data.internal.KeyValueModel
import com.bratedex.titanup.data.internal.PickerModel
import com.bratedex.titanup.databinding.FragmentPickerBinding
import com.bratedex.titanup.ui.adapters.KeyValueAdapter
import com.bratedex.titanup.ui.fragments.base.BaseFragment

class PickerFragment : BaseFragment<FragmentPickerBinding, PickerViewModel>() {

    /**
     * Assigned in setupViews before it is bound to the RecyclerView, so reading it before
     * onCreateView runs would throw.
     */
    private lateinit var keyValueAdapter: KeyValueAdapter

    override fun onCreateView(rootView: View) {
        setupViews()
    }

    override fun requestViewModelClass(): Class<PickerViewModel> =
        PickerViewModel::class.java

    override fun requestBind(inflater: LayoutInflater): FragmentPickerBinding =
        FragmentPickerBinding.inflate(inflater)

    private fun setupViews() {
        // Calling value parses the fragment arguments through PickerFragmentArgs.fromBundle, which
        // throws if pickerModel is missing or null.
        val pickerModel: PickerModel = navArgs<PickerFragmentArgs>().value.pickerModel
        val title: String? = pickerModel.title
        val items: ArrayList<KeyValueModel>? = pickerModel.items

        toolbar.tvTitle.text = title
        toolbar.ivBack.visibility = VISIBLE
        binding.rvItems.layoutManager = LinearLayoutManager(context)
        // didPick is optional, so a tap with no callback still closes the picker. The callback
        // runs before navigateUp is called.
        keyValueAdapter = KeyValueAdapter {
            pickerModel.didPick?.invoke(it)
            findNavController().navigateUp()
        }
        binding.rvItems.adapter = keyValueAdapter
        // Only an empty non-null list shows tvNoItems. A null list has a null size, which is not
        // equal to 0, so it takes the else branch and null is passed to setItems.
        if (items?.size == 0) {
            binding.rvItems.visibility = GONE
            binding.tvNoItems.visibility = VISIBLE
        } else {
            keyValueAdapter.setItems(items)
            binding.rvItems.visibility = VISIBLE
            binding.tvNoItems.visibility = GONE
        }
    }
}
