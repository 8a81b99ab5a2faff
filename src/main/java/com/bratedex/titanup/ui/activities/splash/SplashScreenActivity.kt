/*
 * Shows the splash for three seconds, then requests notification permission, asks the server
 * whether the service is available, checks for an in-app update, and finally routes to main, terms
 * or login. Each step is started by the previous one's callback: splashRunnable,
 * requestPermissions, checkAvailability, the liveAvailability observer, checkUpdate, then
 * startApp. If the service is unavailable, the maintenance screen opens instead. An immediate
 * update reports back through onActivityResult, which runs the update check again. splashDelayDone
 * is saved in the instance state so a recreated activity does not start the chain a second time.
 */
package com.bratedex.titanup.ui.activities.splash

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.bratedex.titanup.R
import com.bratedex.titanup.data.PushNotificationModel
import com.bratedex.titanup.databinding.ActivitySplashScreenBinding
import com.bratedex.titanup.extensions.registerForPermissionResult
import com.bratedex.titanup.extensions.requestPermissions
import com.bratedex.titanup.extensions.setCompatInsets
import com.bratedex.titanup.gcm.FirebaseCloudReceiver
import com.bratedex.titanup.ui.activities.base.BaseActivity
import com.bratedex.titanup.ui.activities.login.LoginActivity
import com.bratedex.titanup.ui.activities.main.MainActivity
import com.bratedex.titanup.ui.activities.terms.TermsActivity
import com.bratedex.titanup.ui.activities.under_maintenance.UnderMaintenanceActivity
import com.bratedex.titanup.utilities.AuthenticationUtil
import kotlinx.coroutines.runBlocking

class SplashScreenActivity : BaseActivity<ActivitySplashScreenBinding, SplashViewModel>() {
    /**
     * onActivityResult matches this code to recognize the update flow's result.
     */
    private val IMMEDIATE_APP_UPDATE_REQ_CODE = 124
    /**
     * Created in checkUpdate; startUpdateFlow is only reached from checkUpdate's listener, so it
     * is set by then.
     */
    private var appUpdateManager: AppUpdateManager? = null
    private val splashHandler = Handler(Looper.getMainLooper())
    private var splashDelayDone = false
    private val splashRunnable = Runnable {
        splashDelayDone = true
        requestPermissions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerForPermissionResult()
        setupObservers()

        setCompatInsets(findViewById<View>(R.id.splash_root), false, false, false, false)

        // Scheduled unless an earlier instance already finished the splash delay; after that the
        // splash waits for no new permission or availability round.
        splashDelayDone = savedInstanceState?.getBoolean("splashDelayDone", false) == true
        if (!splashDelayDone) {
            runBlocking {
                // Posted on the main looper with a 3000 ms delay; onDestroy removes it, so a
                // splash closed early never starts the chain.
                splashHandler.postDelayed(splashRunnable, 3000)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("splashDelayDone", splashDelayDone)
    }

    override fun onDestroy() {
        splashHandler.removeCallbacks(splashRunnable)
        super.onDestroy()
    }

    private fun requestPermissions() {
        // The extension's callback continues with the availability check.
        requestPermissions(
            arrayOf(
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            checkAvailability()
        }
    }

    private fun checkAvailability() {
        // The callback is empty because the result comes back through liveAvailability, which
        // setupObservers watches.
        viewModel.getAvailability().onComplete {  }
    }

    private fun setupObservers() {
        // Only isAvailable == true continues; false or null opens maintenance, using the server
        // message or the default string when that message is null.
        viewModel.liveAvailability.observe(this) { res ->
            if (res.isAvailable == true)
                checkUpdate()
            else
                startUnderMaintenance(res.message ?: getString(R.string.under_maintenance_message))
        }
    }

    private fun startUnderMaintenance(message: String) {
        startActivity(Intent(this, UnderMaintenanceActivity::class.java).apply { putExtra("message", message) })
        finish()
    }

    private fun checkUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                startUpdateFlow(appUpdateInfo)
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startUpdateFlow(appUpdateInfo)
            } else {
                startApp()
            }
        }.addOnFailureListener { startApp() }
    }

    private fun startUpdateFlow(info: AppUpdateInfo) {
        try {
            // The flow's outcome comes back to onActivityResult under
            // IMMEDIATE_APP_UPDATE_REQ_CODE; if the intent cannot be sent, the app opens anyway.
            appUpdateManager!!.startUpdateFlowForResult(
                info,
                AppUpdateType.IMMEDIATE,
                this,
                IMMEDIATE_APP_UPDATE_REQ_CODE
            )
        } catch (e: IntentSender.SendIntentException) {
            startApp()
        }
    }

    private fun startApp() {
        // Storing the notification here lets MainActivity read it after it has built its menu.
        val pushData = intent.getSerializableExtra("PushNotificationModel") as? PushNotificationModel

        if (pushData != null) {
            FirebaseCloudReceiver.setPushNotification(pushData)
        }
        // A stored user with accepted terms goes to main, a stored user without them goes to
        // terms, and no user goes to login; each start finishes the splash so Back does not return
        // to it.
        if (AuthenticationUtil.getUser() != null) {
            val user = AuthenticationUtil.getUser()
            if (user != null && user.termsAcceptedNotNull)
                startMain()
            else
                startTerms()
        } else
            startLogin()

    }

    private fun startLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun startMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun startTerms() {
        startActivity(Intent(this, TermsActivity::class.java).apply {
            // Passes false to mark that terms were opened from the splash rather than from the
            // profile.
            putExtra("isFromProfile", false)
        })
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result, including cancel, runs checkUpdate again, so the immediate flow is shown
        // again while the update stays available; other result codes show a toast first.
        when (requestCode) {
            IMMEDIATE_APP_UPDATE_REQ_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> checkUpdate()
                    Activity.RESULT_CANCELED -> checkUpdate()
                    else -> {
                        Toast.makeText(applicationContext, "Update Failed! Result Code: $resultCode", Toast.LENGTH_LONG).show()
                        checkUpdate()
                    }
                }
            }
        }
    }

    override fun requestBind(inflater: LayoutInflater): ActivitySplashScreenBinding {
        return ActivitySplashScreenBinding.inflate(inflater)
    }

    override fun requestViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }
}
