package app.ffmpeg

import org.kodein.di.Kodein
import r.a.a.a_2
import r.a.a.r0.b0_2

/**
 * Registers FfmpegFactory as the only entry of ffmpegModule.
 */
internal val FfmpegModuleInit: Kodein.Builder.() -> Unit = {
  b(null, null).a(b0_2(c(), a(), a_2.a(FfmpegTypeRef().a), null, true, FfmpegFactory))
}
