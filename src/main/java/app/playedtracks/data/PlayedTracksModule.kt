/*
 * Kodein module that binds ProgressState to one shared PlayedCountStore, which reads and writes
 * the injected AppPreferences.
 */
package app.playedtracks.data

import app.downloads.storage.ProgressState
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

internal val PlayedTracksModule = Kodein.Module("playedTracksDataModule") {

    bind<ProgressState>() with singleton {
        PlayedCountStore(instance())
    }
}
