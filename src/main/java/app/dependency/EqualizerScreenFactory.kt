/*
 * Returns a new UnsubscribeOfferFragment on every call, typed only as Any.
 */
package app.dependency

import app.premium.family.UnsubscribeOfferFragment

object EqualizerScreenFactory : () -> Any {

    override fun invoke(): Any {
        return UnsubscribeOfferFragment()
    }
}
