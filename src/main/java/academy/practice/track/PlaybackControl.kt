/*
 * Contract to release playback and observe selected and locked states as w_2 values.
 */
package academy.practice.track

import x.a.w_2

interface PlaybackControl {
    fun release()
    
    fun observeSelected(): w_2<Boolean>
    
    fun observeLocked(): w_2<Boolean>
}
