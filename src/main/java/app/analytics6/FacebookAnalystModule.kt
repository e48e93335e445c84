/*
 * Builds a PrivacyTracker whose analyst is the FacebookEventHandler looked up under tag
 * FACEBOOK_ANALYST, so the binding for that tag must yield that type.
 */
package app.analytics6

import org.kodein.di.TT
import app.analytics.facebook.FacebookEventHandler
import app.analytics.privacy.PrivacyTracker
import r.a.a.i0
import r.a.a.r0.p

internal object FacebookAnalystModule : (p) -> Any? by facebookAnalystModule

// Singleton binding.
private val facebookAnalystModule: p.() -> Any? = {
    PrivacyTracker(
        analyst = dkodein.Instance(TT(object : i0<FacebookEventHandler>() {}), "FACEBOOK_ANALYST") as FacebookEventHandler
    )
}
