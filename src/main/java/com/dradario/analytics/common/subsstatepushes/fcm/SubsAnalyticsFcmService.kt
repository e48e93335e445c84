/*
 * Relays Firebase data messages whose pushType starts with ua_events_ to SubsAnalyticsFcmReceiver
 * as an explicit broadcast, with pushType and any non-empty value as extras; other messages are
 * ignored.
 */
package com.dradario.analytics.common.subsstatepushes.fcm

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.analytics.messaging.MessagingServiceHolder

class SubsAnalyticsFcmService : FirebaseMessagingService() {

    private val senderLazy = lazy { MessagingServiceHolder(this) }

    @Suppress("UnstableApiUsage")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        with(senderLazy.value) {
            // A missing pushType becomes an empty string, which fails the prefix check, so that
            // message is dropped.
            val messageType = remoteMessage.data["pushType"].orEmpty()
            if (messageType.startsWith("ua_events_")) {
                val messageValue = remoteMessage.data["value"]
                val subsStatePushIntent = Intent(firebaseMessagingService, SubsAnalyticsFcmReceiver::class.java)
                    .setAction("com.dradario.analytics.common.subsstatepushes.fcm.SubsAnalyticsFcmReceiver")
                    .putExtra("pushType", messageType)
                // An empty value is left out, so the receiver reads null and logs the event with
                // no parameters.
                if (!messageValue.isNullOrEmpty()) subsStatePushIntent.putExtra("value", messageValue)

                firebaseMessagingService.sendBroadcast(subsStatePushIntent)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
