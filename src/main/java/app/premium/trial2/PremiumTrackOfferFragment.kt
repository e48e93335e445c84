/*
 * Shows a premium-track offer dialog and reports its outcome through Callback. The
 * ProductPresenter is delegated to e with the two keys declared at the bottom and a Triple of
 * lifecycle, screen and placement. It is bound in onCreate and disposed in onDestroy. Its model
 * updates fill the price text, while results go through PurchaseResultHandler and productEvents is
 * also handed to bind. The pulse animator and the apcvSubscription rendering follow the view
 * lifecycle: they start in onViewCreated and onResume and stop in onPause and onDestroyView.
 */
package app.premium.trial2

import org.kodein.di.TT
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import app.premium.offer.AnalyticsScreen
import app.premium.offer.OfferPlacement
import app.onboarding.ui.OnboardingDialogBase
import app.onboarding.ui.ProductEvent
import app.onboarding.ui.ProductPresenter
import app.onboarding.trial2.PurchaseClickListener
import app.onboarding.trial2.PurchaseResultHandler
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_subscription.*
import r.a.a.i0
import s.s.a.c
import u.q.h
import u.q.j0.G
import x.a.b0.b.e

class PremiumTrackOfferFragment : OnboardingDialogBase() {

    lateinit var callback: Callback
    private lateinit var buttonPulseAnimator: ValueAnimator

    override val layoutId: Int = R.layout.fragment_subscription

    private val bindings: ProductPresenter by e(
        TT(PremiumTrackStateKey()),
        TT(PremiumTrackViewModelKey()),
        null
    ) {
        Triple(
            lifecycle,
            AnalyticsScreen.PREMIUM_TRACK,
            OfferPlacement.PREMIUM_TRACK_OFFER
        )
    }

    @JvmField val productEvents = c.create<ProductEvent>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Target fragment first, then the parent chain, then the context and the activity
        val callback =
            targetFragment as? Callback
                ?: run {
                    var parent = parentFragment
                    // Walks up the parent fragments until one implements Callback or the chain
                    // ends at null.
                    while (parent != null && parent !is Callback) {
                        parent = parent.parentFragment
                    }
                    parent as? Callback
                        ?: this.context as? Callback
                        ?: activity as? Callback
                }

        // Attaching fails with IllegalStateException when no source implements Callback. Because
        // onAttach runs before onViewCreated, callback is set before the close button can use it.
        this.callback = callback
            ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings.bind(
            consumerWatcher {
                // The model is passed through ProductIdentityMapper, which returns it unchanged.
                G(ProductIdentityMapper) { model ->
                    tvSubscriptionSmallText.text = buildString(2) {
                        append(
                            getString(
                                R.string.onboarding_trial_4,
                                model.freeTrialPeriodDays
                            )
                        )
                        append('\n')
                        append(
                            getString(
                                R.string.onboarding_price_4,
                                model.subscriptionPrice
                            )
                        )
                    }
                }
            },
            PurchaseResultHandler(this),
            productEvents
        )
    }

    override fun onDestroy() {
        bindings.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // buttonPulseAnimator is lateinit and assigned in onViewCreated, so this cancel relies on
        // the view having been created first.
        buttonPulseAnimator.cancel()
        apcvSubscription.animationThread.interrupt()
        super.onDestroyView()
    }

    override fun onPause() {
        // Rendering pauses here and resumes in onResume, so apcvSubscription draws only while the
        // fragment is resumed.
        apcvSubscription.pauseRendering()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        apcvSubscription.resumeRendering()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buttonPulseAnimator = pulseView(vSubscriptionContinue).apply { start() }

        btnSubscriptionContinue.setOnClickListener(PurchaseClickListener(this))

        setLinkText(tvSubscriptionSecondaryText)

        // Closing the offer reports false to the callback.
        btnSubscriptionClose.setOnClickListener { callback.onOfferResult(false) }
        // Joins the three body lines with newlines, each string looked up through requireContext.
        tvSubscriptionText.text = listOf(
            R.string.onboarding_text_4_line_1,
            R.string.onboarding_text_4_line_2,
            R.string.onboarding_text_4_line_3
        ).joinToString(separator = "\n") { resId -> requireContext().getString(resId) }

    }

    /**
     * Keys for the delegated lookup: the Triple is the argument and ProductPresenter the
     * result.
     */
    private class PremiumTrackStateKey : i0<Triple<h, AnalyticsScreen, OfferPlacement>>()

    private class PremiumTrackViewModelKey : i0<ProductPresenter>()

    interface Callback {
        fun onOfferResult(result: Boolean)
    }
}
