/*
 * Shows the current loop size on the eight size buttons. Only the button equal to the given size
 * is selected and the other seven are cleared. For example, SIZE_1_4 selects btnLoop1_4 alone.
 * Null clears all eight.
 */
package app.loop.auto

import android.widget.TextView
import app.loop.LoopSize
import dj.mixer.music.pro.sound.effects.R

class LoopSizeButtonsUpdater(private val fragment: LoopAutoFragment) : (LoopSize?) -> Unit {
    override fun invoke(p1: LoopSize?) {
        // fragment.view!! throws when the fragment has no view, so this may only run while the
        // view exists.
        fragment.view!!.findViewById<TextView>(R.id.btnLoop1_16).isSelected = p1 == LoopSize.SIZE_1_16
        fragment.view!!.findViewById<TextView>(R.id.btnLoop1_8).isSelected = p1 == LoopSize.SIZE_1_8
        fragment.view!!.findViewById<TextView>(R.id.btnLoop1_4).isSelected = p1 == LoopSize.SIZE_1_4
        fragment.view!!.findViewById<TextView>(R.id.btnLoop1_2).isSelected = p1 == LoopSize.SIZE_1_2
        fragment.view!!.findViewById<TextView>(R.id.btnLoop1).isSelected = p1 == LoopSize.SIZE_1
        fragment.view!!.findViewById<TextView>(R.id.btnLoop2).isSelected = p1 == LoopSize.SIZE_2
        fragment.view!!.findViewById<TextView>(R.id.btnLoop4).isSelected = p1 == LoopSize.SIZE_4
        fragment.view!!.findViewById<TextView>(R.id.btnLoop8).isSelected = p1 == LoopSize.SIZE_8
    }
}
