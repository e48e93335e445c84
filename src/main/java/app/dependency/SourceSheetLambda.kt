/*
 * Creates a fresh SubscriptionFragment on each call. It always applies AddSourceArgs for the
 * analytics screen, and applies the MixerSource filter only when one was given.
 */
package app.dependency

import app.premium.offer.AnalyticsScreen
import app.premium.promo.AddSourceArgs
import app.premium.promo.SubscriptionFragment
import app.track.model2.MixerSource
import com.facebook.login.t_2

class SourceSheetLambda(
    private val source: AnalyticsScreen,
    private val sourceFilter: MixerSource?
) : () -> Any {

    override fun invoke(): Any {
        return SubscriptionFragment()
            .also { fragment ->
                t_2.b(fragment, AddSourceArgs(source))
                // With a null sourceFilter this second call is skipped, leaving only the
                // AddSourceArgs applied.
                sourceFilter?.let { t_2.O0(fragment, it) }
            }
    }
}
