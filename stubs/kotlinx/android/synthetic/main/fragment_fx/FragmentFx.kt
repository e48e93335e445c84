// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_fx.
package kotlinx.android.synthetic.main.fragment_fx

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import dj.mixer.music.pro.sound.effects.R

val Fragment.btnEffectsList: TextView get() = view!!.findViewById<TextView>(R.id.btnEffectsList)!!
val Fragment.btnFxUnlockEffects: TextView get() = view!!.findViewById<TextView>(R.id.btnFxUnlockEffects)!!
val Fragment.btnLockEffect: ImageView get() = view!!.findViewById<ImageView>(R.id.btnLockEffect)!!
val Fragment.rvEffectsList: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rvEffectsList)!!
