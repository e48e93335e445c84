// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_cues.
package kotlinx.android.synthetic.main.fragment_cues

import android.widget.TextView
import androidx.fragment.app.Fragment
import dj.mixer.music.pro.sound.effects.R

/**
 * These throw when there is no view or matching id, where the plugin's cached accessors return
 * null.
 */
val Fragment.btnCueA: TextView get() = view!!.findViewById<TextView>(R.id.btnCueA)!!
val Fragment.btnCueB: TextView get() = view!!.findViewById<TextView>(R.id.btnCueB)!!
val Fragment.btnCueC: TextView get() = view!!.findViewById<TextView>(R.id.btnCueC)!!
val Fragment.btnCueD: TextView get() = view!!.findViewById<TextView>(R.id.btnCueD)!!
val Fragment.btnCueE: TextView get() = view!!.findViewById<TextView>(R.id.btnCueE)!!
val Fragment.btnCueF: TextView get() = view!!.findViewById<TextView>(R.id.btnCueF)!!
val Fragment.btnCueG: TextView get() = view!!.findViewById<TextView>(R.id.btnCueG)!!
val Fragment.btnCueH: TextView get() = view!!.findViewById<TextView>(R.id.btnCueH)!!
val Fragment.btnCuesClear: TextView get() = view!!.findViewById<TextView>(R.id.btnCuesClear)!!
