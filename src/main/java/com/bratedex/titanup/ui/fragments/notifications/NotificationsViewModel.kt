/*
 * Declares NotificationsViewModel, which adds nothing to BaseViewModel beyond its type.
 */
package com.bratedex.titanup.ui.fragments.notifications

import com.bratedex.titanup.utilities.BaseViewModel

class NotificationsViewModel : BaseViewModel()
