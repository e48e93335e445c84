// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_equalizer_a.
package kotlinx.android.synthetic.main.fragment_equalizer_a

import android.view.View
import androidx.fragment.app.Fragment
import com.dradario.djit.views.seekbar.EqProgressBar
import dj.mixer.music.pro.sound.effects.R

val Fragment.epbPeak: EqProgressBar get() = view!!.findViewById<EqProgressBar>(R.id.epbPeak)!!
val Fragment.vFilter: View get() = view!!.findViewById<View>(R.id.vFilter)!!
val Fragment.vHigh: View get() = view!!.findViewById<View>(R.id.vHigh)!!
val Fragment.vLow: View get() = view!!.findViewById<View>(R.id.vLow)!!
val Fragment.vMid: View get() = view!!.findViewById<View>(R.id.vMid)!!
