/*
 * Creates AppsFlyerAnalytics from three things: the Application, the appsflyer_key string resource
 * read from it, and an AppsFlyerConversionListener2. That listener joins the attribution
 * repository with the reporter tagged APPSFLYER_CONVERSION_ANALYTICS.
 */
package app.analytics6

import org.kodein.di.TT
import android.app.Application
import app.analytics.AppsFlyerAnalytics
import app.login.source.AnalystEventReporter
import app.login.source.AppsFlyerConversionListener2
import app.promo.attribution.model.AppsFlyerAttributionRepository
import dj.mixer.music.pro.sound.effects.R
import r.a.a.i0
import r.a.a.r0.p

/**
 * The Application is looked up twice, once as the first argument and once to read the key, and
 * both lookups ask for Application with a null tag.
 */
internal object AppsFlyerAnalyticsModule : (p) -> Any? by appsFlyerAnalyticsModule

// Singleton binding; each dependency is looked up by the type token of an anonymous i0 subclass and an optional tag.
private val appsFlyerAnalyticsModule: p.() -> Any? = {
        AppsFlyerAnalytics(
            dkodein.Instance(TT(object : i0<Application>() {}), null) as Application,
            (dkodein.Instance(TT(object : i0<Application>() {}), null) as Application)
                .getString(R.string.appsflyer_key),
            AppsFlyerConversionListener2(
                dkodein.Instance(TT(object : i0<AppsFlyerAttributionRepository>() {}), null) as AppsFlyerAttributionRepository,
                dkodein.Instance(TT(object : i0<AnalystEventReporter>() {}), "APPSFLYER_CONVERSION_ANALYTICS") as AnalystEventReporter
            ),
            null,
            null,
            false,
            0x18
        )
}
