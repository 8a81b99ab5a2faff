/*
 * Shows a maintenance message and lets the user retry an availability check, moving to the splash
 * screen once the server reports the service as available. onCreate wires the refresh button
 * first, then the observer on liveAvailability, then fills the message from the launching intent.
 * A tap starts a loader and a new availability task. The response comes back through the observer,
 * which either replaces the message or leaves this screen.
 */
package com.bratedex.titanup.ui.activities.under_maintenance

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.bratedex.titanup.databinding.ActivityUnderMaintenanceBinding
import com.bratedex.titanup.extensions.endLoader
import com.bratedex.titanup.extensions.startLoader
import com.bratedex.titanup.ui.activities.base.BaseActivity
import com.bratedex.titanup.ui.activities.splash.SplashScreenActivity

class UnderMaintenanceActivity : BaseActivity<ActivityUnderMaintenanceBinding, UnderMaintenanceViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
        setupObservers()
        setupArguments()
    }

    private fun setupViews() {
        // Each tap reads viewModel.availability, so each tap builds a new task. The loader is
        // closed on completion whatever the response was.
        binding.llRefreshPage.setOnClickListener {
            startLoader()

            viewModel.availability.onComplete {
                endLoader()
            }
        }
    }

    private fun setupObservers() {
        viewModel.liveAvailability.observe(this) {
            // Comparing with true treats a null isAvailable as unavailable, so the message is
            // shown in that case.
            if (it.isAvailable == true) {
                startSplash()
            } else {
                binding.tvMessage.text = it.message
            }
        }
    }

    private fun setupArguments() {
        // A missing "message" extra gives null, so the text stays empty until a response arrives.
        binding.tvMessage.text = intent.getStringExtra("message")
    }

    private fun startSplash() {
        startActivity(Intent(this, SplashScreenActivity::class.java))
        // Finishing removes this screen from the back stack, so pressing back does not return
        // here.
        finish()
    }

    override fun requestBind(inflater: LayoutInflater) = ActivityUnderMaintenanceBinding.inflate(inflater)

    override fun requestViewModelClass() = UnderMaintenanceViewModel::class.java
}
