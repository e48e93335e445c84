// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_fx_phaser.
package kotlinx.android.synthetic.main.fragment_fx_phaser

import androidx.fragment.app.Fragment
import com.dradario.djit.views.effect.GridEffectView
import dj.mixer.music.pro.sound.effects.R

internal val Fragment.gefPhaserView: GridEffectView get() = view!!.findViewById<GridEffectView>(R.id.gefPhaserView)!!
