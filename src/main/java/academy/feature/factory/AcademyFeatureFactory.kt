/*
 * Builds the binding object for one mixer source from a `c` and a (Lifecycle, MixerSource) pair. A
 * `when` on the source kind picks the branch. Controller sources yield a BpmControlBinder and
 * academy sources a ToolsPresenter, so both must be SyncBpmBinding subtypes. Each branch makes a
 * lifecycle-scoped Binder, resolves all its features through factory.dkodein at once, and passes
 * them by position to the constructor. The `when` has no else branch, so it compiles only while
 * these two kinds cover every MixerSource.
 */
package academy.feature.factory

import org.kodein.di.TT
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
import x.a.v_2
import practice.fragment.tools.ToolsPresenter
import r.a.a.r0.c

/**
 * The second parameter is destructured, so callers pass one Pair with the Lifecycle first and the
 * source second.
 */
internal val AcademyFeatureFactory = { factory: c, (lifecycle, state): Pair<Lifecycle, MixerSource> ->
    val element: SyncBpmBinding = when (state) {
        is MixerSource.ControllerSource -> {
            // StartStopBinderLifecycle connects the binder's bindings on each start and drops them
            // on stop, so the wiring is live only while the lifecycle is started.
            val lifecycleBinder = Binder(StartStopBinderLifecycle(lifecycle))
            // Resolved with a null tag, while the academy branch resolves its counterpart under
            // the "academyMode" tag.
            val featureA = factory.dkodein.Instance(TT(SyncBpmFeatureRefB()), null) as SyncBpmFeature
            // The factory lookup takes the argument type and the result type, and the returned
            // function is called with the source. The cast throws ClassCastException if the
            // binding yields anything but a BpmFeature.
            val syncStore = factory.dkodein.Factory(
                TT(AcademyStateType()),
                TT(ItemModelType()),
                null
            ).invoke(state) as BpmFeature
            // the opposite source of the same kind
            val featureB = factory.dkodein.Factory(
                TT(StateSubtypeType()),
                TT(ItemModelType2()),
                null
            ).invoke(when (state) {
                is MixerSource.ControllerSource.ControllerA -> MixerSource.ControllerSource.ControllerB
                is MixerSource.ControllerSource.ControllerB -> MixerSource.ControllerSource.ControllerA
            }) as BpmFeature
            val fxStateStore = factory.dkodein.Factory(
                TT(AcademyStateType2()),
                TT(PitchStateRef()),
                null
            ).invoke(state) as FxFeature
            val syncStateStore = factory.dkodein.Factory(
                TT(SyncStateRef()),
                TT(LoopFeatureRef()),
                null
            ).invoke(state) as LoopFeature
            // Builds one cue store per CueTab value from the pair (tab.name, state), so the map
            // has exactly as many entries as CueTab has values; its values are not cast.
            val cuesFeatures = CueTab.values()
                .map { tab ->
                    tab to factory.dkodein.Factory(
                        TT(NamedAcademyStateType()),
                        TT(ListModelType()),
                        null
                    ).invoke(tab.name to state)
                }
                .toMap()
            val featureB2 = factory.dkodein.Instance(TT(SyncTrackRef()), null) as CrossfadeFeature
            // Fixed to ControllerA here and to ControllerB below, whatever the state. For state
            // ControllerB, syncStore and featureD both concern ControllerB, and featureB and
            // featureC both concern ControllerA, though each comes from a different binding.
            val featureC = factory.dkodein.Factory(
                TT(SyncModeRef()),
                TT(BpmFeatureRefA()),
                null
            ).invoke(MixerSource.ControllerSource.ControllerA) as BpmFeature
            val featureD = factory.dkodein.Factory(
                TT(EffectRefA()),
                TT(BpmFeatureRefB()),
                null
            ).invoke(MixerSource.ControllerSource.ControllerB) as BpmFeature
            val tracker = factory.dkodein.Instance(TT(SyncEffectRefA()), null) as SyncTracker
            val toolsTracker = factory.dkodein.Instance(TT(ToolsTrackerRef()), null) as ToolsTracker
            // The arguments are positional, so their order must match the constructor's parameter
            // order exactly.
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
            // Tagged "academyMode", so a binding registered under that tag must exist or the
            // lookup fails.
            val featureA = factory.dkodein.Instance(TT(SyncBpmFeatureRef()), "academyMode") as SyncBpmFeature
            val bpmStateStore = factory.dkodein.Factory(
                TT(BpmStateRef()),
                TT(BpmFeatureRefC()),
                null
            ).invoke(state) as BpmFeature
            // the opposite source of the same kind
            val bpmStore = factory.dkodein.Factory(
                TT(EffectRefB()),
                TT(BpmFeatureRefD()),
                null
            ).invoke(when (state) {
                is MixerSource.AcademySource.AcademyA -> MixerSource.AcademySource.AcademyB
                is MixerSource.AcademySource.AcademyB -> MixerSource.AcademySource.AcademyA
            }) as BpmFeature
            val featureG = factory.dkodein.Factory(
                TT(EffectRefC()),
                TT(FxFeatureRef()),
                null
            ).invoke(state) as FxFeature
            val loopSyncStore = factory.dkodein.Factory(
                TT(EffectRefD()),
                TT(LoopFeatureRef()),
                null
            ).invoke(state) as LoopFeature
            val cuesFeatures = CueTab.values()
                .map { tab ->
                    tab to factory.dkodein.Factory(
                        TT(NamedEffectRef()),
                        TT(CuesFeatureRef()),
                        null
                    ).invoke(tab.name to state)
                }
                .toMap()
            val featureH = factory.dkodein.Instance(TT(InstrumentFeatureRef()), "academyMode") as CrossfadeFeature
            // Like featureC and featureD, featureI and featureJ are fixed to AcademyA and AcademyB
            // whichever academy source was passed.
            val featureI = factory.dkodein.Factory(
                TT(EffectARef()),
                TT(BpmFeatureRefE()),
                null
            ).invoke(MixerSource.AcademySource.AcademyA) as BpmFeature
            val featureJ = factory.dkodein.Factory(
                TT(EffectBRef()),
                TT(BpmFeatureRefF()),
                null
            ).invoke(MixerSource.AcademySource.AcademyB) as BpmFeature
            // These two take the last two constructor slots, where the controller branch passes
            // its two trackers.
            val practiceStepStore = factory.dkodein.Instance(TT(TrackRef2()), null) as PracticeCurrentStepStore
            val mainDispatcher = factory.dkodein.Instance(TT(CueStreamRef()), "main") as v_2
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
