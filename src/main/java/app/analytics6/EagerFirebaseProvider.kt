package app.analytics6

import org.kodein.di.TT
import android.app.Application
import app.analytics.prediction.PredictionAnalytics
import app.analytics.prediction.WillPayListener
import r.a.a.r0.p

object EagerFirebaseProvider: Function1<p, PredictionAnalytics> {
    override fun invoke(receiver: p): PredictionAnalytics {
        // The Application comes from PredictionApplicationKey with a null tag.
        val application = receiver.dkodein.Instance(TT(PredictionApplicationKey()), null) as Application
        val freemiumAnalytics = PredictionAnalytics(application)
        val remoteConfig = freemiumAnalytics.remoteConfig
        // Fetch remote config using the stored minimum fetch interval, then activate it;
        // WillPayListener runs on either outcome.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(WillPayListener<Boolean>(freemiumAnalytics))
        // This returns before the task chain completes; nothing here waits for it.
        return freemiumAnalytics
    }
}
