/*
 * Builds a fresh OnboardingTracker around the untagged Analyst bound under OnboardingAnalystKey
 * each time it is invoked.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.onboarding.OnboardingTracker
import r.a.a.r0.n

object OnboardingTrackerProvider : Function1<n, OnboardingTracker> {
    override fun invoke(receiver: n): OnboardingTracker {
        return OnboardingTracker(receiver.dkodein.Instance(TT(OnboardingAnalystKey()), null) as Analyst)
    }
}
