package app.ffmpeg

import org.kodein.di.Kodein

/**
 * Ffmpeg library dependencies
 */
val FfmpegModule = Kodein.Module(name = "ffmpegModule", init = FfmpegModuleInit)
