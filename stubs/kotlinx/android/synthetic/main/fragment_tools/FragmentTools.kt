// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_tools.
package kotlinx.android.synthetic.main.fragment_tools

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import dj.mixer.music.pro.sound.effects.R

/**
 * A missing view or id throws here, while the plugin's cached accessors return null instead.
 */
val Fragment.btnCues: TextView get() = view!!.findViewById<TextView>(R.id.btnCues)!!
val Fragment.btnFx: TextView get() = view!!.findViewById<TextView>(R.id.btnFx)!!
val Fragment.btnLoop: TextView get() = view!!.findViewById<TextView>(R.id.btnLoop)!!
val Fragment.vCuesRight: View get() = view!!.findViewById<View>(R.id.vCuesRight)!!
val Fragment.vCuesTop: View get() = view!!.findViewById<View>(R.id.vCuesTop)!!
val Fragment.vFxLeft: View get() = view!!.findViewById<View>(R.id.vFxLeft)!!
val Fragment.vFxTop: View get() = view!!.findViewById<View>(R.id.vFxTop)!!
val Fragment.vLoopTop: View get() = view!!.findViewById<View>(R.id.vLoopTop)!!
