/*
 * Empty view model that supplies PickerFragment's BaseViewModel type.
 */
package com.bratedex.titanup.ui.fragments.picker

import com.bratedex.titanup.utilities.BaseViewModel

class PickerViewModel : BaseViewModel() {

}
