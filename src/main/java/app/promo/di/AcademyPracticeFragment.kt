/*
 * Resolves a PromoManager through dkodein, passing a DownloadResult to TT, and returns a new
 * OneDayInstallPushProvider built on it.
 */
package app.promo.di

import org.kodein.di.TT
import app.config.helper.PromoManager
import app.promo.model.view.OneDayInstallPushProvider
import r.a.a.r0.p

object AcademyPracticeFragment : Function1<p, Any> {
    override fun invoke(bind: p): Any {
        val di = bind.dkodein
        val ref = DownloadResult()
        return OneDayInstallPushProvider(di.Instance(TT(ref), null) as PromoManager)
    }
}
