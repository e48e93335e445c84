/*
 * Current pack and its samples, with flags for a load in progress and a completed load.
 */
package app.player.opensamples

import app.track.model2.SampleFile

data class OpenSamplesState(
        @JvmField val packId: String? = null,
        @JvmField val samples: List<SampleFile>? = null,
        @JvmField val opening: Boolean = false,
        @JvmField val opened: Boolean = false
)
