package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.core.mixer.analytics.songs.SongbookAnalytics
import r.a.a.r0.n

object SongsAnalyticsProvider : Function1<n, SongbookAnalytics> {
    override fun invoke(receiver: n): SongbookAnalytics {
        // Builds the songs-package SongbookAnalytics, not the selrovex-package class of the same
        // name.
        return SongbookAnalytics(receiver.dkodein.Instance(TT(SongsAnalystKey()), null) as Analyst)
    }
}
