package academy.feature.factory

import androidx.lifecycle.Lifecycle
import app.analytics.sync.SyncTracker
import app.analytics.tools.ToolsTracker
import app.bpm.BpmFeature
import app.crossfade.CrossfadeFeature
import app.cues2.CueTab
import app.fx.store.FxFeature
import app.loop.LoopFeature
import app.playscreen.bpm.BpmControlBinder
import app.player.feature.syncbpm.SyncBpmFeature
import app.practice.step.PracticeCurrentStepStore
import app.track.model2.MixerSource
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import kotlinx.coroutines.CoroutineDispatcher
import practice.fragment.tools.ToolsPresenter
import r.a.a.a_2
import r.a.a.r0.c

/**
 * Picks the binder type from the MixerSource subtype; a new subtype needs its own branch for this
 * when to stay exhaustive.
 */
internal val AcademyFeatureFactory = { factory: c, (lifecycle, state): Pair<Lifecycle, MixerSource> ->
    val element: SyncBpmBinding = when (state) {
        is MixerSource.ControllerSource -> {
            // The binder follows the lifecycle's start and stop events, so its bindings only run
            // while started.
            val lifecycleBinder = Binder(StartStopBinderLifecycle(lifecycle))
            // Each lookup is cast to a concrete type, so a registration of another type fails here
            // with ClassCastException.
            val featureA = factory.c().b(a_2.a(SyncBpmFeatureRefB().a), null) as SyncBpmFeature
            val syncStore = factory.c().a(
                a_2.a(AcademyStateType().a),
                a_2.a(ItemModelType().a),
                null
            ).invoke(state) as BpmFeature
            // the opposite source of the same kind
            val featureB = factory.c().a(
                a_2.a(StateSubtypeType().a),
                a_2.a(ItemModelType2().a),
                null
            ).invoke(when (state) {
                is MixerSource.ControllerSource.ControllerA -> MixerSource.ControllerSource.ControllerB
                is MixerSource.ControllerSource.ControllerB -> MixerSource.ControllerSource.ControllerA
            }) as BpmFeature
            val fxStateStore = factory.c().a(
                a_2.a(AcademyStateType2().a),
                a_2.a(PitchStateRef().a),
                null
            ).invoke(state) as FxFeature
            val syncStateStore = factory.c().a(
                a_2.a(SyncStateRef().a),
                a_2.a(TrackRef().a),
                null
            ).invoke(state) as LoopFeature
            // Holds one entry per CueTab; every key is paired with the same source, and entries
            // are not cast.
            val cuesFeatures = CueTab.values()
                .map { tab ->
                    tab to factory.c().a(
                        a_2.a(NamedAcademyStateType().a),
                        a_2.a(ListModelType().a),
                        null
                    ).invoke(tab.name to state)
                }
                .toMap()
            val featureB2 = factory.c().b(a_2.a(SyncTrackRef().a), null) as CrossfadeFeature
            // Always built for ControllerA, whichever controller this binder serves.
            val featureC = factory.c().a(
                a_2.a(SyncModeRef().a),
                a_2.a(BpmFeatureRefA().a),
                null
            ).invoke(MixerSource.ControllerSource.ControllerA) as BpmFeature
            // Always built for ControllerB, so both controllers are always passed.
            val featureD = factory.c().a(
                a_2.a(EffectRefA().a),
                a_2.a(BpmFeatureRefB().a),
                null
            ).invoke(MixerSource.ControllerSource.ControllerB) as BpmFeature
            val tracker = factory.c().b(a_2.a(SyncEffectRefA().a), null) as SyncTracker
            val toolsTracker = factory.c().b(a_2.a(ToolsTrackerRef().a), null) as ToolsTracker
            // Several arguments share the type BpmFeature, so a swapped order still compiles; keep
            // it in step with the constructor.
            BpmControlBinder(
                lifecycleBinder,
                fxStateStore,
                syncStateStore,
                cuesFeatures,
                state,
                featureA,
                syncStore,
                featureB,
                featureB2,
                featureC,
                featureD,
                tracker,
                toolsTracker
            )
        }
        is MixerSource.AcademySource -> {
            val lifecycleBinder = Binder(StartStopBinderLifecycle(lifecycle))
            // Requested with "academyMode", where the controller branch passes null.
            val featureA = factory.c().b(a_2.a(SyncBpmFeatureRef().a), "academyMode") as SyncBpmFeature
            val bpmStateStore = factory.c().a(
                a_2.a(BpmStateRef().a),
                a_2.a(BpmFeatureRefC().a),
                null
            ).invoke(state) as BpmFeature
            // the opposite source of the same kind
            val bpmStore = factory.c().a(
                a_2.a(EffectRefB().a),
                a_2.a(BpmFeatureRefD().a),
                null
            ).invoke(when (state) {
                is MixerSource.AcademySource.AcademyA -> MixerSource.AcademySource.AcademyB
                is MixerSource.AcademySource.AcademyB -> MixerSource.AcademySource.AcademyA
            }) as BpmFeature
            val featureG = factory.c().a(
                a_2.a(EffectRefC().a),
                a_2.a(FxFeatureRef().a),
                null
            ).invoke(state) as FxFeature
            val loopSyncStore = factory.c().a(
                a_2.a(EffectRefD().a),
                a_2.a(LoopFeatureRef().a),
                null
            ).invoke(state) as LoopFeature
            // Holds one entry per CueTab, with each tab name paired with this academy source.
            val cuesFeatures = CueTab.values()
                .map { tab ->
                    tab to factory.c().a(
                        a_2.a(NamedEffectRef().a),
                        a_2.a(CuesFeatureRef().a),
                        null
                    ).invoke(tab.name to state)
                }
                .toMap()
            val featureH = factory.c().b(a_2.a(InstrumentFeatureRef().a), "academyMode") as CrossfadeFeature
            // Always built for AcademyA, whichever academy source this presenter serves.
            val featureI = factory.c().a(
                a_2.a(EffectARef().a),
                a_2.a(BpmFeatureRefE().a),
                null
            ).invoke(MixerSource.AcademySource.AcademyA) as BpmFeature
            // Always built for AcademyB, so both academy sources are always passed.
            val featureJ = factory.c().a(
                a_2.a(EffectBRef().a),
                a_2.a(BpmFeatureRefF().a),
                null
            ).invoke(MixerSource.AcademySource.AcademyB) as BpmFeature
            val practiceStepStore = factory.c().b(a_2.a(TrackRef2().a), null) as PracticeCurrentStepStore
            // Requested with "main"; the cast fails if that lookup yields no CoroutineDispatcher.
            val mainDispatcher = factory.c().b(a_2.a(CueStreamRef().a), "main") as CoroutineDispatcher
            // Several BpmFeature arguments sit side by side, so a swapped order still compiles;
            // match the constructor.
            ToolsPresenter(
                lifecycleBinder,
                featureG,
                loopSyncStore,
                cuesFeatures,
                state,
                featureA,
                bpmStateStore,
                bpmStore,
                featureH,
                featureI,
                featureJ,
                practiceStepStore,
                mainDispatcher
            )
        }
    }
    element
}
