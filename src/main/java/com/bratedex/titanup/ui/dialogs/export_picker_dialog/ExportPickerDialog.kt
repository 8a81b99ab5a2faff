/*
 * Asks the user to choose PDF or Excel export. Each option runs its callback and then dismisses
 * the dialog. The close icon dismisses without calling either callback. Both callbacks default to
 * doing nothing, so a caller that passes neither gets a dialog that only closes.
 */
package com.bratedex.titanup.ui.dialogs.export_picker_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bratedex.titanup.databinding.DialogExportPickerBinding
import com.bratedex.titanup.ui.dialogs.base.BaseDialog

class ExportPickerDialog(val didPickExcel: () -> Unit = {},val didPickPdf: () -> Unit = {}
) : BaseDialog<DialogExportPickerBinding, ExportPickerViewModel>() {
    override fun onCreateView(rootView: View) {
        setupViews()
    }
    private fun setupViews(){
        // The callback runs before dismiss, while the dialog is still showing.
        binding.cvPdf.setOnClickListener {
            didPickPdf()
            dismiss()
        }
        binding.cvExcel.setOnClickListener {
            didPickExcel()
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun requestBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogExportPickerBinding.inflate(inflater,container,false)

    override fun requestViewModelClass() = ExportPickerViewModel::class.java


}
