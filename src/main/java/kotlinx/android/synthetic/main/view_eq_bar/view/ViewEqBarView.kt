// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout view_eq_bar.
package kotlinx.android.synthetic.main.view_eq_bar.view

import android.view.View
import android.widget.TextView
import com.dradario.djit.views.seekbar.EqSeekBar
import dj.mixer.music.pro.sound.effects.R

val View.esbBar: EqSeekBar get() = findViewById<EqSeekBar>(R.id.esbBar)!!
val View.tvBarTitle: TextView get() = findViewById<TextView>(R.id.tvBarTitle)!!
