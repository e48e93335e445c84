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
        val configSettings = remoteConfig.g
        // Fetch remote config using the stored minimum fetch interval
        val minimumFetchInterval = configSettings.h.a.getLong("minimum_fetch_interval_in_seconds", s.o.d.z.m.l.j)
        // Each onSuccessTask step runs only if the one before succeeded, and WillPayListener runs
        // on either outcome.
        configSettings.f.b()
            .continueWithTask(configSettings.c, s.o.d.z.m.d(configSettings, minimumFetchInterval))
            .onSuccessTask(s.o.d.z.b.a)
            .onSuccessTask(remoteConfig.c, s.o.d.z.c(remoteConfig))
            .addOnCompleteListener(WillPayListener(freemiumAnalytics))
        // This returns before the task chain completes; nothing here waits for it.
        return freemiumAnalytics
    }
}
