package app.player.opensamples

import app.track.model2.SampleFile

/**
 * opening and opened are never both true. Error resets every field to its default.
 */
data class OpenSamplesState(
        val packId: String? = null,
        val samples: List<SampleFile>? = null,
        val opening: Boolean = false,
        val opened: Boolean = false
)
