/*
 * Builds the action from STO details to delivery creation, carrying the STO string under "sto".
 * The private constructor leaves the companion factory as the only entry point.
 */
package com.bratedex.titanup.ui.fragments.sto_details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bratedex.titanup.R

class StoDetailsFragmentDirections private constructor() {
    private data class ActionStoDetailsFragmentToCreateStoDeliveryFragment(
            val sto: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_stoDetailsFragment_to_createStoDeliveryFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("sto", this.sto)
            return result
        }
    }

    companion object {
        fun actionStoDetailsFragmentToCreateStoDeliveryFragment(sto: String):
                NavDirections = ActionStoDetailsFragmentToCreateStoDeliveryFragment(sto)
    }
}
