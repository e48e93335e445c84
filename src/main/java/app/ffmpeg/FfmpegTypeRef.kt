/*
 * Carries FfmpegWrapper as a generic argument so TT can key the Ffmpeg binding.
 */
package app.ffmpeg

import app.ffmpeg.impl.FfmpegWrapper
import r.a.a.i0

internal class FfmpegTypeRef : i0<FfmpegWrapper>()
