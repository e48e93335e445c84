package app.analytics6

import app.analytics.facebook.FacebookEventHandler
import app.analytics.privacy.PrivacyTracker
import r.a.a.a_2
import r.a.a.i0
import r.a.a.r0.p

/**
 * Uses the same FACEBOOK_ANALYST tag as AnalystListModule, but with a FacebookEventHandler type
 * token instead of Analyst.
 */
internal object FacebookAnalystModule : (p<*>) -> Any? by facebookAnalystModule

// Singleton binding.
private val facebookAnalystModule: p<*>.() -> Any? = {
    PrivacyTracker(
        session = c().b(a_2.a(object : i0<FacebookEventHandler>() {}.a), "FACEBOOK_ANALYST") as FacebookEventHandler
    )
}
