/*
 * Exposes a Boolean observable source by delegating to q.combineLatest over the map's CueStore
 * values with AnyTrackLoadedMapper.INSTANCE; the map's keys are not used.
 */
package academy.feature.factory

import app.cues2.CueTab
import app.dj.cue.CueStore
import x.a.q
import x.a.t_2

class CuesTabsState(cuesTabsFeatures: Map<CueTab, CueStore>) : io.reactivex.ObservableSource<Boolean> by q.combineLatest(
    cuesTabsFeatures.values,
    AnyTrackLoadedMapper.INSTANCE)
