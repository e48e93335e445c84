package app.onboarding.ui

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.academy.practice.BaseFragment
import app.audio2.SoundPlayer
import app.beltera.ReaskPopupModel
import app.onboarding2.OnboardingEvent
import app.onboarding2.OnboardingPresenter
import app.onboarding2.ToggleListener
import app.premium.offer.AnalyticsScreen
import app.ui.StyledClickableSpan
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.facebook.login.t_2
import com.jakewharton.rxrelay2.PublishRelay
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.functions.Consumer
import org.kodein.di.generic.instance

/**
 * Base of the onboarding screens (video pages and interactive pages): binds the onboarding presenter, keeps the
 * page and the price text, and on skip shows the re-ask popup inside the subclass's dialog container. The host
 * (a ToggleListener) is told how the onboarding ended.
 */
abstract class OnboardingCloseDialogFragment : BaseFragment() {

    /** What the user does on the screen; the presenter reads it. */
    @JvmField
    val eventSubject: PublishRelay<OnboardingEvent> = PublishRelay.create()

    /** The host; found on attach. */
    @JvmField
    var onboardingCallback: ToggleListener? = null

    /** The page shown, kept across view re-creation. */
    @JvmField
    var currentPageIndex = 0

    /** The pager position saved when the view is destroyed. */
    @JvmField
    var retryCount = 0

    /** The product text of the last page, once the product is loaded. */
    @JvmField
    var resultLabel: String? = null

    /** The product text of the re-ask popup, once its product is loaded. */
    private var reaskLabel: String? = null

    /** The re-ask popup's fade-in; it ends with the view, whose container it animates. */
    private var closeDialogAnimator: ValueAnimator? = null

    /** The host, as the purchase result calls it; set on attach. */
    fun getOnboardingCallback(): ToggleListener = onboardingCallback!!

    val soundPlayer: SoundPlayer by instance()

    val bindings: OnboardingPresenter by instance(fArg = {
        Pair(Binder(CreateDestroyBinderLifecycle(lifecycle)), Binder(StartStopBinderLifecycle(lifecycle)))
    })

    abstract fun formatProductTitle(productViewModel: ProductViewModel): String

    abstract fun getDialogContainer(): FrameLayout

    /** Called when the product text is ready to be shown. */
    abstract fun onDialogReady()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Target fragment first, then the nearest ancestor, the context and the activity.
        onboardingCallback = targetFragment as? ToggleListener
            ?: generateSequence(parentFragment, Fragment::getParentFragment).firstOrNull { it is ToggleListener } as ToggleListener?
                ?: context as? ToggleListener
                ?: activity as? ToggleListener
                ?: error("Can't find ToggleListener in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound once per fragment; subclasses destroy the bindings in onDestroy.
        bindings.bind(
            Consumer<ProductViewModel> { model ->
                resultLabel = formatProductTitle(model)
                if (view != null) onDialogReady()
            },
            Consumer<ProductViewModel> { model -> reaskLabel = formatProductTitle(model) },
            PurchaseStateConsumer(this),
            eventSubject
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDialogContainer().visibility = View.GONE
    }

    override fun onDestroyView() {
        closeDialogAnimator?.cancel()
        super.onDestroyView()
    }

    /**
     * On skip: with the re-ask popup enabled, it fades in over the screen; otherwise the onboarding is dismissed.
     */
    fun showCloseDialog() {
        val reaskModel = arguments?.getSerializable("KEY_REASK_POPUP_MODEL") as ReaskPopupModel?
        if (reaskModel?.enabled != true) {
            eventSubject.accept(OnboardingEvent.OnDismissed)
            return
        }
        val container = getDialogContainer()
        container.removeAllViews()
        val dialog = buildCloseDialog()
        container.addView(dialog)
        container.visibility = View.VISIBLE
        eventSubject.accept(OnboardingEvent.OnProductShown(AnalyticsScreen.REASK_POPUP))
        closeDialogAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300L
            addUpdateListener(ScaleFadeUpdateListener(this, this@OnboardingCloseDialogFragment, dialog))
            start()
        }
    }

    private fun buildCloseDialog(): ConstraintLayout {
        val context = requireContext()
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundResource(R.drawable.bg_login_button_selector)
        }
        column.addView(TextView(context).apply {
            text = reaskLabel ?: resultLabel.orEmpty()
            gravity = Gravity.CENTER
        })
        column.addView(TextView(context).apply {
            text = getString(R.string.special_offer_button)
            gravity = Gravity.CENTER
            setOnClickListener(ReaskClickListener(this@OnboardingCloseDialogFragment))
        })
        column.addView(TextView(context).apply {
            text = getString(R.string.onboarding_skip)
            gravity = Gravity.CENTER
            setOnClickListener(ConfirmClickListener(this@OnboardingCloseDialogFragment))
        })
        return ConstraintLayout(context).apply {
            addView(column, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Maps an animation fraction to a scale that grows from 1 - bound to 1.
     */
    fun mirrorAroundBound(value: Float, bound: Float): Float = 1f - bound * (1f - value)

    /**
     * The terms and privacy links; each opens its page in the browser.
     */
    fun buildPrivacyLinkText(): SpannableStringBuilder {
        val terms = getString(R.string.terms_of_use_single_word)
        val privacy = getString(R.string.privacy_settings_single_word)
        val builder = SpannableStringBuilder(terms).append("  |  ").append(privacy)
        builder.setSpan(StyledClickableSpan({ openUrl(R.string.terms_url) }), 0, terms.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(StyledClickableSpan({ openUrl(R.string.privacy_url) }), builder.length - privacy.length,
            builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /**
     * A repeating scale pulse of the view, not started.
     */
    fun buttonPulseAnimatorFor(view: View): ValueAnimator =
        ValueAnimator.ofFloat(1f, 1.06f).apply {
            duration = 700L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener {
                val scale = it.animatedValue as Float
                view.scaleX = scale
                view.scaleY = scale
            }
        }

    private fun openUrl(urlRes: Int) {
        val context = requireContext()
        t_2.m0(this, t_2.r(context, context.getString(urlRes)))
    }
}
