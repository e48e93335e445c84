/*
 * Returns a new TutorialPopupFragment on every call, typed only as Any.
 */
package app.dependency

import app.tutorial.ui.TutorialPopupFragment

object VisualizerScreenFactory : () -> Any {

    override fun invoke(): Any {
        return TutorialPopupFragment()
    }
}
