/*
 * True only when the tutorial is neither launched nor launching, that is, when both flags are
 * false.
 */
package app.fx.effect.lock

import app.tutorial.launch.LaunchTutorialState

internal object UnlockedPredicate : (LaunchTutorialState) -> Boolean {
    override fun invoke(it: LaunchTutorialState): Boolean {
        return !it.launched && !it.launching
    }
}
