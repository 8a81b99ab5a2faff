/*
 * Offers invoice and delivery-note PDF exports for one delivery, and shows each option's card only
 * when the delivery marks that PDF as existing. Tapping a visible card runs its callback and then
 * dismisses the dialog. Tapping the main container dismisses without a callback. All wiring
 * happens once, in onCreateView.
 */
package com.bratedex.titanup.ui.dialogs.export_picker_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.databinding.DialogExportInvoicesPickerBinding
import com.bratedex.titanup.ui.dialogs.base.BaseDialog

class ExportInvoicesPickerDialog(delivery: GT_DELIVERY_LIST? = null,val didPickInvoice: () -> Unit = {},val didPickDeliveryNote: () -> Unit = {}
) : BaseDialog<DialogExportInvoicesPickerBinding, ExportInvoicesPickerViewModel>() {
    private val deliveryItem = delivery
    override fun onCreateView(rootView: View) {
        setupViews()
    }
    private fun setupViews(){
        // A null delivery and a null or false flag all count as absent, so the card is hidden and
        // gets no click listener.
        if (deliveryItem?.INVOICE_PDF_EXISTS==true){
            binding.cvInvoice.visibility = View.VISIBLE
            binding.cvInvoice.setOnClickListener {
                didPickInvoice()
                dismiss()
            }
        }
        else binding.cvInvoice.visibility = View.GONE
        if (deliveryItem?.DELIVERY_NOTE_PDF_EXISTS==true) {
            binding.cvDeliveryNote.visibility = View.VISIBLE
            binding.cvDeliveryNote.setOnClickListener {
                didPickDeliveryNote()
                dismiss()
            }
        }
        else binding.cvDeliveryNote.visibility = View.GONE
        // Closes without calling either callback, so no export is picked.
        binding.rlMainContainer.setOnClickListener {
            dismiss()
        }
    }

    override fun requestBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogExportInvoicesPickerBinding.inflate(inflater,container,false)

    override fun requestViewModelClass() = ExportInvoicesPickerViewModel::class.java


}
