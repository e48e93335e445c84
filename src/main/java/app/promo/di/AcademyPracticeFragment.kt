package app.promo.di

import app.config.helper.PromoManager
import app.promo.model.view.OneDayInstallPushProvider
import r.a.a.a_2
import r.a.a.r0.p

object AcademyPracticeFragment : Function1<p, Any> {
    override fun invoke(bind: p): Any {
        val di = bind.c()
        val ref = DownloadResult()
        // Builds a new provider per call; the cast fails unless the lookup yields PromoManager.
        return OneDayInstallPushProvider(di.b(a_2.a(ref.a), null) as PromoManager)
    }
}
