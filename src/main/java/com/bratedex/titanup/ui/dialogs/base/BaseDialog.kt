/*
 * Base full-screen dialog fragment that pairs a view binding with a view model. onCreateView
 * inflates the binding through requestBind, gets a view model scoped to this fragment, and then
 * calls the subclass's onCreateView with the root, so binding and viewModel are both ready there.
 * On creation the window loses its title and gets a transparent background. On start it is
 * stretched to match the parent in both directions. The show overloads tag the fragment with its
 * class's canonical name.
 */
package com.bratedex.titanup.ui.dialogs.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseDialog<S:ViewBinding, T:ViewModel>: DialogFragment() {



    lateinit var binding: S
    lateinit var viewModel: T

    abstract fun requestViewModelClass(): Class<T>
    abstract fun requestBind(inflater: LayoutInflater, container: ViewGroup?):S
    abstract fun onCreateView(rootView: View)

    open fun show(fragmentActivity: FragmentActivity){
        val manager = fragmentActivity.supportFragmentManager
        show(manager)
    }

    open fun show(manager: FragmentManager){
        // Because the tag comes from the class, every instance of the same dialog type shares one
        // tag.
        show(manager, this::class.java.canonicalName)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // remove dialog title
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,

        ): View {
        // Both lateinit fields are assigned here, before the subclass hook runs. Reading either
        // one before onCreateView throws.
        binding = requestBind(inflater, container)
        viewModel = onBindViewModel(requestViewModelClass())
        onCreateView(binding.root)
        return binding.root
    }

    open fun onBindViewModel(classObject: Class<T>): T {
        return ViewModelProvider(this)[requestViewModelClass()]
    }

    override fun onStart() {
        super.onStart()
        // safety check
        dialog?.let {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            it.window?.setLayout(width, height)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }

    }
}
