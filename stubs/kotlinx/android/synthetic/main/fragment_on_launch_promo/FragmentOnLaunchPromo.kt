// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_on_launch_promo.
package kotlinx.android.synthetic.main.fragment_on_launch_promo

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import dj.mixer.music.pro.sound.effects.R

val Fragment.btnOnLaunch: TextView get() = view!!.findViewById<TextView>(R.id.btnOnLaunch)!!
val Fragment.btnOnLaunchClose: ImageView get() = view!!.findViewById<ImageView>(R.id.btnOnLaunchClose)!!
val Fragment.tvOnLaunchPrice: TextView get() = view!!.findViewById<TextView>(R.id.tvOnLaunchPrice)!!
