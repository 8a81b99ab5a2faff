/*
 * Pairs each truck status with a string code and resolves a code into three presentation values:
 * localized text, an icon drawable and a background drawable. All three lookups take the raw code
 * string rather than an enum entry, and match it against each entry's status. A new entry
 * therefore needs a branch in each lookup before it can be displayed. Codes that match no entry
 * fall through to an empty string or to resource id 0.
 */
package com.bratedex.titanup.enum_

import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication

enum class TruckStatusEnum(val status: String){
    /**
     * The code "-1" for All is matched like any other code. In both drawable lookups it shares the
     * not_started image.
     */
    All("-1"),
    Processing("1"),
    EnterPlant("10"),
    LoadStart("20"),
    ExitPlant("40"),
    Delivered("50");

    companion object{

        /**
         * Codes are compared as exact strings, so "010" or " 10" match nothing and yield an empty
         * string.
         */
        fun truckStatusDescription(status: String): String {
            when (status) {
                Processing.status -> {
                    return TitanApplication.titanApp.getString(R.string.processing)
                }

                EnterPlant.status -> {
                    return TitanApplication.titanApp.getString(R.string.truck_entered_factory)
                }

                LoadStart.status -> {
                    return TitanApplication.titanApp.getString(R.string.loading_unloading)
                }

                ExitPlant.status -> {
                    return TitanApplication.titanApp.getString(R.string.truck_exited_factory)
                }
                Delivered.status -> {
                    return TitanApplication.titanApp.getString(R.string.delivered)
                }
                All.status -> {
                    return TitanApplication.titanApp.getString(R.string.all)
                }

                else -> {
                    return ""
                }
            }
        }

        fun truckStatusIcon(status: String): Int {
            when (status) {
                Processing.status -> {
                    return R.drawable.truck_processing
                }

                EnterPlant.status -> {
                    return R.drawable.truck_enter
                }

                LoadStart.status -> {
                    return R.drawable.truck_load_start
                }

                ExitPlant.status -> {
                    return R.drawable.truck_exit
                }

                Delivered.status -> {
                    return R.drawable.truck_delivered
                }
                All.status -> {
                    return R.drawable.not_started
                }

                else -> {
                    // Android resource ids are never 0, so callers can test for this value before
                    // loading a drawable.
                    return 0
                }
            }
        }

        /**
         * Uses the same matching as truckStatusIcon, but returns the background drawables (the _bg
         * resources) instead of the icons.
         */
        fun truckStatusImage(status: String): Int {
            when (status) {
                Processing.status -> {
                    return R.drawable.processing_bg
                }

                EnterPlant.status -> {
                    return R.drawable.enter_bg
                }

                LoadStart.status -> {
                    return R.drawable.load_start_bg
                }

                ExitPlant.status -> {
                    return R.drawable.exit_bg
                }

                Delivered.status -> {
                    return R.drawable.delivered_bg
                }
                All.status -> {
                    return R.drawable.not_started
                }

                else -> {
                    return 0
                }
            }
        }
    }
}
