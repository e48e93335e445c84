/*
 * Resolves a PromoManager through dkodein, passing a TrackListModel to TT, and builds a new
 * SurveyConfigHolder from it.
 */
package app.promo.di

import org.kodein.di.TT
import app.config.helper.PromoManager
import app.promo.config.SurveyConfigHolder
import r.a.a.r0.p

object PracticeViewModel : Function1<p, Any> {
    override fun invoke(bind: p): Any {
        val di = bind.dkodein
        val ref = TrackListModel()
        return SurveyConfigHolder(di.Instance(TT(ref), null) as PromoManager)
    }
}
