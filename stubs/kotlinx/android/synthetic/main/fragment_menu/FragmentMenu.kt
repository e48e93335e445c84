// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_menu.
package kotlinx.android.synthetic.main.fragment_menu

import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import dj.mixer.music.pro.sound.effects.R

/**
 * These getters keep no cache, and a missing view or id throws rather than giving null.
 */
val Fragment.ibMenuMore: ImageButton get() = view!!.findViewById<ImageButton>(R.id.ibMenuMore)!!
val Fragment.ibMenuProfile: ImageButton get() = view!!.findViewById<ImageButton>(R.id.ibMenuProfile)!!
val Fragment.tvMenuAcademy: TextView get() = view!!.findViewById<TextView>(R.id.tvMenuAcademy)!!
val Fragment.tvMenuBack: TextView get() = view!!.findViewById<TextView>(R.id.tvMenuBack)!!
val Fragment.tvMenuPremium: TextView get() = view!!.findViewById<TextView>(R.id.tvMenuPremium)!!
val Fragment.tvMenuTutorial: TextView get() = view!!.findViewById<TextView>(R.id.tvMenuTutorial)!!
