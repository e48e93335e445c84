/*
 * Shows an unsubscribe offer dialog with a countdown timer, a pulsing purchase button and a price
 * line. The ProductPresenter is bound in onCreate and disposed in onDestroy. The timer ticks only
 * between onResume and onPause, and the pulse animator lives from onViewCreated to onDestroyView.
 * Attaching fails unless a Callback is found.
 */
package app.premium.family

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.onboarding.ui.OnboardingDialogBase
import app.onboarding.ui.ProductEvent
import app.onboarding.ui.ProductPresenter
import app.premium.offer.AnalyticsScreen
import app.premium.offer.OfferPlacement
import app.ui.tutorial.TimerCounterConsumer
import app.ui.tutorial.TimerErrorLogger
import app.ui.tutorial.TimerRemainingPredicate
import app.ui.tutorial.TimerTickConsumer
import app.onboarding.family.CallbackClickListener
import app.onboarding.family.PurchaseClickListener
import app.onboarding.family.PurchaseResultHandler
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_special_offer_unsubscribe.*
import org.kodein.di.generic.instance
import s.s.a.c
import u.q.j0.G

class UnsubscribeOfferFragment : OnboardingDialogBase() {

    override val layoutId = R.layout.fragment_special_offer_unsubscribe

    /**
     * The injector resolves this lazily, using the fragment's lifecycle and this screen's
     * analytics and placement values.
     */
    private val viewModel: ProductPresenter by instance(fArg = {
        Triple(lifecycle, AnalyticsScreen.UNSUBSCRIBE_OFFER, OfferPlacement.UNSUBSCRIBE_OFFER)
    })
    @JvmField val productEvents = c.create<ProductEvent>()
    private var timerAnimator: ValueAnimator? = null
    lateinit var callback: Callback

    /**
     * The gradient spans the measured width of the current text, so this must run after the text
     * is set. Later text changes keep the old gradient width.
     */
    fun TextView.applyGradientToText() {
        paint.shader = LinearGradient(0f, 0f, paint.measureText(text, 0, text.length), 0f,
                intArrayOf(t_2.m(requireContext(), R.color.tutorialOfferGradient1),
                        t_2.m(requireContext(), R.color.tutorialOfferGradient2)),
                floatArrayOf(0f, 1f), Shader.TileMode.CLAMP)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Nearest ancestor fragment that implements Callback
        var parent: Fragment? = parentFragment
        // Walks up the parent chain until it finds a Callback or runs out of parents.
        while (parent != null && parent !is Callback) {
            parent = parent.parentFragment
        }
        // The first match wins, checked in this order: target fragment, nearest Callback ancestor,
        // context, then activity.
        callback = targetFragment as? Callback ?: parent as? Callback
                ?: this.context as? Callback ?: activity as? Callback
                ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.bind(bindModel {
            G(IdentityMapper) { PriceTextUpdater(this@UnsubscribeOfferFragment)(it) }
        }, PurchaseResultHandler(this), productEvents)
    }

    override fun onDestroy() {
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The animator drives the purchase button, which is destroyed along with the view.
        timerAnimator?.cancel()
        timerAnimator = null
        super.onDestroyView()
    }

    override fun onPause() {
        val timerView = tmUnsubscribePushOfferTimer
        // Stops ticking while the fragment is paused. onResume then replaces the disposable with a
        // new subscription.
        if (!timerView.disposable.isDisposed) {
            timerView.disposable.dispose()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Ticks once per second until the timer's maximum is reached
        val timerView = tmUnsubscribePushOfferTimer
        // startWith(0) makes the first tick immediate. Because the counter consumer runs before
        // takeWhile, it also sees the tick that ends the stream. Ticks that cannot be delivered
        // are dropped, not queued.
        timerView.disposable = Flowable.interval(1L, TimeUnit.SECONDS)
                .startWith(0L)
                .doOnNext(TimerCounterConsumer(timerView))
                .takeWhile(TimerRemainingPredicate(timerView))
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TimerTickConsumer(timerView), TimerErrorLogger.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before onResume starts the ticking, so the limit is set before the first tick.
        tmUnsubscribePushOfferTimer.timerMaxValueMinutes = 2
        tvUnsubscribePushOfferOff.applyGradientToText()
        tvUnsubscribePushOfferText.applyGradientToText()
        btnUnsubscribePushOffer.setBackground(createButtonBackground())
        btnUnsubscribePushOffer.setOnClickListener(PurchaseClickListener(this))
        btnUnsubscribePushOfferClose.setOnClickListener(CallbackClickListener(this))
        // The returned animator is kept so that onDestroyView can cancel it.
        timerAnimator = pulseView(btnUnsubscribePushOffer)
        timerAnimator?.start()
    }

    interface Callback {
        fun onOfferClosed()
    }
}
