// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_loop_manual.
package kotlinx.android.synthetic.main.fragment_loop_manual

import android.widget.TextView
import androidx.fragment.app.Fragment
import dj.mixer.music.pro.sound.effects.R

val Fragment.btnDecSize: TextView get() = view!!.findViewById<TextView>(R.id.btnDecSize)!!
val Fragment.btnExit: TextView get() = view!!.findViewById<TextView>(R.id.btnExit)!!
val Fragment.btnIn: TextView get() = view!!.findViewById<TextView>(R.id.btnIn)!!
val Fragment.btnIncSize: TextView get() = view!!.findViewById<TextView>(R.id.btnIncSize)!!
val Fragment.btnOut: TextView get() = view!!.findViewById<TextView>(R.id.btnOut)!!
val Fragment.tvSize: TextView get() = view!!.findViewById<TextView>(R.id.tvSize)!!
