package com.dradario.analytics.common.subsstatepushes.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import app.analytics.messaging.LoggerProvider
import app.tracking.registry.TrackingRegistry
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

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
        // A cancelled subscription is handed on to the listener that the app registered
        // (TrackingRegistry.listener, set by App: the unsubscribe push), off the main thread, as
        // the listener reads the notifications' database.
        if (pushType == "ua_events_cancelled") {
            val pending = goAsync()
            Completable.fromAction { TrackingRegistry.listener?.report() }
                .subscribeOn(Schedulers.io())
                .doFinally { pending?.finish() }
                .subscribe()
        }
    }
}
