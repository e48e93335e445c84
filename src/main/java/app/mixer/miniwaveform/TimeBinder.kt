/*
 * Shows a time value in tvTime. The value -1 clears the text, and any other value is shown as the
 * result of w with the fragment's time format.
 */
package app.mixer.miniwaveform

import android.widget.TextView
import dj.mixer.music.pro.sound.effects.R

class TimeBinder(
    private val owner: MiniWaveformFragment
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        owner.view?.findViewById<TextView>(R.id.tvTime)!!.text =
            if (value != -1L) com.facebook.login.t_2.w(owner.timeFormat.value, value)
            else null
    }
}
