/*
 * Holds no state or logic beyond what BaseViewModel provides.
 */
package com.bratedex.titanup.ui.dialogs.export_picker_dialog

import com.bratedex.titanup.utilities.BaseViewModel

class ExportPickerViewModel : BaseViewModel(){

}
