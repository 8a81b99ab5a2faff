/*
 * Lists languages by title in rows inflated from ItemLanguageBinding and reports a tapped row's
 * Language through onSelect. setItems replaces the whole list and redraws every row.
 */
package com.bratedex.titanup.ui.dialogs.language

import android.view.LayoutInflater

import com.bratedex.titanup.data.internal.Language
import com.bratedex.titanup.databinding.ItemLanguageBinding
import com.bratedex.titanup.ui.adapters.UniAdapter

import java.util.ArrayList

class LanguageAdapter(val onSelect: (Language) -> Unit) : UniAdapter<ItemLanguageBinding>() {
    private var languages: ArrayList<Language>? = ArrayList()
    override fun onInflateViewBinding(inflater: LayoutInflater) =
        ItemLanguageBinding.inflate(inflater, parent, false)

    override fun onBindViewBinding(binding: ItemLanguageBinding, position: Int) {
        val language = languages?.get(position)
        binding.tvLanguage.text = language?.title
        binding.root.setOnClickListener {
            language?.let {
                onSelect(it)
            }
        }
    }

    /**
     * A null list counts as zero rows, so setItems(null) empties the display. The count also keeps
     * the positions passed to get within range.
     */
    override fun getItemCount() = languages?.size ?: 0
    fun setItems(list: ArrayList<Language>?) {
        languages = list
        notifyDataSetChanged()
    }
}
