/*
 * Returns the opened flag unchanged, as the selector the fragment's watch uses.
 */
package app.addtrack.news.ui

object BooleanUnboxer : (Boolean) -> Boolean {
    override fun invoke(state: Boolean): Boolean {
        return state
    }
}
