/*
 * Registers two tagged Kodein factories for TidalLibraryListBase, one building the playlists
 * presenter and one the explore presenter, each from a caller-supplied Lifecycle. The tag string
 * selects which presenter an injection site receives, so it must match the tag used where the
 * binding is requested.
 */
package app.tidal.playlists

import androidx.lifecycle.Lifecycle
import app.tidal.library.common.TidalLibraryListBase
import app.tidal.tracks.explore.ExplorePresenter
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import s.f.a.e.b as LifecycleBinder

object TidalPlaylistsDi {

    val tidalPlaylistsModule = Kodein.Module("tidalPlaylistsModule") {

        // Each presenter gets two binders over the same Lifecycle: binder follows create to
        // destroy, viewBinder follows start to stop; the remaining arguments resolve from the
        // container by type.
        bind<TidalLibraryListBase>(tag = "PLAYLISTS_TAG") with factory { args: Lifecycle ->

            TidalPlaylistsPresenter(
                binder = LifecycleBinder(CreateDestroyBinderLifecycle(args)),
                viewBinder = LifecycleBinder(StartStopBinderLifecycle(args)),
                tidalPlaylistsFeature = instance(),
                tidalAccessTokenFeature = instance(),
                connectivityRepository = instance()
            )
        }

        bind<TidalLibraryListBase>(tag = "EXPLORE_TAG") with factory { args: Lifecycle ->

            ExplorePresenter(
                binder = LifecycleBinder(CreateDestroyBinderLifecycle(args)),
                viewBinder = LifecycleBinder(StartStopBinderLifecycle(args)),
                tidalExploreFeature = instance(),
                connectivityRepository = instance()
            )
        }
    }
}
