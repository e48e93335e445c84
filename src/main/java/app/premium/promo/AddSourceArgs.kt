/*
 * Writes the given analytics screen into an argument bundle under SubscriptionFragment's source
 * key.
 */
package app.premium.promo

import android.os.Bundle
import app.premium.offer.AnalyticsScreen

class AddSourceArgs(private val source: AnalyticsScreen): (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putSerializable(SubscriptionFragment.SOURCE_KEY, source)
    }
}
