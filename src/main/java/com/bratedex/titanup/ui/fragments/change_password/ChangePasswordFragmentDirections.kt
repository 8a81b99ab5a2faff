/*
 * Builds the navigation action from the change-password screen to home. It takes no arguments, so
 * it wraps only the action id.
 */
package com.bratedex.titanup.ui.fragments.change_password

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.bratedex.titanup.R

class ChangePasswordFragmentDirections private constructor() {
  companion object {
    public fun actionChangePasswordFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changePasswordFragment_to_homeFragment)
  }
}
