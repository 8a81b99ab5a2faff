/*
 * Shows a picker of the languages in GlobalEnvironment.languages, each converted with
 * Language.fromBuild and handed to a LanguageAdapter. Tapping a row passes its Language to
 * callback and then dismisses the dialog. setupViews must run before setItems, because it creates
 * the adapter that setItems fills.
 */
package com.bratedex.titanup.ui.dialogs.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bratedex.titanup.data.internal.Language
import com.bratedex.titanup.databinding.DialogLanguageBinding
import com.bratedex.titanup.ui.dialogs.base.BaseDialog
import com.bratedex.titanup.utilities.GlobalEnvironment

import java.util.ArrayList

class LanguageDialog(  val callback: (Language) -> Unit = {}
) : BaseDialog<DialogLanguageBinding, LanguageViewModel>() {

    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        binding.rvLanguages.layoutManager = LinearLayoutManager(context)
        languageAdapter = LanguageAdapter() {
            callback(it)
            dismiss()
        }
        binding.rvLanguages.adapter = languageAdapter
        setItems()
    }

    fun setItems() {
        val languages = GlobalEnvironment.languages.map { Language.fromBuild(it) }
        // The adapter's setItems takes an ArrayList, so the mapped List is copied into one.
        val arrayList = ArrayList(languages)
        languageAdapter.setItems(arrayList)
    }

    override fun requestBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogLanguageBinding.inflate(inflater, container, false)

    override fun requestViewModelClass() = LanguageViewModel::class.java
    private fun setupObservers() {}
    // Assigned in setupViews. Reading it before then throws UninitializedPropertyAccessException.
    private lateinit var languageAdapter: LanguageAdapter
}
