/*
 * Builds a new SettingsTracker around the untagged Analyst bound under SettingsAnalystKey each
 * time it is invoked.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.settings.SettingsTracker
import r.a.a.r0.n

object SettingsTrackerProvider: Function1<n, SettingsTracker> {
    override fun invoke(receiver: n): SettingsTracker {
        return SettingsTracker(receiver.dkodein.Instance(TT(SettingsAnalystKey()), null) as Analyst)
    }
}
