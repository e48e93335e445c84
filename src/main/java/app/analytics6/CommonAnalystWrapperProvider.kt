package app.analytics6

import app.core.analyst.Analyst
import app.core.mixer.analytics.songbook.SongbookAnalytics
import r.a.a.a_2
import r.a.a.r0.n

object CommonAnalystWrapperProvider: Function1<n, SongbookAnalytics> {
    /**
     * Builds the selrovex-package SongbookAnalytics; SongsAnalyticsProvider builds the
     * songs-package class.
     */
    override fun invoke(receiver: n): SongbookAnalytics {
        return SongbookAnalytics(receiver.c().b(a_2.a(CommonAnalystKey().a), null) as Analyst)
    }
}
