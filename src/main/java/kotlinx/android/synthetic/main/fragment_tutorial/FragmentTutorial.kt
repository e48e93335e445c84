// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_tutorial.
package kotlinx.android.synthetic.main.fragment_tutorial

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dradario.djit.views.tutorial.TutorialView
import dj.mixer.music.pro.sound.effects.R

/**
 * Reading any of these before onCreateView or after onDestroyView throws from view!!, and each
 * read repeats the findViewById search.
 */
val Fragment.btnTutorialCompleteClose: ImageView get() = view!!.findViewById<ImageView>(R.id.btnTutorialCompleteClose)!!
val Fragment.btnTutorialTryAgain: TextView get() = view!!.findViewById<TextView>(R.id.btnTutorialTryAgain)!!
val Fragment.tvLaunchTutorialSkip: TextView get() = view!!.findViewById<TextView>(R.id.tvLaunchTutorialSkip)!!
val Fragment.tvLaunchTutorialStart: TextView get() = view!!.findViewById<TextView>(R.id.tvLaunchTutorialStart)!!
/**
 * This one is typed as TutorialView, not TextView like the other getters whose names start with
 * tv; findViewById gives null if the id is missing, and the !! then throws.
 */
val Fragment.tvTutorial: TutorialView get() = view!!.findViewById<TutorialView>(R.id.tvTutorial)!!
val Fragment.vLaunchTutorial: FrameLayout get() = view!!.findViewById<FrameLayout>(R.id.vLaunchTutorial)!!
