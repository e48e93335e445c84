/*
 * Returns a new PushOfferFragment on every call, typed only as Any.
 */
package app.dependency

import app.premium.restore.PushOfferFragment

object CommentsScreenFactory : () -> Any {
    override fun invoke(): Any {
        return PushOfferFragment()
    }
}
