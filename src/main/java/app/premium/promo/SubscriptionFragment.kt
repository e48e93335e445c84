/*
 * Shows a subscription offer dialog whose presenter depends on the AnalyticsScreen in its
 * arguments. It also depends on a Callback found among its host fragments, context or activity.
 * onAttach must set callback, and arguments must hold the source, before onCreate first reads
 * bindings. onCreate binds the presenter to a price watcher, a purchase result handler and
 * productEvents, and onDestroy disposes that binding. The view wires the continue and close
 * listeners, a pulsing continue button and the description text. The pulse and the rendering
 * thread are stopped in onDestroyView.
 */
package app.premium.promo

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import app.onboarding.ui.OnboardingDialogBase
import app.onboarding.ui.ProductEvent
import app.onboarding.ui.ProductPresenter
import app.premium.offer.OfferPlacement
import app.premium.offer.AnalyticsScreen
import app.onboarding.promo.CancelClickListener
import app.onboarding.promo.PurchaseClickListener
import app.onboarding.promo.PurchaseResultHandler
import app.premium.subscribe.SpecialOfferIdentity as ProductSelector
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_subscription.*
import org.kodein.di.generic.instance

class SubscriptionFragment : OnboardingDialogBase() {

    companion object {
        const val SOURCE_KEY = "SOURCE"
    }

    interface Callback {
        fun onSubscriptionResult(success: Boolean)
    }

    /**
     * Read on first use, so arguments must already hold an AnalyticsScreen under SOURCE_KEY, or this
     * throws.
     */
    private val source: AnalyticsScreen by lazy { requireArguments().getSerializable(SOURCE_KEY) as AnalyticsScreen }

    /**
     * Set in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    internal lateinit var callback: Callback
    /**
     * Created in onViewCreated and cancelled in onDestroyView, so it exists only while the view
     * does.
     */
    private lateinit var buttonPulseAnimator: ValueAnimator

    override val layoutId: Int
        get() = R.layout.fragment_subscription

    /**
     * Resolved lazily from a Kodein factory keyed by lifecycle, source and the default placement;
     * the first read also forces source, so arguments must already be set.
     */
    private val bindings: ProductPresenter by instance(fArg = {
        Triple(lifecycle, source, OfferPlacement.DEFAULT)
    })

    /**
     * Public field handed to the presenter in onCreate as the third bound stream.
     */
    @JvmField val productEvents = s.s.a.c.create<ProductEvent>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Target fragment first, then the parent chain, then the context and the activity
        val target: Callback? = if (targetFragment is Callback) {
            targetFragment as Callback
        } else {
            var parent = parentFragment
            // Climbs the ancestor fragments until one implements Callback; parent ends as null
            // when none does.
            while (parent != null && parent !is Callback) {
                parent = parent.parentFragment
            }
            // The nullable cast keeps a null parent from throwing, so the context and then the
            // activity are tried.
            parent as Callback? ?: when {
                this.context is Callback -> this.context as Callback
                activity is Callback -> activity as Callback
                else -> null
            }
        }
        // Attaching under a host without any Callback fails immediately rather than later on first
        // use.
        callback = target ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // callback is already set here because onAttach runs before onCreate; the watcher passes
        // ProductSelector's model to TrialPriceUpdater, which writes into this fragment's view.
        bindings.bind(
            consumerWatcher { watch(ProductSelector, callback = TrialPriceUpdater(this@SubscriptionFragment)) },
            PurchaseResultHandler(this),
            productEvents
        )
    }

    override fun onDestroy() {
        // Releases the binding made in onCreate before the base class tears down.
        bindings.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Both must stop before the views they drive are released.
        buttonPulseAnimator.cancel()
        apcvSubscription.animationThread.interrupt()
        super.onDestroyView()
    }

    override fun onPause() {
        apcvSubscription.resumeRendering()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        apcvSubscription.pauseRendering()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept in a field so onDestroyView can cancel the running pulse.
        buttonPulseAnimator = pulseView(vSubscriptionContinue).apply { start() }
        btnSubscriptionContinue.setOnClickListener(PurchaseClickListener(this))

        tvSubscriptionSecondaryText.setLinkText()

        btnSubscriptionClose.setOnClickListener(CancelClickListener(this))

        // Three string resources joined by newlines, so lines A, B and C show as three rows.
        val description = listOf(
            R.string.onboarding_text_4_line_1,
            R.string.onboarding_text_4_line_2,
            R.string.onboarding_text_4_line_3
        ).joinToString("\n") { requireContext().getString(it) }
        tvSubscriptionText.text = description
    }
}
