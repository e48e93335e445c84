/*
 * Registers with Kodein how a track browser gets its bindings. A factory keyed by a lifecycle and
 * a track source pulls the save feature, the analytics and two play features from the same
 * container.
 */
package app.selrovex.downloadtracks.browser

import androidx.lifecycle.Lifecycle
import app.drive.save.SaveDriveFeature
import app.drive.tracks.TrackSource
import app.library.storage.model.TrackSourceType
import app.player.play.PlayFeature
import app.track.model2.ScreenType
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.facebook.login.p
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

object TrackBrowserModule {
    /**
     * A new TrackBrowserBindings for each browser: binder spans create to destroy, viewBinder start
     * to stop, and the save feature is the one of the browsed source.
     */
    val module = Kodein.Module("trackBrowserModule") {
        // The pair must be (lifecycle, source): first drives both binder lifecycles and second
        // selects the save feature. The two play features come from the ScreenType factory, one
        // built for CONTROLLER_A and one for CONTROLLER_B, while the analytics are looked up with
        // no argument.
        bind() from factory { args: Pair<Lifecycle, TrackSource> ->
            TrackBrowserBindings(
                binder = s.f.a.e.b(CreateDestroyBinderLifecycle(args.first)),
                viewBinder = s.f.a.e.b(StartStopBinderLifecycle(args.first)),
                downloadTrackSource = args.second,
                saveDriveTracksFeature = instance<Pair<TrackSource, TrackSourceType>, SaveDriveFeature>(arg = args.second to args.second.p()),
                downloadedTrackAnalytics = instance(),
                playFeatureA = factory<ScreenType, PlayFeature>()(ScreenType.CONTROLLER_A),
                playFeatureB = factory<ScreenType, PlayFeature>()(ScreenType.CONTROLLER_B)
            )
        }
    }
}
