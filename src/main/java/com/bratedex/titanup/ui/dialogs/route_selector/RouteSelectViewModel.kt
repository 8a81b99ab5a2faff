/*
 * Empty view model type that RouteSelectDialog requests through requestViewModelClass.
 */
package com.bratedex.titanup.ui.dialogs.route_selector

import com.bratedex.titanup.utilities.BaseViewModel

class RouteSelectViewModel : BaseViewModel() {
}
