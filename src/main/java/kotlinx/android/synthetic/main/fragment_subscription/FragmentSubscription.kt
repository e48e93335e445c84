// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_subscription.
package kotlinx.android.synthetic.main.fragment_subscription

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dradario.djit.views.AnimatedPackCoversView
import dj.mixer.music.pro.sound.effects.R

/**
 * Each of these getters searches the fragment's view tree on every access and keeps no reference,
 * so it reflects the current view; view!! throws once the view is destroyed or before it is
 * created.
 */
val Fragment.apcvSubscription: AnimatedPackCoversView get() = view!!.findViewById<AnimatedPackCoversView>(R.id.apcvSubscription)!!
val Fragment.btnSubscriptionClose: ImageView get() = view!!.findViewById<ImageView>(R.id.btnSubscriptionClose)!!
val Fragment.btnSubscriptionContinue: TextView get() = view!!.findViewById<TextView>(R.id.btnSubscriptionContinue)!!
val Fragment.tvSubscriptionSecondaryText: TextView get() = view!!.findViewById<TextView>(R.id.tvSubscriptionSecondaryText)!!
val Fragment.tvSubscriptionSmallText: TextView get() = view!!.findViewById<TextView>(R.id.tvSubscriptionSmallText)!!
val Fragment.tvSubscriptionText: TextView get() = view!!.findViewById<TextView>(R.id.tvSubscriptionText)!!
/**
 * vSubscriptionContinue and btnSubscriptionContinue are separate ids, a FrameLayout and a
 * TextView; the !! throws if the layout lacks either.
 */
val Fragment.vSubscriptionContinue: FrameLayout get() = view!!.findViewById<FrameLayout>(R.id.vSubscriptionContinue)!!
