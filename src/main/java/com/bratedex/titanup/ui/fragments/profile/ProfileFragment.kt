/*
 * Settings screen that fills its labels from the stored user and language, and wires the actions
 * for password change, language switch, logout, help, privacy policy and terms. Picking a language
 * starts a loader, passes the language to the view model, saves it and sets the locale; the
 * liveRecreate observer then ends the loader and restarts MainActivity. Logout runs device
 * unregistration, then token invalidation, then credential clearing before LoginActivity opens.
 */
package com.bratedex.titanup.ui.fragments.profile

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.bratedex.titanup.R
import com.bratedex.titanup.data.internal.Language
import com.bratedex.titanup.databinding.FragmentProfileBinding
import com.bratedex.titanup.extensions.helpCenterDialog
import com.bratedex.titanup.extensions.toDateTimeString
import com.bratedex.titanup.ui.activities.login.LoginActivity
import com.bratedex.titanup.ui.activities.main.MainActivity
import com.bratedex.titanup.ui.activities.terms.TermsActivity
import com.bratedex.titanup.ui.dialogs.language.LanguageDialog
import com.bratedex.titanup.ui.fragments.base.BaseFragment
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.CommonUtils
import com.bratedex.titanup.utilities.GlobalEnvironment

class ProfileFragment : BaseFragment<FragmentProfileBinding, ProfileViewModel>() {

    //region View

    override fun onCreateView(rootView: View) {
        setupViews()
        setupObservers()
    }

    //endregion


    //region Private

    private fun setupViews() {
        //TopBar
        toolbar.tvTitle.text = getString(R.string.settings)

        //Labels
        val user = AuthenticationUtil.user
        // A missing user shows the text null here, because nullable toString never returns null.
        binding.tvUsername.text = user?.description.toString()
        binding.tvUserType.text = user?.userType.toString()
        // Appends the terms version to the label's current text, so Terms of use becomes Terms of
        // use V.3, and a missing user gives V.null.
        binding.tvTermsOfUse.text = binding.tvTermsOfUse.text.toString() + " V.${user?.termsVersion}"
        binding.tvTermsAcceptOn.text = user?.acceptedOn()?.toDateTimeString()
        binding.tvLanguage.text = AuthenticationUtil.language.title

        //Action buttons
        binding.tvChangePassword.setOnClickListener {
            navigate(ProfileFragmentDirections.actionProfileFragmentToChangePasswordFragment())
        }
        binding.llLanguage.setOnClickListener {
            val languageDialog = LanguageDialog {
                // This loader is closed only by the liveRecreate observer in setupObservers.
                startLoader()
                setLanguage(it)
            }
            languageDialog.show(parentFragmentManager)
        }
        binding.tvLogOut.setOnClickListener {
            unregisterDevice()
        }
        binding.llHelpCenter.setOnClickListener {
            helpCenterDialog(user?.reprName, user?.reprTel)
        }
        binding.llPrivacyPolicy.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // Opens the privacy policy URL in whichever app handles ACTION_VIEW for it.
            intent.data = Uri.parse(GlobalEnvironment.privacyPolicyUrl)
            startActivity(intent)
        }
        binding.llTermsOfUse.setOnClickListener {
            startActivity(Intent(activity, TermsActivity::class.java).apply {
                putExtra("isFromProfile", true)
            })
        }
    }

    private fun setupObservers() {
        viewModel.liveRecreate.observe(viewLifecycleOwner) {
            endLoader()
            // Starts a fresh MainActivity and finishes the current one, so its screens are rebuilt
            // with the locale set in setLanguage.
            recreate()
        }
    }

    private fun setLanguage(language: Language) {
        viewModel.fullData(language)

        //Set authentication language
        AuthenticationUtil.saveLanguage(language)

        //Set localization
        CommonUtils.setLocale(binding.llLanguage.context, language)
    }

    //Recreate activity
    private fun recreate() {
        activity?.apply {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    //Unregister device
    private fun unregisterDevice() {
        viewModel.unregisterDevice().onComplete {
            // Each logout step runs only while the fragment is still attached, so the chain stops
            // once the screen is gone.
            if (activity != null) invalidateToken()
        }
    }

    //Invalidate device token
    private fun invalidateToken() {
        viewModel.invalidateToken().onComplete {
            if (activity != null) startLogin()
        }
    }

    //Start login activity
    private fun startLogin() {
        // Credentials are cleared before LoginActivity starts, so the login screen opens with no
        // stored user.
        AuthenticationUtil.clearCredentials()
        activity?.apply {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    //endregion


    //region Override

    override fun requestViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java

    override fun requestBind(inflater: LayoutInflater): FragmentProfileBinding = FragmentProfileBinding.inflate(inflater)

    //endregion
}
