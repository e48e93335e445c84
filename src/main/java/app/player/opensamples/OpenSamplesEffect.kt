/*
 * Effects the actor emits: StartOpening first, then Success once every sample loads, or Error on
 * the first failure.
 */
package app.player.opensamples

import app.track.model2.SampleFile

sealed class OpenSamplesEffect {
    data class StartOpening(
        val packId: String,
        val samples: List<SampleFile>
    ) : OpenSamplesEffect()

    object Success : OpenSamplesEffect()

    data class Error(
        val error: Throwable
    ) : OpenSamplesEffect()
}
