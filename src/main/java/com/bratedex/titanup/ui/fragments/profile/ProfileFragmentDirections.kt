/*
 * Provides the argument-free navigation action from the profile screen to the change-password
 * screen, and it cannot be instantiated.
 */
package com.bratedex.titanup.ui.fragments.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratedex.titanup.R

class ProfileFragmentDirections private constructor() {
    companion object {
        fun actionProfileFragmentToChangePasswordFragment() : NavDirections {
            return ActionOnlyNavDirections(R.id.action_profileFragment_to_changePasswordFragment)
        }
    }
}
