/*
 * Fetches a single delivery record and downloads delivery PDFs through deliveryService, handing
 * results to observers through one-shot LiveData fields. Each public method returns the
 * TaskHandler built by task around its network call and posts its result from inside that task.
 * getDeliveries has a catch_ handler that opens an error dialog. downloadPdf first saves the
 * decoded PDF under the app's external files directory and then posts the File.
 */
package com.bratedex.titanup.ui.fragments.delivery_details

import android.util.Base64
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.data.UpdateDelivery
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.network.interfaces.deliveryService
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.BaseViewModel
import com.bratedex.titanup.utilities.OneTimeLiveData
import com.bratedex.titanup.utilities.TaskHandler
import java.io.File
import java.nio.file.Files

class DeliveryDetailsViewModel : BaseViewModel() {

    var liveRefresh = OneTimeLiveData<UpdateDelivery>()
    var liveDelivery = OneTimeLiveData<GT_DELIVERY_LIST>()
    var livePreviewFile = OneTimeLiveData<File>()

    /**
     * Filters only by the given delivery number and the current user's sapCode, with empty date,
     * sales order and sto filters. It posts the first list entry, and first() throws if the list
     * is empty.
     */
    fun getDeliveries(delivery: String): TaskHandler = task {
        val input = BaseInput()
        deliveryService.getDeliveryList(
                dateFrom = "",
                dateTo = "",
                onlyOpen = "false",
                portalID = input.portalID,
                language = input.language,
                partner = AuthenticationUtil.getUser()?.sapCode.toString(),
                salesOrder = "",
                delivery = delivery,
                sto = ""
        ).let { response ->
            liveDelivery.postValue(response.response().list.first())
        }
    }.catch_ {
        errorDialog()
    }


    fun downloadPdf(documentNumber: String, documentType: String): TaskHandler = task {
        val input = BaseInput()
        deliveryService.downloadFile(
                portalID = input.portalID,
                language = input.language,
                soldTo = AuthenticationUtil.getUser()?.sapCode.toString(),
                documentNumber = documentNumber,
                documentType = documentType
        ).let { response ->
            val documentsDir = TitanApplication.titanApp.getExternalFilesDir("titanDocuments")?.toPath()
            // The type plus the current millis keeps names apart, e.g. type "LF" at 1234 ms gives
            // LF_1234.pdf.
            val path = "${documentsDir}/${documentType}_${System.currentTimeMillis()}.pdf"

            val pdfFile = File(path)
            // The PDF arrives Base64-encoded in the response
            val btDataFile = Base64.decode(response.result?.GS_PDF?.PDF, Base64.DEFAULT)
            // Files.write creates the file, or truncates an existing one, and writes every decoded
            // byte.
            Files.write(pdfFile.toPath(), btDataFile)

            // Posting only after the write means observers always receive a file whose content is
            // already on disk.
            livePreviewFile.postValue(pdfFile)
        }
    }

}
