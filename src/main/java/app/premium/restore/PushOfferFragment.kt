/*
 * Shows the push offer dialog and connects it to a ProductPresenter obtained through the delegate
 * on bindings. The Android lifecycle sets the order. onAttach finds the Callback. onCreate binds
 * the presenter to a view consumer that feeds each ProductViewModel to PushOfferPriceUpdater, to
 * RestoreResultHandler for news and to the events stream. onViewCreated styles the views and wires
 * their listeners. onDestroyView cancels the arrow animation, and onDestroy disposes what onCreate
 * bound.
 */
package app.premium.restore

import org.kodein.di.TT
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.onboarding.ui.OnboardingDialogBase
import app.onboarding.ui.ProductEvent
import app.onboarding.ui.ProductPresenter
import app.premium.offer.AnalyticsScreen
import app.premium.offer.OfferPlacement
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R
import s.s.a.c
import u.q.j0.G

class PushOfferFragment : OnboardingDialogBase() {

    interface Callback {
        fun onClose()
    }

    override val layoutId = R.layout.fragment_push_offer

    /**
     * Kept so onDestroyView can cancel the animation that onViewCreated starts; it is null until
     * the first view is created.
     */
    private var arrowAnimator: ValueAnimator? = null

    // Resolved with the lifecycle, purchase source and placement of this screen as argument
    private val bindings: ProductPresenter by x.a.b0.b.a_2.e(this,
        TT(PushOfferStateRef()),
        TT(PushOfferViewModelRef()),
        null
    ) { Triple(lifecycle, AnalyticsScreen.PUSH_OFFER, OfferPlacement.PUSH_OFFER) }

    /**
     * Given to bindings.bind as its events source in onCreate.
     */
    @JvmField val events = c.create<ProductEvent>()

    @JvmField var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The search order is targetFragment, then parentFragment and each of its ancestors
        // nearest first, then this fragment's context, then the activity, and the first that
        // implements Callback is used. If none does, attach fails with IllegalStateException, so
        // callback is non-null after a normal return.
        this.callback = (targetFragment as? Callback
            ?: (generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is Callback
            } as Callback? ?: (this.context as? Callback) ?: (activity as? Callback)))
            ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings.bind(view = consumerWatcher { G(ProductIdentity, callback = PushOfferPriceUpdater(this@PushOfferFragment)) },
            news = RestoreResultHandler(this),
            events = events)
    }

    override fun onDestroy() {
        bindings.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        arrowAnimator?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<FrameLayout>(R.id.btnPushOffer).background = createButtonBackground()

        val tvPushOfferOff = requireView().findViewById<TextView>(R.id.tvPushOfferOff)
        val paint = tvPushOfferOff.paint
        // This is a horizontal gradient from x 0 to the text's current measured width. For text
        // 200 px wide, the four colors sit at 0, 50, 150 and 200 px, and CLAMP holds the edge
        // colors beyond that span.
        tvPushOfferOff.paint.shader = LinearGradient(0f,
            0f,
            paint.measureText(tvPushOfferOff.text, 0, tvPushOfferOff.text.length),
            0f,
            intArrayOf(t_2.m(requireContext(), R.color.specialOfferGradient1),
                t_2.m(requireContext(), R.color.specialOfferGradient2),
                t_2.m(requireContext(), R.color.specialOfferGradient3),
                t_2.m(requireContext(), R.color.specialOfferGradient4)),
            floatArrayOf(0f, 0.25f, 0.75f, 1f),
            Shader.TileMode.CLAMP)

        requireView().findViewById<FrameLayout>(R.id.btnPushOffer).setOnClickListener(PurchaseClickListener(this))
        requireView().findViewById<ImageView>(R.id.btnPushOfferClose).setOnClickListener(RetryClickListener(this))

        // The returned ValueAnimator is kept in arrowAnimator so onDestroyView can cancel it.
        arrowAnimator = t_2.s(requireView().findViewById<View>(R.id.ivPushOfferArrow)).apply { start() }
    }

}
