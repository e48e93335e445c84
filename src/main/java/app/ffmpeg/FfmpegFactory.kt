/*
 * Provider function that returns a new FfmpegWrapper on each call and does not use its provider
 * argument.
 */
package app.ffmpeg

import app.ffmpeg.impl.FfmpegWrapper
import r.a.a.r0.p

internal object FfmpegFactory : (p) -> FfmpegWrapper {
  override fun invoke(provider: p) = FfmpegWrapper()
}
