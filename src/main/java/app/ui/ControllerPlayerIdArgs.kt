/*
 * Bundle-filling function that stores the MixerSource's name under the controller player id key.
 */
package app.ui

import android.os.Bundle
import app.track.model2.MixerSource

class ControllerPlayerIdArgs(val playerIdHolder: MixerSource) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putString("KEY_CONTROLLER_PLAYER_ID", playerIdHolder.name)
    }
}
