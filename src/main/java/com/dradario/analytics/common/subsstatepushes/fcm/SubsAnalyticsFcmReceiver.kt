package com.dradario.analytics.common.subsstatepushes.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import app.analytics.messaging.LoggerProvider

/**
 * Logs a subscription-state push forwarded by SubsAnalyticsFcmService as an analytics event.
 */
class SubsAnalyticsFcmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return

        // A broadcast without "pushType" is dropped, since that value is the event name.
        val pushType = intent.getStringExtra("pushType") ?: return
        val eventParamValue = intent.getStringExtra("value")

        // The provider may be the context itself, the application or the wrapped base context
        val analyticsLoggerProvider = context as? LoggerProvider
            ?: context.applicationContext as? LoggerProvider
            ?: (context as? ContextWrapper)?.baseContext as? LoggerProvider
            ?: error(
                "Your `Application` should implement `com.dradario.analytics.common.subsstatepushes.fcm.SubsAnalyticsEventLoggerProvider`"
            )

        // With no "value" extra the event is logged with an empty parameter map.
        analyticsLoggerProvider.logger.logEvent(
            pushType,
            eventParamValue?.let { mapOf("value" to eventParamValue) }.orEmpty()
        )
    }
}
