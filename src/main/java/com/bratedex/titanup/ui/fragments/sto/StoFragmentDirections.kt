/*
 * Builds the navigation action from the STO list to its details screen. The action carries the STO
 * identifier as a single string argument.
 */
package com.bratedex.titanup.ui.fragments.sto

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.bratedex.titanup.R

@SuppressLint("RestrictedApi")
public class StoFragmentDirections private constructor() {
  public companion object {
    public fun actionStoFragmentToStoDetailsFragment(sto: String): NavDirections =
        ActionStoFragmentToStoDetailsFragment(sto)
  }

  private data class ActionStoFragmentToStoDetailsFragment(
    public val sto: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_stoFragment_to_stoDetailsFragment

    /**
     * A fresh Bundle is built on each read. The value goes under the key "sto", so the details
     * screen must read that same key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sto", this.sto)
        return result
      }
  }
}
