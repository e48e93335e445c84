/*
 * Passes the artwork pair through unchanged as the fragment's watch selector.
 */
package app.addtrack.news.ui

object IdentityMapper : (Pair<Any?, Any?>) -> Pair<Any?, Any?> {
    override fun invoke(state: Pair<Any?, Any?>): Pair<Any?, Any?> {
        return state
    }
}
