/*
 * Acts as an ObservableSource that hands each subscriber to anyActive, which combines the latest
 * state of all cue stores into one Boolean.
 */
package app.cues

import app.cues2.CueTab
import app.dj.cue.CueStore
import x.a.q
import x.a.t_2
import x.a.u_2

class CuesActiveSource(
        cuesTabsFeatures: Map<CueTab, CueStore>
) : io.reactivex.ObservableSource<Boolean> {
    /**
     * One Boolean built from every cue store through AnyStateHasValue.
     */
    val anyActive: q<Boolean> = q.combineLatest(
            cuesTabsFeatures.values,
            AnyStateHasValue.INSTANCE
    ) as q<Boolean>

    /**
     * No state is kept here; each subscriber goes straight to anyActive.
     */
    override fun subscribe(subscriber: u_2<in Boolean>) {
        anyActive.subscribe(subscriber)
    }
}
