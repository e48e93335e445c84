/*
 * Describes a permanent unlock for a single practice, keyed by its practice id as a string.
 */
package app.ads.advt.manager

import app.ui.progress2.Duration
import app.ui.progress2.Forever
import app.unlock.model.Unlockable

data class AcademyPracticeReward(val practiceId: Int) : Unlockable {

  override val key: String
    get() = practiceId.toString()

  override val duration: Duration
    get() = Forever.FOREVER
}
