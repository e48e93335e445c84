package app.promo.di

import app.config.helper.PromoManager
import app.promo.config.SurveyConfigHolder
import r.a.a.a_2
import r.a.a.r0.p

/**
 * Each call returns a new SurveyConfigHolder wrapping the PromoManager lookup.
 */
object PracticeViewModel : Function1<p, Any> {
    override fun invoke(bind: p): Any {
        val di = bind.c()
        val ref = TrackListModel()
        // The cast fails unless the lookup keyed by TrackListModel's a yields PromoManager.
        return SurveyConfigHolder(di.b(a_2.a(ref.a), null) as PromoManager)
    }
}
