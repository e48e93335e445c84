package app.player.event

import app.track.model2.TrackFile

/**
 * The defaults represent no file. Failures and Close reset the state to them. Analysis fields stay
 * null until results for fileInfo arrive.
 */
data class OpenFileState(
  val fileInfo: TrackFile? = null,
  val trackInfo: TrackInfo? = null,
  val metaInfo: MetaInfo? = null,
  val waveformInfo: WaveformInfo? = null,
  val bpmInfo: BpmInfo? = null,
  val openKey: String? = null,
  val opening: Boolean = false,
  val analyzing: Boolean = false,
  val opened: Boolean = false
) {
  data class TrackInfo(val durationInMs: Long)
  data class MetaInfo(val title: String?)
  data class WaveformInfo(val waveform: List<Float>, val waveformSampleInMs: Float)
  data class BpmInfo(val bpm: Float, val beatgridStartPercent: Float, val beatgridBeatPercent: Float)
}
