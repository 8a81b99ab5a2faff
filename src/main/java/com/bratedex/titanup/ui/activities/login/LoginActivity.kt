/*
 * Drives the login screen: listeners check the username and password fields locally, then pass a
 * LoginInput to the view model's fullLogin, with a loader shown during the call. HTTP 401 and 403
 * failures become inline field errors, and other failures open a dialog. Observers on the view
 * model's LiveData leave this screen once a login response arrives or terms are reported not
 * accepted. Picking a language saves it, sets the locale and restarts this activity.
 */
package com.bratedex.titanup.ui.activities.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import com.bratedex.titanup.R
import com.bratedex.titanup.data.input.LoginInput
import com.bratedex.titanup.data.internal.Language
import com.bratedex.titanup.databinding.ActivityLoginBinding
import com.bratedex.titanup.extensions.endLoader
import com.bratedex.titanup.extensions.errorDialog
import com.bratedex.titanup.extensions.startLoader
import com.bratedex.titanup.ui.activities.base.BaseActivity
import com.bratedex.titanup.ui.activities.forgot_password.ForgotPasswordActivity
import com.bratedex.titanup.ui.activities.main.MainActivity
import com.bratedex.titanup.ui.activities.terms.TermsActivity
import com.bratedex.titanup.ui.dialogs.language.LanguageDialog
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.CommonUtils
import com.bratedex.titanup.utilities.GlobalEnvironment

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setupViews()
		setupObservers()
	}



	//##########################     INITIALIZERS   ################################################

	private fun setupViews() {
		binding.tvLanguage.setOnClickListener {
			// The dialog callback gets the chosen Language and passes it to setLanguage, which
			// restarts the activity.
			LanguageDialog { setLanguage(it) }.show(supportFragmentManager)
		}
		binding.tvLogin.setOnClickListener {
			login()
		}
		binding.rlContainer.setOnClickListener {
			CommonUtils.hideKeyboard(it)
		}
		binding.llForgot.setOnClickListener {
			startForgot()
		}
		binding.llPrivacy.setOnClickListener {
			val intent = Intent(Intent.ACTION_VIEW)
			intent.data = Uri.parse(GlobalEnvironment.privacyPolicyUrl)
			startActivity(intent)
		}
		// Pressing Done on the password keyboard submits the form. Returning true consumes that
		// action, and any other action returns false so default handling continues.
		binding.etPassword.setOnEditorActionListener { v, actionId, event ->
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				login()
				return@setOnEditorActionListener true
			}
			false
		}
	}

	private fun setupObservers() {
		// A null emission is ignored. Any non-null login response opens MainActivity and finishes
		// this screen.
		viewModel.liveLoginResponse.observe(this) {
			it?.let {
				startMain()
			}
		}
		// Finishing after starting TermsActivity keeps Back from returning to the login form.
		viewModel.liveTermsNotAccepted.observe(this) {
			val intent = Intent(this, TermsActivity::class.java)
			intent.putExtra("isFromProfile", false)
			startActivity(intent)
			finish()
		}
	}



	//##########################     UTILITIES  ####################################################

	private fun setLanguage(language: Language) {
		AuthenticationUtil.saveLanguage(language)
		CommonUtils.setLocale(binding.tvLanguage.context, language)
		// The activity is relaunched and this instance finished so the layout reloads under the
		// new locale.
		recreateActivity()
	}

	private fun recreateActivity() {
		startActivity(Intent(this, LoginActivity::class.java))
		finish()
	}

	private fun login() {
		CommonUtils.hideKeyboard(binding.etUsername)
		// Messages from a previous attempt are cleared first, so only this attempt's errors stay
		// visible.
		clearErrorOnField()
		// Both fields are checked before returning, so if both are empty, both messages show and
		// no request is sent.
		val isUsernameError = binding.etUsername.text.isEmpty()
		if (isUsernameError) {
			binding.tvUsernameError.text = getString(R.string.username_is_required)
			binding.tvUsernameError.visibility = View.VISIBLE
		}
		// If text is null, null == true is false, so a null password does not count as empty here.
		val isPasswordError = binding.etPassword.text?.isEmpty() == true
		if (isPasswordError) {
			binding.tvPasswordError.text = getString(R.string.password_is_required)
			binding.tvPasswordError.visibility = View.VISIBLE
		}
		if (isUsernameError || isPasswordError) {
			return
		}
		startLoader()
		viewModel.fullLogin(LoginInput(binding.etUsername.text.toString(), binding.etPassword.text.toString()))
			.catchHttpError {
				// 401 is shown as wrong credentials under the password field and 403 as user not
				// found under the username field. Any other code opens a dialog with the error's
				// message.
				when (it.code) {
					401 -> {
						binding.tvPasswordError.text = getString(R.string.wrong_credentials)
						binding.tvPasswordError.visibility = View.VISIBLE
					}
					403 -> {
						binding.tvUsernameError.text = getString(R.string.user_not_found)
						binding.tvUsernameError.visibility = View.VISIBLE
					}
					else -> {
						errorDialog(it.message)
					}
				}
			}
			.onComplete {
				// Hides the loader started just before fullLogin.
				endLoader()
			}
	}

	private fun clearErrorOnField() {
		binding.tvUsernameError.text = ""
		binding.tvUsernameError.visibility = View.GONE
		binding.tvPasswordError.text = ""
		binding.tvPasswordError.visibility = View.GONE
	}

	private fun startMain() {
		startActivity(Intent(this, MainActivity::class.java))
		finish()
	}

	private fun startForgot() {
		// Unlike startMain, this does not finish, so Back returns to login.
		startActivity(Intent(this, ForgotPasswordActivity::class.java))
	}



	//##########################     REQUEST MAKERS   ##############################################

	override fun requestBind(inflater: LayoutInflater): ActivityLoginBinding {
		return ActivityLoginBinding.inflate(inflater)
	}

	override fun requestViewModelClass(): Class<LoginViewModel> {
		return LoginViewModel::class.java
	}

}
