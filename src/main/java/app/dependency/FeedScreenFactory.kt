/*
 * Returns a new SpecialOfferFragment on every call, typed only as Any.
 */
package app.dependency

import app.premium.subscribe.SpecialOfferFragment

object FeedScreenFactory : () -> Any {

    override fun invoke(): Any {
        return SpecialOfferFragment()
    }
}
