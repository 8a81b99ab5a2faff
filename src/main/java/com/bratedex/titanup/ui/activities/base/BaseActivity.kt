/*
 * Gives every screen a common setup built on a view binding and a ViewModel. Subclasses supply the
 * binding inflater and the ViewModel class, and onCreate calls them in order. It then starts the
 * shared dialog listeners, applies insets and sets the locale from the stored language. The font
 * scale is pinned so layouts ignore the system text size.
 */
package com.bratedex.titanup.ui.activities.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.extensions.ExceptionCatcher
import com.bratedex.titanup.extensions.setCompatInsets
import com.bratedex.titanup.extensions.startConfirmCloneListener
import com.bratedex.titanup.extensions.startConfirmListener
import com.bratedex.titanup.extensions.startErrorListener
import com.bratedex.titanup.extensions.startHelpCenterListener
import com.bratedex.titanup.extensions.startOrderListener
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.CommonUtils

import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 * binding and viewModel are lateinit and filled only in onCreate, so subclasses may read them only
 * after super.onCreate returns.
 */
abstract class BaseActivity<S : ViewBinding, T : ViewModel> : AppCompatActivity() {
    lateinit var binding: S
    lateinit var viewModel: T

    override fun attachBaseContext(newBase: Context?) {
        val configuration = Configuration(newBase?.resources?.configuration)
        // Forces the text scale to 1.0, so a larger font setting on the device does not enlarge
        // text.
        configuration.fontScale = 1.0F
        // Applied before the base context is attached, since the override must be in place before
        // resources are first read.
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase ?: TitanApplication.titanApp))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replaces the process-wide uncaught-exception handler each time any subclass is created.
        Thread.setDefaultUncaughtExceptionHandler(ExceptionCatcher())

        binding = requestBind(layoutInflater)
        // The binding must exist before setContentView, and before the listeners and insets below
        // that depend on it.
        setContentView(binding.root)

        viewModel = onBindViewModel(requestViewModelClass())

        startErrorListener()
        startConfirmListener()
        startOrderListener()
        startConfirmCloneListener()
        startHelpCenterListener()

        setCompatInsets(binding.root, false)

        // Runs last, using the root view's context and the language held by AuthenticationUtil.
        setLanguage()
    }

    private fun setLanguage() {
        CommonUtils.setLocale(binding.root.context, language = AuthenticationUtil.language)
    }

    /**
     * Gets a ViewModel scoped to this activity for the class from requestViewModelClass.
     * Subclasses can override this to build it another way.
     */
    open fun onBindViewModel(classObject: Class<T>): T {
        return ViewModelProvider(this).get(requestViewModelClass())
    }

    abstract fun requestBind(inflater: LayoutInflater): S
    abstract fun requestViewModelClass(): Class<T>
}
