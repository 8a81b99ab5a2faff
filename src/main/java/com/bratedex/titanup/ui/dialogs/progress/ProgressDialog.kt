package com.bratedex.titanup.ui.dialogs.progress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.bratedex.titanup.databinding.DialogProgressBinding
import com.bratedex.titanup.ui.dialogs.base.BaseDialog
import com.bratedex.titanup.utilities.BaseViewModel

/**
 * Modal loading dialog that cannot be dismissed by back press or outside touch; its view model
 * carries no state of its own.
 */
class ProgressDialog : BaseDialog<DialogProgressBinding, ProgressDialog.ProgressViewModel>() {

    class ProgressViewModel : BaseViewModel()

    private val tagName = "ProgressDialog"

    override fun onCreateView(rootView: View) {
        dialog?.setCancelable(false)
    }

    override fun show(manager: FragmentManager) {
        // Skips showing when a fragment with the same tag is already attached, or is still on its
        // way (the tag is found only once the transaction has run), so repeated calls never stack
        // a second dialog.
        if (manager.findFragmentByTag(tagName) == null && !pending) {
            pending = true
            show(manager, tagName)
        }
    }

    private var pending = false

    override fun onAttach(context: Context) {
        pending = false
        super.onAttach(context)
    }

    override fun requestBind(inflater: LayoutInflater, container: ViewGroup?): DialogProgressBinding =
        DialogProgressBinding.inflate(inflater, container, false)

    override fun requestViewModelClass(): Class<ProgressViewModel> = ProgressViewModel::class.java

}
