/*
 * Declares a Kodein binding that makes WebTrackDataSource the StreamFetcher, built with a
 * DjApiFactory taken from the container.
 */
package app.web.track.data

import android.app.Activity
import app.download.StreamFetcher
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton
import r.a.a.q0.a_2

internal val webTrackDataModule = Kodein.Module("webTrackDataModule") {
    // One instance per Activity context
    bind<StreamFetcher>() with scoped<Activity>(a_2).singleton { WebTrackDataSource(instance()) }
}
