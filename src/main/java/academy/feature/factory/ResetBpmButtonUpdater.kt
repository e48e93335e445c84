package academy.feature.factory

import android.widget.LinearLayout
import android.widget.TextView
import dj.mixer.music.pro.sound.effects.R

// While a reset is possible the label reads "reset", otherwise it shows "BPM" in caps.
class ResetBpmButtonUpdater(private val fragment: BpmFragment):(Boolean)->Unit by {
    /**
     * Call only while the fragment has a view: the !! throws NullPointerException when view is
     * null, as before onCreateView.
     */
    fragment.view?.findViewById<LinearLayout>(R.id.btnBpmReset)!!.isEnabled = it
    fragment.view?.findViewById<TextView>(R.id.tvBpmReset)!!.setText(if (it) R.string.reset else R.string.bpm)
    fragment.view?.findViewById<TextView>(R.id.tvBpmReset)!!.isEnabled = it
    fragment.view?.findViewById<TextView>(R.id.tvBpmReset)!!.isAllCaps = !it
    Unit
}
