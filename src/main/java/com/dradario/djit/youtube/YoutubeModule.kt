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
}
