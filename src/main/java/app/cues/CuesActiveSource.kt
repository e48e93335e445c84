package app.cues

import app.cues2.CueTab
import app.dj.cue.CueStore
import x.a.q
import x.a.t_2
import x.a.u_2

class CuesActiveSource(
        cuesTabsFeatures: Map<CueTab, CueStore>
) : t_2<Boolean> {
    /**
     * One Boolean built from every cue store through AnyStateHasValue.
     */
    val anyActive: q<Boolean> = q.l(
            cuesTabsFeatures.values,
            AnyStateHasValue.INSTANCE
    )

    override fun b(subscriber: u_2<in Boolean>) {
        anyActive.b(subscriber)
    }
}
