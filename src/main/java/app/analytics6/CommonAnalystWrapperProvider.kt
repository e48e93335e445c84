package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.core.mixer.analytics.songbook.SongbookAnalytics
import r.a.a.r0.n

object CommonAnalystWrapperProvider: Function1<n, SongbookAnalytics> {
    /**
     * Builds the selrovex-package SongbookAnalytics; SongsAnalyticsProvider builds the
     * songs-package class.
     */
    override fun invoke(receiver: n): SongbookAnalytics {
        return SongbookAnalytics(receiver.dkodein.Instance(TT(CommonAnalystKey()), null) as Analyst)
    }
}
