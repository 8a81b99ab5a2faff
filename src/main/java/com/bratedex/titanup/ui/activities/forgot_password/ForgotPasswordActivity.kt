/*
 * Runs the forgot-password screen. The user enters a username, which is checked locally and then
 * sent through the ViewModel's reset task while a loader is shown. On success the ViewModel posts
 * the server's reply to LiveData, and the observer swaps the input section for a success section
 * showing that text. A 403 from the request is shown as a wrong-username error under the field,
 * and other HTTP errors open an error dialog.
 */
package com.bratedex.titanup.ui.activities.forgot_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.bratedex.titanup.R
import com.bratedex.titanup.databinding.ActivityForgotPasswordBinding
import com.bratedex.titanup.extensions.endLoader
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.extensions.startLoader
import com.bratedex.titanup.ui.activities.base.BaseActivity
import com.bratedex.titanup.utilities.CommonUtils

class ForgotPasswordActivity: BaseActivity<ActivityForgotPasswordBinding, ForgotPasswordViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are attached after super.onCreate, so the viewModel is already bound.
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        binding.tvSend.setOnClickListener {
            resetPassword()
        }

        binding.tvToLogin.setOnClickListener {
            finish()
        }

        binding.rlContainer.setOnClickListener { CommonUtils.hideKeyboard(it) }
    }

    private fun setupObservers() {
        // Fires only after a successful reset and shows the returned string as the success
        // message.
        viewModel.liveResetPassword.observe(this) {
            binding.llReset.visibility = View.GONE
            binding.tvResetSuccess.text = "$it"
            binding.llResetSuccess.visibility = View.VISIBLE
        }
    }

    private fun resetPassword() {
        // Old errors are cleared first, so a message from an earlier try is not left showing.
        CommonUtils.hideKeyboard(binding.etUsername)
        clearErrorOnField()

        // An empty field stops the flow here, before any loader or network call starts.
        if (binding.etUsername.text.isEmpty()) {
            binding.tvUsernameError.text = getString(R.string.username_is_required)
            binding.tvUsernameError.visibility = View.VISIBLE
            return
        }

        startLoader()
        viewModel.resetPassword(binding.etUsername.text.toString()).catchHttpError {
            // A 403 is treated as an unknown username and shown inline; any other code goes to a
            // dialog with its message.
            if (it.code == 403) {
                binding.tvUsernameError.text = getString(R.string.wrong_username)
                binding.tvUsernameError.visibility = View.VISIBLE
            }
            else {
                errorDialog(it.message)
            }
        }.onComplete {
            // Closes the loader opened by startLoader above.
            endLoader()
        }
    }

    private fun clearErrorOnField() {
        binding.tvUsernameError.text = ""
        binding.tvUsernameError.visibility = View.GONE
    }

    override fun requestBind(inflater: LayoutInflater): ActivityForgotPasswordBinding {
        return ActivityForgotPasswordBinding.inflate(inflater)
    }

    override fun requestViewModelClass(): Class<ForgotPasswordViewModel> {
        return ForgotPasswordViewModel::class.java
    }
}
