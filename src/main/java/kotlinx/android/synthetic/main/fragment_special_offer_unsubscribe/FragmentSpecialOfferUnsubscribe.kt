// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_special_offer_unsubscribe.
package kotlinx.android.synthetic.main.fragment_special_offer_unsubscribe

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dradario.djit.views.tutorial.TimerView
import dj.mixer.music.pro.sound.effects.R

/**
 * Every read calls findViewById afresh, so callers that touch a view often may keep it in a local;
 * view!! fails when the fragment's view is gone.
 */
val Fragment.btnUnsubscribePushOffer: TextView get() = view!!.findViewById<TextView>(R.id.btnUnsubscribePushOffer)!!
val Fragment.btnUnsubscribePushOfferClose: ImageView get() = view!!.findViewById<ImageView>(R.id.btnUnsubscribePushOfferClose)!!
/**
 * A layout without this id yields null from findViewById, and the final !! then throws instead of
 * returning null.
 */
val Fragment.tmUnsubscribePushOfferTimer: TimerView get() = view!!.findViewById<TimerView>(R.id.tmUnsubscribePushOfferTimer)!!
val Fragment.tvUnsubscribePushOfferOff: TextView get() = view!!.findViewById<TextView>(R.id.tvUnsubscribePushOfferOff)!!
val Fragment.tvUnsubscribePushOfferText: TextView get() = view!!.findViewById<TextView>(R.id.tvUnsubscribePushOfferText)!!
