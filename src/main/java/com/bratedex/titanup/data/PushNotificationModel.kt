package com.bratedex.titanup.data

import java.io.Serializable

/**
 * A push message's data, filled by FirebaseCloudReceiver and handed to the splash as an intent
 * extra; MainActivity opens the details that notificationType (NotificationTypeEnum) names.
 */
class PushNotificationModel(
    var title: String = "",
    var message: String = "",
    var sound: String = "",
    var parameter: String = "",
    var notificationType: Int = 0,
    var id: Int = 0
) : Serializable
