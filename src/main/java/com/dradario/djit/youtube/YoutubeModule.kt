package com.dradario.djit.youtube

import android.media.MediaMetadataRetriever
import app.download.CommandRunner
import app.ixrilia.IxriLiaFeature
import app.ixrilia.IxriLiaStore
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton
import app.download.TrackStore
import app.download.VersionStore
import app.download.VideoCache
import app.download.process.ThumbnailRepo
import app.download.process.YoutubeDlInstaller
import app.download.python.PythonInstaller
import app.downloads.storage.TrackSource
import app.ffmpeg.impl.FfmpegWrapper
import app.library.storage.model.TrackSourceType
import app.promo.config.YoutubeDlConfigHolder
import app.promo.di.YoutubeDlConfigHolderBinding
import app.youtube.track.WebSource
import web.analyze.WebAnalyzeStore
import web.analyze.WebAnalyzeViewModel

/**
 * The web video download feature. One store, so a download keeps its state across screens.
 */
val youtubeModule = Kodein.Module("youtubeModule") {
    bind<IxriLiaFeature>() with singleton {
        IxriLiaStore(
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            provider<CommandRunner>(),
            instance(),
            instance(),
            instance(tag = "io"),
            instance(tag = "main"),
            MediaMetadataRetriever()
        )
    }

    // The repositories of the web download: the link's video id, youtube-dl with its Python
    // runtime and version, the video's files, the MP3 conversion and the web tracks' library.
    bind<TrackStore>() with singleton { TrackStore() }
    bind<YoutubeDlConfigHolder>() with singleton(creator = YoutubeDlConfigHolderBinding)
    bind<VersionStore>() with singleton { VersionStore(instance()) }
    bind<PythonInstaller>() with singleton { PythonInstaller(instance(), instance<VersionStore>()) }
    bind<YoutubeDlInstaller>() with singleton { YoutubeDlInstaller(instance(), instance<VersionStore>()) }
    bind<ThumbnailRepo>() with singleton { ThumbnailRepo(instance(), instance()) }
    bind<VideoCache>() with singleton { VideoCache(instance()) }
    bind<CommandRunner>() with provider { instance<FfmpegWrapper>() }
    bind<TrackSource>() with singleton {
        instance<Pair<String, TrackSourceType>, TrackSource>(arg = WebSource.WEB_NAME to TrackSourceType.WEB)
    }
    // The web tracks screen's analyse-all state (analysing, how many tracks are left).
    bind<WebAnalyzeStore>() with singleton { WebAnalyzeViewModel() }
}
