/*
 * Shows the special offer dialog backed by SpecialOfferBindings, resolved with only the fragment
 * lifecycle. onAttach finds the Callback. onCreate binds the presenter to a view consumer that
 * feeds each ProductViewModel to SpecialOfferPriceUpdater, to PurchaseResultHandler for news and
 * to the events stream. onViewCreated fills and styles the views. onDestroy disposes the bindings,
 * which also disposes the shown and clicked offer features.
 */
package app.premium.subscribe

import org.kodein.di.TT
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.onboarding.ui.OnboardingDialogBase
import app.onboarding.ui.ProductEvent
import app.onboarding.subscribe.CallbackClickListener
import app.onboarding.subscribe.PurchaseClickListener
import app.onboarding.subscribe.PurchaseResultHandler
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R
import s.s.a.c
import u.q.j0.G

class SpecialOfferFragment : OnboardingDialogBase() {

    interface Callback {
        fun onOfferDismissed()
    }

    override val layoutId = R.layout.fragment_special_offer

    // Resolved with the lifecycle of this fragment as argument
    private val bindings: SpecialOfferBindings by x.a.b0.b.a_2.e(this,
        TT(SpecialOfferLifecycleRef()),
        TT(SpecialOfferViewModelRef()),
        null
    ) { lifecycle }

    @JvmField val events = c.create<ProductEvent>()

    @JvmField var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The search order is targetFragment, then parentFragment and its ancestors nearest first,
        // then the context, then the activity. If none implements Callback, attach throws, so
        // callback is non-null afterwards.
        this.callback = (targetFragment as? Callback
            ?: (generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is Callback
            } as Callback? ?: (this.context as? Callback) ?: (activity as? Callback)))
            ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings.bind(view = consumerWatcher { G(SpecialOfferIdentity, callback = SpecialOfferPriceUpdater(this@SpecialOfferFragment)) },
            news = PurchaseResultHandler(this),
            events = events)
    }

    override fun onDestroy() {
        bindings.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.btnSpecialOffer).background = createButtonBackground()

        // format() with no arguments runs the text through String.format, so an escaped %% in the
        // resource shows as %. This must come before applyGradient, which measures this text.
        requireView().findViewById<TextView>(R.id.tvSpecialOfferOff).text = getString(R.string.special_offer_off).format()

        applyGradient(requireView().findViewById<TextView>(R.id.tvSpecialOfferOff))
        applyGradient(requireView().findViewById<TextView>(R.id.tvSpecialOfferText))

        requireView().findViewById<TextView>(R.id.btnSpecialOffer).setOnClickListener(PurchaseClickListener(this))

        requireView().findViewById<ImageView>(R.id.btnSpecialOfferClose).setOnClickListener(CallbackClickListener(this))
    }

    /**
     * Gives the text a horizontal gradient across its current measured width, with the four colors
     * at 0, 25, 75 and 100 percent. For text 120 px wide, they fall at 0, 30, 90 and 120 px, and
     * CLAMP repeats the edge colors past that span.
     */
    private fun applyGradient(tvPrice: TextView) {
        val paint = tvPrice.paint
        tvPrice.paint.shader = LinearGradient(0f,
            0f,
            paint.measureText(tvPrice.text, 0, tvPrice.text.length),
            0f,
            intArrayOf(t_2.m(requireContext(), R.color.specialOfferGradient1),
                t_2.m(requireContext(), R.color.specialOfferGradient2),
                t_2.m(requireContext(), R.color.specialOfferGradient3),
                t_2.m(requireContext(), R.color.specialOfferGradient4)),
            floatArrayOf(0f, 0.25f, 0.75f, 1f),
            Shader.TileMode.CLAMP)
    }

}
