/*
 * Handles Firebase Cloud Messaging events. Each data message becomes a notification on a
 * high-importance channel, and tapping it opens SplashScreenActivity carrying the parsed
 * PushNotificationModel. Each token refresh is saved, and when it differs from the current token
 * it is sent to the backend in the background. Building a notification shares state through
 * pushNotificationModel, which createNotification must fill before the pendingIntent getter reads
 * it. The companion holds one process-wide notification model behind set, get and clear methods.
 */
package com.bratedex.titanup.gcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.PushNotificationModel
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.network.interfaces.deviceHandleService
import com.bratedex.titanup.ui.activities.splash.SplashScreenActivity
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.Preferences
import com.bratedex.titanup.utilities.Worker
import java.security.SecureRandom
import java.util.Calendar

class FirebaseCloudReceiver : FirebaseMessagingService() {
    private val notificationManager = TitanApplication.titanApp.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    val keyNotificationModel = "PushNotificationModel"
    lateinit var pushNotificationModel: PushNotificationModel

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // The latest token is always saved; the checks below decide whether AuthenticationUtil
        // treats it as the first token or as a replacement.
        Preferences.saveString(TOKEN_PREF, token)
        if(AuthenticationUtil.token.isNullOrBlank() && AuthenticationUtil.newToken.isNullOrBlank()){
            AuthenticationUtil.saveToken(token)
        }
        // Only an existing token that differs triggers a server update; the new value waits as
        // newToken until replaceToken promotes it.
        if(!AuthenticationUtil.token.isNullOrBlank() && !AuthenticationUtil.token.equals(token, ignoreCase = false)){
            AuthenticationUtil.saveNewToken(token)
            replaceToken()
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = createNotification(remoteMessage)
        createNotificationChannel()
        notificationId()
        // The notify ID is the low 32 bits of the clock, so notifications posted in different
        // milliseconds do not replace one another.
        notificationManager.notify(System.currentTimeMillis().toInt(), notification)
    }

    private fun createNotification(remoteMessage: RemoteMessage): Notification {
        pushNotificationModel = PushNotificationModel()
        pushNotificationModel.title = remoteMessage.data["title"] ?: TitanApplication.titanApp.getString(R.string.app_name)
        pushNotificationModel.message = remoteMessage.data["message"] ?: ""
        pushNotificationModel.sound = remoteMessage.data["sound"] ?: ""
        pushNotificationModel.parameter = remoteMessage.data["parameter"] ?: ""
        // A missing type becomes 0, and a non-numeric type throws NumberFormatException here.
        pushNotificationModel.notificationType = remoteMessage.data["type"]?.toInt() ?: 0
        pushNotificationModel.id = Calendar.getInstance().timeInMillis.toInt()

        // Reading pendingIntent in this chain depends on pushNotificationModel having been set
        // above, because the getter puts the model into the intent as an extra.
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(pushNotificationModel.title)
            .setContentText(pushNotificationModel.message)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(pushNotificationModel.message))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true).build()
    }

    private val pendingIntent: PendingIntent
        get() {
            val context: Context = this
            val intent = Intent(context, SplashScreenActivity::class.java)
            intent.putExtra(keyNotificationModel, pushNotificationModel)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // Each call uses a new random request code, so each notification gets its own
            // PendingIntent and keeps its own extras instead of overwriting an earlier one.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.getActivity(context, notificationId(), intent, PendingIntent.FLAG_MUTABLE)
            else
                PendingIntent.getActivity(context, notificationId(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

    private fun createNotificationChannel() {
        // Creating a channel ID that already exists leaves its user settings unchanged, so running
        // this for every message adds no duplicate channels.
        val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.description = CHANNEL_DESC
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
    }

    private fun notificationId(): Int {
        return SecureRandom.getInstance("SHA1PRNG").nextInt()
    }

    private fun replaceToken(){
        val token = AuthenticationUtil.newToken.toString()
        if (TextUtils.isEmpty(token)) return
        val input = BaseInput()

        // Both tokens are read again when the job runs. If updateDevice throws, the promotion
        // below is skipped and newToken stays pending, and the error is then ignored.
        Worker({
            val oldToken = AuthenticationUtil.token.toString()
            val newToken = AuthenticationUtil.newToken.toString()

            deviceHandleService.updateDevice(oldToken, newToken, input.portalID, "2")

            AuthenticationUtil.saveToken(token)
            AuthenticationUtil.saveNewToken("")
        })
            .catch_ { }
            .catchHttpError { }
    }

    companion object {
        private const val CHANNEL_ID = "MainChannel_001"
        private const val CHANNEL_NAME = "MainChannel"
        private const val CHANNEL_DESC = "MainChannel_001"

        private const val TOKEN_PREF = "FirebaseTokenPref"

        /**
         * One model is shared across the whole process; setPushNotification replaces it and
         * clearPushNotification sets it to null.
         */
        private var notification: PushNotificationModel? = null

        fun clearPushNotification(){
            notification = null
        }

        fun setPushNotification(notification: PushNotificationModel){
            this.notification = notification
        }

        fun getPushNotification(): PushNotificationModel? = this.notification
    }
}
