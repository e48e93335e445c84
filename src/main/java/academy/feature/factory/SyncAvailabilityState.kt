package academy.feature.factory

import app.cues2.CueTab
import app.dj.cue.CueStore
import app.fx.store.FxFeature
import app.loop.LoopFeature
import x.a.q
import x.a.t_2

// Combines the fx, loop and cue tab states into a single flag.
class SyncAvailabilityState(
    private val fxFeature: FxFeature,
    private val loopFeature: LoopFeature,
    private val cuesFeatures: Map<CueTab, CueStore>
) : io.reactivex.ObservableSource<Boolean> by q.combineLatest(
    fxFeature,
    loopFeature,
    CuesTabsState(cuesFeatures),
    ControlsVisibilityCombiner.INSTANCE
)
