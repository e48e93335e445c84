// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_fx_gate.
package kotlinx.android.synthetic.main.fragment_fx_gate

import androidx.fragment.app.Fragment
import com.dradario.djit.views.effect.ZonesEffectView
import dj.mixer.music.pro.sound.effects.R

internal val Fragment.zefGateView: ZonesEffectView get() = view!!.findViewById<ZonesEffectView>(R.id.zefGateView)!!
