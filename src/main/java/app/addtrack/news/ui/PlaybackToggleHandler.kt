/*
 * Routes a Boolean to the owner's subscription: true resets it, and false starts its animator.
 */
package app.addtrack.news.ui

class PlaybackToggleHandler(
        private val owner: AddTrackFragment
) : ((Any?) -> Unit) {
    override fun invoke(value: Any?) {
        // Any non-Boolean input throws ClassCastException.
        if (value as Boolean) {
            owner.subscription?.resetToStart()
        } else {
            // If false, start the animation.
            owner.subscription?.animator?.start()
        }
    }
}
