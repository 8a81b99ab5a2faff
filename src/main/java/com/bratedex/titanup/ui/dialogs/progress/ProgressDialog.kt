package com.bratedex.titanup.ui.dialogs.progress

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
        // Skips showing when a fragment with the same tag is already attached, so repeated calls
        // never stack a second dialog.
        if (manager.findFragmentByTag(tagName) == null) {
            show(manager, tagName)
        }
    }

    override fun requestBind(inflater: LayoutInflater, container: ViewGroup?): DialogProgressBinding =
        DialogProgressBinding.inflate(inflater, container, false)

    override fun requestViewModelClass(): Class<ProgressViewModel> = ProgressViewModel::class.java

}
