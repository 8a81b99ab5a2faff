/*
 * Shows a change-password form, checks that its three fields are filled in, and passes them to
 * ChangePasswordViewModel. When the view model's liveChangePassword emits, the form is replaced by
 * a success panel with a button that goes to the home screen. On open, the screen shows the
 * toolbar back arrow and hides the bottom navigation; onDestroy reverses both changes.
 */
package com.bratedex.titanup.ui.fragments.change_password

import android.view.LayoutInflater
import android.view.View

import com.bratedex.titanup.R
import com.bratedex.titanup.data.input.ChangePasswordInput
import com.bratedex.titanup.databinding.FragmentChangePasswordBinding
import com.bratedex.titanup.ui.activities.main.bottomNavigationView
import com.bratedex.titanup.ui.fragments.base.BaseFragment
import com.bratedex.titanup.utilities.CommonUtils

class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding, ChangePasswordViewModel>() {

    override fun requestViewModelClass(): Class<ChangePasswordViewModel> {
        return ChangePasswordViewModel::class.java
    }

    override fun requestBind(inflater: LayoutInflater): FragmentChangePasswordBinding {
        return FragmentChangePasswordBinding.inflate(inflater)
    }

    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes what setupViews changed, so the shared toolbar and bottom navigation look as they
        // did before for other screens. This runs in onDestroy rather than when the view is torn
        // down.
        bottomNavigationView.visibility = View.VISIBLE
        toolbar.ivBack.visibility = View.GONE
    }

    private fun setupViews() {
        toolbar.ivBack.visibility = View.VISIBLE
        bottomNavigationView.visibility = View.GONE
        toolbar.tvTitle.text = getString(R.string.change_password_button)

        binding.tvChangePassword.setOnClickListener {
            changePassword()
        }

        // Tapping the container background makes the same hideKeyboard call that changePassword
        // makes first.
        binding.llChangeContainer.setOnClickListener {
            CommonUtils.hideKeyboard(binding.etOldPassword)
        }

    }

    private fun setupObservers() {
        // Any emitted value counts as success, and its content is ignored. The back arrow is
        // hidden, so tvDashboard is the way out, and its click listener is set again each time a
        // value arrives.
        viewModel.liveChangePassword.observe(viewLifecycleOwner) {
            toolbar.ivBack.visibility = View.GONE
            binding.llChange.visibility = View.GONE
            binding.llChangeSuccess.visibility = View.VISIBLE

            binding.tvDashboard.setOnClickListener {
                navigate(ChangePasswordFragmentDirections.actionChangePasswordFragmentToHomeFragment())
            }
        }
    }

    private fun changePassword() {
        CommonUtils.hideKeyboard(binding.etOldPassword)
        // Errors from the previous attempt are cleared first, so only fields that are still empty
        // show the message.
        clearErrorOnField()
        // All three fields are checked before returning, so every empty field is flagged at once;
        // for example, an empty old password and an empty confirmation show two messages. Only
        // emptiness is checked here.
        var hasError = false

        if (binding.etOldPassword.text.isEmpty()) {
            binding.tvOldPasswordError.text = getString(R.string.required_field)
            binding.tvOldPasswordError.visibility = View.VISIBLE
            hasError = true
        }

        if (binding.etNewPassword.text.isEmpty()) {
            binding.tvNewPasswordError.text = getString(R.string.required_field)
            binding.tvNewPasswordError.visibility = View.VISIBLE
            hasError = true
        }

        if (binding.etConfirmPassword.text.isEmpty()) {
            binding.tvConfirmPasswordError.text = getString(R.string.required_field)
            binding.tvConfirmPasswordError.visibility = View.VISIBLE
            hasError = true
        }


        if (hasError) {
            return
        }

        val changePasswordInput = ChangePasswordInput(
            binding.etOldPassword.text.toString(),
            binding.etNewPassword.text.toString(),
            binding.etConfirmPassword.text.toString()
        )

        // The result is not handled here; success arrives through liveChangePassword in
        // setupObservers.
        viewModel.changePassword(changePasswordInput)
    }

    private fun clearErrorOnField() {
        binding.tvOldPasswordError.text = ""
        binding.tvOldPasswordError.visibility = View.GONE
        binding.tvNewPasswordError.text = ""
        binding.tvNewPasswordError.visibility = View.GONE
        binding.tvConfirmPasswordError.text = ""
        binding.tvConfirmPasswordError.visibility = View.GONE
    }
}
