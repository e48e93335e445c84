/*
 * Single request to the opening feature: load a pack's sample list.
 */
package app.player.opensamples

import app.track.model2.SampleFile

sealed class OpenSamplesAction {
    data class Open(
            val packId: String,
            val samples: List<SampleFile>
    ) : OpenSamplesAction()
}
