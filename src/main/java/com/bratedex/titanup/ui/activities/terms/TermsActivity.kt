/*
 * Shows the terms of use loaded by the view model and lets the user accept them or back out.
 * onCreate wires click handlers and LiveData observers, then reads the "isFromProfile" extra,
 * which decides whether the accept button shows and what back does. A loader covers the screen
 * until the terms request completes. Accepting marks the cached user as accepted and opens the
 * main screen, while a logout event clears credentials and returns to login.
 */
package com.bratedex.titanup.ui.activities.terms

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.bratedex.titanup.R
import com.bratedex.titanup.databinding.ActivityTermsBinding
import com.bratedex.titanup.extensions.endLoader
import com.bratedex.titanup.extensions.format
import com.bratedex.titanup.extensions.startLoader
import com.bratedex.titanup.ui.activities.base.BaseActivity
import com.bratedex.titanup.ui.activities.login.LoginActivity
import com.bratedex.titanup.ui.activities.main.MainActivity
import com.bratedex.titanup.utilities.AuthenticationUtil

import java.util.Date

class TermsActivity : BaseActivity<ActivityTermsBinding, TermsViewModel>() {

    /**
     * Set only in setupArguments, and read by the back handler when it is clicked.
     */
    private var isFromProfile: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
        setupObservers()
        // Runs after setupViews, but the back listener reads isFromProfile only at click time, so
        // it still sees this value.
        setupArguments()
        startLoader()
        viewModel.apply {
            terms.onComplete {
                this@TermsActivity.endLoader()
            }
        }
    }

    private fun setupViews() {
        binding.mainToolbar.tvTitle.text = getString(R.string.terms_of_use)
        binding.mainToolbar.ivBack.visibility = View.VISIBLE
        binding.mainToolbar.ivBack.setOnClickListener {
            if (isFromProfile) {
                finish()
            } else {
                // Outside the profile flow, back unregisters the user instead of just closing, and
                // the loader stays up until that call completes.
                this@TermsActivity.startLoader()
                viewModel.unregisterUser().onComplete {
                    this@TermsActivity.endLoader()
                }
            }
        }
        binding.tvAgree.setOnClickListener {
            this@TermsActivity.startLoader()
            viewModel.acceptTerms().onComplete {
                this@TermsActivity.endLoader()
            }
        }
    }

    private fun setupObservers() {
        viewModel.apply {
            liveLogout.observe(this@TermsActivity) {
                // Callback after logout
                AuthenticationUtil.clearCredentials()
                startActivity(Intent(baseContext, LoginActivity::class.java))
                finish()
            }

            liveTermsResponse.observe(this@TermsActivity) {
                binding.tvTerms.text = it.termsFormatted
            }

            liveAcceptedTerms.observe(this@TermsActivity) { response ->
                AuthenticationUtil.user?.let { user ->
                    user.termsAccepted = true
                    // The pattern keeps milliseconds and an ISO zone offset.
                    user.acceptedOn = Date().format("yyyy-MM-dd'T'HH:mm:ss.SSSX")
                    user.termsVersion = response.termsVersion
                    // If no user is cached, nothing is saved and the screen stays open.
                    AuthenticationUtil.saveUser(user)
                    startActivity(Intent(this@TermsActivity, MainActivity::class.java))
                    finish()

                }
            }
        }


    }

    private fun setupArguments() {
        // A missing extra defaults to false, so the screen then acts as the required acceptance
        // step with the agree button shown.
        isFromProfile = intent.getBooleanExtra("isFromProfile", false)
        if (isFromProfile) {
            binding.tvAgree.visibility = View.GONE
        } else {
            binding.tvAgree.visibility = View.VISIBLE
        }
    }

    override fun requestBind(inflater: LayoutInflater): ActivityTermsBinding {
        return ActivityTermsBinding.inflate(inflater)
    }

    override fun requestViewModelClass(): Class<TermsViewModel> {
        return TermsViewModel::class.java
    }
}
