/*
 * Creates the CommonToolsBindings for a lifecycle and mixer source. It wraps the lifecycle in a
 * StartStopBinderLifecycle, which ties the binder to start and stop, and then resolves an fx
 * feature, a loop feature and one CueStore per CueTab from the dkodein scope. Academy sources use
 * one set of keys and yield ToolsActiveBindings. Any other source is cast to ControllerSource,
 * uses the "3" and Tab keys, and yields ToolsActivityBindings together with a ToolsTracker.
 */
package app.cues

import org.kodein.di.TT
import academy.practice.tools.ToolsActiveBindings
import androidx.lifecycle.Lifecycle
import app.analytics.tools.ToolsTracker
import app.cues2.CueTab
import app.dj.cue.CueStore
import app.fx.store.FxFeature
import app.loop.LoopFeature
import app.playscreen.effect.ToolsActivityBindings
import app.track.model2.MixerSource
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle

val ToolsFeatureFactory = fun r.a.a.k.(args: Pair<Lifecycle, MixerSource>): CommonToolsBindings {
    val fixedLifecycle = StartStopBinderLifecycle(args.first)
    val binder = s.f.a.e.b(fixedLifecycle)
    val scope: r.a.a.l = this.dkodein

    return if (args.second is MixerSource.AcademySource) {
        val academyState = args.second as MixerSource.AcademySource
        val fxFeature = scope.Factory(
                TT(FxArgsKey()),
                TT(FxFeatureKey()),
                null
        ).invoke(academyState) as FxFeature

        val loopFeature = scope.Factory(
                TT(LoopArgsKey()),
                TT(LoopFeatureKey()),
                null
        ).invoke(academyState) as LoopFeature

        // Each CueTab passes its name paired with the source as the factory argument, so every tab
        // gets its own CueStore, and toMap then keys these stores by tab.
        val cuesTabsFeatures = CueTab.values()
                .map {
                    val feature = scope.Factory(
                            TT(FeatureArgsKey()),
                            TT(FeatureKey()),
                            null
                    ).invoke(it.name to academyState) as CueStore

                    it to feature
                }
                .toMap()

        ToolsActiveBindings(
                binder = binder,
                fxFeature = fxFeature,
                loopFeature = loopFeature,
                cuesTabsFeatures = cuesTabsFeatures
        )
    } else {
        // Every non-academy source reaches this cast, so a source of any other type throws
        // ClassCastException here.
        val musicMixerState = args.second as MixerSource.ControllerSource
        val fxFeature = scope.Factory(
                TT(FxArgsKey3()),
                TT(FxFeatureKey3()),
                null
        ).invoke(musicMixerState) as FxFeature

        val loopFeature = scope.Factory(
                TT(LoopArgsKey3()),
                TT(LoopFeatureKey3()),
                null
        ).invoke(musicMixerState) as LoopFeature

        val cuesTabsFeatures = CueTab.values()
                .map {
                    val feature = scope.Factory(
                            TT(TabArgsKey()),
                            TT(TabFeatureKey()),
                            null
                    ).invoke(it.name to musicMixerState) as CueStore

                    it to feature
                }
                .toMap()

        ToolsActivityBindings(
                binder = binder,
                deckPlayer = musicMixerState,
                toolsEffectsAnalytics = scope.Instance(TT(ToolsStateKey()), null) as ToolsTracker,
                fxFeature = fxFeature,
                loopFeature = loopFeature,
                cuesTabsFeatures = cuesTabsFeatures
        )
    }
}
