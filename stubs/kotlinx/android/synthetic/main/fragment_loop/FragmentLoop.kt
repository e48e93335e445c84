// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_loop.
package kotlinx.android.synthetic.main.fragment_loop

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import dj.mixer.music.pro.sound.effects.R

val Fragment.tlLoop: TabLayout get() = view!!.findViewById<TabLayout>(R.id.tlLoop)!!
