/*
 * Reducer-built snapshot of one deck's open file; the analysis fields stay null until analysis
 * succeeds.
 */
package app.player.event

import app.track.model2.TrackFile

data class OpenFileState(
  @JvmField val fileInfo: TrackFile? = null,
  @JvmField val trackInfo: TrackInfo? = null,
  @JvmField val metaInfo: MetaInfo? = null,
  @JvmField val waveformInfo: WaveformInfo? = null,
  @JvmField val bpmInfo: BpmInfo? = null,
  @JvmField val openKey: String? = null,
  @JvmField val opening: Boolean = false,
  @JvmField val analyzing: Boolean = false,
  @JvmField val opened: Boolean = false
) {
  /**
   * durationInMs is filled from the deck's getPositionMs when the player reports Ready.
   */
  data class TrackInfo(@JvmField val durationInMs: Long)
  data class MetaInfo(@JvmField val title: String?)
  data class WaveformInfo(@JvmField val waveform: List<Float>, @JvmField val waveformSampleInMs: Float)
  /**
   * Both percents are fractions of the track length, not multiplied by 100; for example, 1200 ms
   * of 240000 ms gives 0.005.
   */
  data class BpmInfo(@JvmField val bpm: Float, @JvmField val beatgridStartPercent: Float, @JvmField val beatgridBeatPercent: Float)
}
