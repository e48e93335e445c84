/*
 * Sends analytics events through the Facebook app events logger and maps the tracking and debug
 * settings onto the Facebook SDK. The constructor initializes and activates the SDK only when it
 * is not yet initialized, then creates the logger and applies the tracking flag. The overloads
 * that take a map pass params through t_2.v0 before logging.
 */
package app.analytics.facebook

import android.app.Application
import app.analytics.AnalyticsCore
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.t_2

class FacebookEventHandler(context: Application, enabled: Boolean) : AnalyticsCore() {
    private val eventLogger: AppEventsLogger

    init {
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(context)
            AppEventsLogger.activateApp(context)
        }
        // configureTracking reads the SDK's application context and id, so it has to run after the
        // initialization above.
        eventLogger = AppEventsLogger.newLogger(context)
        configureTracking(enabled)
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        eventLogger.logEvent(event, t_2.v0(params))
    }

    override fun logEvent(event: String) {
        eventLogger.logEvent(event)
    }

    override fun logEvent(event: String, params: Map<String, String>, fne: Boolean) {
        eventLogger.logEvent(event, t_2.v0(params))
    }

    override fun logEvent(event: String, fne: Boolean) {
        eventLogger.logEvent(event)
    }

    override fun setDebugLogging(enabled: Boolean) {
        if (enabled) {
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        } else {
            FacebookSdk.setIsDebugEnabled(false)
        }
    }

    override fun configureTracking(enabled: Boolean) {
        FacebookSdk.setAutoLogAppEventsEnabled(enabled)
        if (enabled) {
            AppEventsLogger.activateApp(FacebookSdk.getApplicationContext() as Application, FacebookSdk.getApplicationId())
        }
        if (enabled) {
            FacebookSdk.setDataProcessingOptions(arrayOf())
        } else {
            // With tracking off, events carry the "LDU" data processing option, with 0 for both
            // country and state.
            FacebookSdk.setDataProcessingOptions(arrayOf("LDU"), 0, 0)
        }
    }
}
