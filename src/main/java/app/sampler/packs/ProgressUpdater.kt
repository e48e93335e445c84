/*
 * Function object that writes each float it receives into the volume seek bar's progress.
 */
package app.sampler.packs

import kotlinx.android.synthetic.main.fragment_sampler.*

internal class ProgressUpdater(private val fragment: SamplerFragment) : (Float) -> Unit by {
    fragment.sbSamplerVolume.progress = it
}
