package app.analytics6

import app.core.analyst.Analyst
import app.analytics.settings.SettingsTracker
import r.a.a.a_2
import r.a.a.r0.n

object SettingsTrackerProvider: Function1<n, SettingsTracker> {
    /**
     * The tracker receives the Analyst from SettingsAnalystKey, looked up with a null tag.
     */
    override fun invoke(receiver: n): SettingsTracker {
        return SettingsTracker(receiver.c().b(a_2.a(SettingsAnalystKey().a), null) as Analyst)
    }
}
