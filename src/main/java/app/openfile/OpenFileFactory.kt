/*
 * Resolves one player screen's dependencies from the Kodein scope and hands them to the presenter
 * chosen by the mixer source. Both branches follow the same pattern: a Binder tied to the
 * lifecycle in args.first, per-player features made by factory bindings called with playerType,
 * per-source stores made by factories called with the MixerSource, and other objects fetched as
 * plain instances.
 */
package app.openfile

import org.kodein.di.TT
import androidx.lifecycle.Lifecycle
import app.analytics.sync.SyncTracker
import s.a.h.k1.k.deck.DeckPresenter
import app.deck.load.LoadFeature
import app.deck.position.PositionFeature
import app.dj.cue.CueStore
import app.effects.eq.EqEffectApi
import app.notification.state.ShowNotificationStore
import app.player.event.PlayerEventSource
import app.player.playback.PlayerControlsPresenter
import app.player.play.PlayFeature
import playbutton.PlayButtonFeature
import app.practice.step.PracticeCurrentStepStore
import app.survey.shouldshow.ShouldShowSurveyStore
import app.tidal.playback.PlaybackFeature
import app.track.model2.MixerSource
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.facebook.login.t_2
import com.dradario.djit.ApplicationLifecycleEvents
import io.reactivex.Scheduler
import app.ads.interstitial2.SchedulerRef
// Builds the presenter that fits the mixer source: academy sources get player controls, others a deck.
object OpenFileFactory : (r.a.a.r0.c, Pair<Lifecycle, MixerSource>) -> PlayPresenter {
    /**
     * scope supplies the lookups, args.first is the screen lifecycle, and args.second both picks
     * the branch and feeds the source-keyed factories.
     */
    override fun invoke(
        scope: r.a.a.r0.c,
        args: Pair<Lifecycle, MixerSource>
    ): PlayPresenter {
        // Computed once before branching; in each branch the four per-player factories are all
        // invoked with it.
        val playerType = t_2.B0(args.second)
        return when {
            args.second is MixerSource.AcademySource -> {
                // A fresh Binder on each call; StartStopBinderLifecycle connects the presenter's
                // bindings when args.first starts and disconnects them when it stops.
                val binder = Binder(StartStopBinderLifecycle(args.first))
                // Factory looks up an untagged binding by argument type and result type and
                // returns a function, called here with playerType; the as cast throws
                // ClassCastException if the result is not a PlayFeature.
                val playFeature = scope.dkodein.Factory(TT(AcademyPlayFeatureArgRef()), TT(AcademyPlayFeatureRef()), null)
                    .invoke(playerType) as PlayFeature
                val playButtonFeature = scope.dkodein.Factory(TT(AcademyPlayButtonArgRef()), TT(AcademyPlayButtonFeatureRef()), null)
                    .invoke(playerType) as PlayButtonFeature
                val openFileFeature = scope.dkodein.Factory(TT(PlayerRef()), TT(OpenFileFeatureRef()), null)
                    .invoke(playerType) as PlayerEventSource
                // Called with the MixerSource itself, not playerType, because PlayerAudioRef fixes
                // this factory's argument type to MixerSource.
                val cueStore = scope.dkodein.Factory(TT(PlayerAudioRef()), TT(TrackListRef()), null)
                    .invoke(args.second) as CueStore
                val positionFeature = scope.dkodein.Factory(TT(PlayerSourceRef()), TT(AcademyPositionFeatureRef()), null)
                    .invoke(playerType) as PositionFeature
                val eqEffectApi = scope.dkodein.Factory(TT(AcademyEqSourceRef()), TT(PlaybackStateRef()), null)
                    .invoke(args.second) as EqEffectApi
                // Instance lookups take no argument, and in this branch only the scheduler lookup
                // has a tag.
                val lifecycleEvents = scope.dkodein.Instance(TT(LifecycleEventsRef()), null) as ApplicationLifecycleEvents
                // Explicit cast; the branch condition already guarantees it succeeds.
                val academySource = args.second as MixerSource.AcademySource
                val practiceCurrentStepStore = scope.dkodein.Instance(TT(TrackDownloadRef()), null) as PracticeCurrentStepStore
                // The tag "main" selects this Scheduler binding; DeckPresenter receives no
                // scheduler.
                val mainScheduler = scope.dkodein.Instance(TT(SchedulerRef()), "main") as Scheduler
                val playbackFeature = scope.dkodein.Instance(TT(TrackRef()), null) as PlaybackFeature
                // Unlike DeckPresenter, this presenter gets the practice step store and the
                // scheduler but no LoadFeature, SyncTracker, notification or survey store.
                PlayerControlsPresenter(
                    binder,
                    playButtonFeature,
                    cueStore,
                    positionFeature,
                    academySource,
                    practiceCurrentStepStore,
                    mainScheduler,
                    playFeature,
                    openFileFeature,
                    eqEffectApi,
                    lifecycleEvents,
                    playbackFeature
                )
            }
            else -> {
                // Same Binder setup as above, but each lookup in this branch uses a different key
                // from its academy counterpart, so the two kinds of screen can be wired to
                // different objects.
                val binder = Binder(StartStopBinderLifecycle(args.first))
                val playFeature = scope.dkodein.Factory(TT(PlayerStateRef()), TT(SettingsRef()), null)
                    .invoke(playerType) as PlayFeature
                val playButtonFeature = scope.dkodein.Factory(TT(ControllerPlayButtonArgRef()), TT(ControllerPlayButtonFeatureRef()), null)
                    .invoke(playerType) as PlayButtonFeature
                val openFileFeature = scope.dkodein.Factory(TT(ControllerOpenFileArgRef()), TT(ControllerOpenFileFeatureRef()), null)
                    .invoke(playerType) as PlayerEventSource
                val cueStore = scope.dkodein.Factory(TT(ControllerCueSourceRef()), TT(ControllerCueStoreRef()), null)
                    .invoke(args.second) as CueStore
                val positionFeature = scope.dkodein.Factory(TT(ControllerPositionArgRef()), TT(ControllerPositionFeatureRef()), null)
                    .invoke(playerType) as PositionFeature
                val eqEffectApi = scope.dkodein.Factory(TT(ControllerEqSourceRef()), TT(ControllerEqEffectRef()), null)
                    .invoke(args.second) as EqEffectApi
                val lifecycleEvents = scope.dkodein.Instance(TT(ControllerLifecycleEventsRef()), null) as ApplicationLifecycleEvents
                // Every non-academy source reaches this cast, so a MixerSource that is neither
                // AcademySource nor ControllerSource throws ClassCastException here.
                val controllerSource = args.second as MixerSource.ControllerSource
                val loadTrackFeature = scope.dkodein.Instance(TT(LoadFeatureRef()), null) as LoadFeature
                val notificationStore = scope.dkodein.Instance(TT(ShowNotificationStoreRef()), null) as ShowNotificationStore
                val shouldShowSurveyStore = scope.dkodein.Instance(TT(ShouldShowSurveyStoreRef()), null) as ShouldShowSurveyStore
                val syncTracker = scope.dkodein.Instance(TT(SyncTrackerRef()), null) as SyncTracker
                val playbackFeature = scope.dkodein.Instance(TT(ControllerPlaybackFeatureRef()), null) as PlaybackFeature
                DeckPresenter(
                    binder,
                    controllerSource,
                    playButtonFeature,
                    openFileFeature,
                    cueStore,
                    positionFeature,
                    loadTrackFeature,
                    syncTracker,
                    notificationStore,
                    playFeature,
                    eqEffectApi,
                    shouldShowSurveyStore,
                    lifecycleEvents,
                    playbackFeature
                )
            }
        }
    }
}
