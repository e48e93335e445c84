/*
 * A Kodein factory function: from the binding context and a (lifecycle, track source, controller)
 * triple, it builds a new LibraryPresenter with a new Binder. The tracks and analysis features are
 * looked up by the source's name. The open-file, playing-history and play features are fetched for
 * both deck A and deck B, whatever controller is passed.
 */
package app.library.track.mapping

import androidx.lifecycle.Lifecycle
import app.audio.analyze.AnalyzeFileFeature
import app.drive.tracks.TrackSource
import app.library.sorttracks.GetSourceLibraryTracksFeature
import app.library.storage.model.TrackSourceType
import app.player.event.PlayerEventSource
import app.player.play.PlayFeature
import app.selrovex.analyze.SelrovexAnalyzeAnalytics
import app.selrovex.sorting.SelrovexSortingAnalytics
import app.track.model2.MixerSource.ControllerSource
import app.track.model2.ScreenType
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.facebook.login.p
import io.reactivex.Scheduler
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import player.track.PlayingHistoryFeature

/**
 * Builds the library screen's presenter for one (lifecycle, source, controller) triple: the
 * source picks the tracks and analysis features, and the binder lives as long as the lifecycle.
 */
internal object TracksComponentFactory :
    (BindingKodein<*>, Triple<Lifecycle, TrackSource, ControllerSource>) -> LibraryPresenter {

    /**
     * Each call resolves every dependency again from kodein. The controller argument is passed on
     * unchanged as controllerPlayer.
     */
    override fun invoke(
        kodein: BindingKodein<*>,
        args: Triple<Lifecycle, TrackSource, ControllerSource>
    ): LibraryPresenter {
        val (lifecycle, source, controller) = args
        // Read once and used both in the library-tracks lookup key and as trackSourceType, so the
        // two always agree.
        val sourceType = source.p()
        // CreateDestroyBinderLifecycle ties the binder's connections to the lifecycle's create and
        // destroy. The schedulers below are fetched by the tags "computation" and "main".
        return LibraryPresenter(
            binder = Binder(CreateDestroyBinderLifecycle(lifecycle)),
            controllerPlayer = controller,
            getSourceLibraryTracksFeature = kodein.factory<Pair<String, TrackSourceType>, GetSourceLibraryTracksFeature>()
                .invoke(source.name to sourceType),
            analyzeFileFeature = kodein.factory<String, AnalyzeFileFeature>().invoke(source.name),
            openFileFeatureA = kodein.factory<ScreenType, PlayerEventSource>().invoke(ScreenType.CONTROLLER_A),
            openFileFeatureB = kodein.factory<ScreenType, PlayerEventSource>().invoke(ScreenType.CONTROLLER_B),
            playingHistoryFeatureA = kodein.factory<ControllerSource.ControllerA, PlayingHistoryFeature>()
                .invoke(ControllerSource.ControllerA),
            playingHistoryFeatureB = kodein.factory<ControllerSource.ControllerB, PlayingHistoryFeature>()
                .invoke(ControllerSource.ControllerB),
            computationScheduler = kodein.instance<Scheduler>("computation"),
            mainScheduler = kodein.instance<Scheduler>("main"),
            trackSourceType = sourceType,
            analyzeAnalytics = kodein.instance<SelrovexAnalyzeAnalytics>(),
            sortingAnalytics = kodein.instance<SelrovexSortingAnalytics>(),
            playFeatureA = kodein.factory<ScreenType, PlayFeature>().invoke(ScreenType.CONTROLLER_A),
            playFeatureB = kodein.factory<ScreenType, PlayFeature>().invoke(ScreenType.CONTROLLER_B)
        )
    }
}
