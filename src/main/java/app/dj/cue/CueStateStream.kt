/*
 * Turns openFileFeature's opened flag into SetCanCue wishes, passing each change of the flag only
 * once.
 */
package app.dj.cue

import app.player.event.PlayerEventSource as OpenFileFeature
import x.a.q
import x.a.t_2
import x.a.u_2

class CueStateStream(openFileFeature: OpenFileFeature)
    : io.reactivex.ObservableSource<CueWish> {
    /**
     * Example: opened false, false, true yields SetCanCue(false), then SetCanCue(true).
     */
    private val states: q<CueWish> = q.wrap(openFileFeature)
        .map { it.opened }
        .distinctUntilChanged()
        .map { CueWish.SetCanCue(it) }

    /**
     * Observers get SetCanCue wishes built from openFileFeature's opened flag.
     */
    override fun subscribe(observer: u_2<in CueWish>) {
        states.subscribe(observer)
    }
}
