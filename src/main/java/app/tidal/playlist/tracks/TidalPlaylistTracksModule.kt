/*
 * Kodein module that registers a factory building a PlaylistTracksPresenter from a Triple. The
 * first element feeds both binder lifecycles, the second and third together key the track source,
 * and the third also sets trackType. Each controller-specific dependency is resolved twice from
 * its factory, once with the A key and once with the B key.
 */
package app.tidal.playlist.tracks

import app.feed.sorted.TidalTracksFeature
import app.player.event.PlayerEventSource
import app.player.play.PlayFeature
import app.track.model2.MixerSource
import app.track.model2.ScreenType
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import player.track.PlayingHistoryFeature
import s.f.a.e.b
import tidal.api.model.LibraryItemType
import u.q.h

object TidalPlaylistTracksModule {

    /**
     * Named module whose only binding is the presenter factory below.
     */
    val module = Kodein.Module(name = "tidalPlaylistTracksModule") {
        // The first element backs binder with a create/destroy lifecycle and viewBinder with a
        // start/stop lifecycle, so bindings on viewBinder are connected only between start and
        // stop. The tracks source comes from its own factory keyed by the (String, type) pair.
        bind() from factory { args: Triple<h, String, LibraryItemType> ->
            PlaylistTracksPresenter(
                binder = b(CreateDestroyBinderLifecycle(args.first)),
                viewBinder = b(StartStopBinderLifecycle(args.first)),
                trackType = args.third,
                tidalTracksFeature = factory<Pair<String, LibraryItemType>, TidalTracksFeature>()(
                    Pair(args.second, args.third)
                ),
                connectivityRepository = instance(),
                tidalFavoriteTracksIdsFeature = instance(),
                tracksCacheRepository = instance(),
                tidalTabAnalytics = instance(),
                openFileFeatureA = factory<ScreenType, PlayerEventSource>()(
                    ScreenType.CONTROLLER_A
                ),
                openFileFeatureB = factory<ScreenType, PlayerEventSource>()(
                    ScreenType.CONTROLLER_B
                ),
                playingHistoryFeatureA = factory<MixerSource.ControllerSource, PlayingHistoryFeature>()(
                    MixerSource.ControllerSource.ControllerA
                ),
                playingHistoryFeatureB = factory<MixerSource.ControllerSource, PlayingHistoryFeature>()(
                    MixerSource.ControllerSource.ControllerB
                ),
                playFeatureA = factory<ScreenType, PlayFeature>()(
                    ScreenType.CONTROLLER_A
                ),
                playFeatureB = factory<ScreenType, PlayFeature>()(
                    ScreenType.CONTROLLER_B
                ),
            )
        }
    }
}
