/*
 * Binds FfmpegWrapper, keyed by FfmpegTypeRef, to instances built by FfmpegFactory.
 */
package app.ffmpeg

import org.kodein.di.TT
import org.kodein.di.Kodein
import r.a.a.r0.b0_2

internal val FfmpegModuleInit: Kodein.Builder.() -> Unit = {
  Bind(null, null).from(b0_2(scope, contextType, TT(FfmpegTypeRef()), null, true, FfmpegFactory))
}
