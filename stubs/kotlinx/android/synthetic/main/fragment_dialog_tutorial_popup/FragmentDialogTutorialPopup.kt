// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_dialog_tutorial_popup.
package kotlinx.android.synthetic.main.fragment_dialog_tutorial_popup

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import dj.mixer.music.pro.sound.effects.R

val Fragment.btnStartTutorial: TextView get() = view!!.findViewById<TextView>(R.id.btnStartTutorial)!!
val Fragment.ivTutorialClose: ImageView get() = view!!.findViewById<ImageView>(R.id.ivTutorialClose)!!
