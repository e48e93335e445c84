/*
 * Describes a permanent unlock keyed directly by the track id string.
 */
package app.ads.advt.manager

import app.ui.progress2.Duration
import app.ui.progress2.Forever
import app.unlock.model.Unlockable

data class CynoMexReward(val trackId: String) : Unlockable {

  override val key: String
    get() = trackId

  override val duration: Duration
    get() = Forever.FOREVER
}
