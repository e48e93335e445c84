package app.onboarding.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.academy.practice.BaseFragment
import app.ui.StyledClickableSpan
import com.badoo.mvicore.ModelWatcher
import com.facebook.login.t_2
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.functions.Consumer

/**
 * Base of the full-screen offer and paywall fragments: Kodein and the layout come from BaseFragment; this adds
 * the shared button background, the pulse of the buy button and the terms and privacy links.
 */
abstract class OnboardingDialogBase : BaseFragment() {

    /**
     * A shadowed rounded layer under the login button selector; each call builds a new drawable.
     */
    @SuppressLint("RestrictedApi")
    fun createButtonBackground(): Drawable {
        val shadow = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setAllCornerSizes(resources.getDimension(R.dimen._12sdp))
                .build()
        ).apply {
            setElevation(100f)
            setShadowVerticalOffset(0)
            setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
            setShadowColor(t_2.m(requireContext(), R.color.onLaunchShadow))
        }
        val background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_login_button_selector)
        return LayerDrawable(arrayOf(shadow, background))
    }

    /**
     * A repeating scale pulse of the view, not started; the caller starts it and cancels it with the view.
     */
    fun pulseView(view: View): ValueAnimator =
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

    /**
     * A model watcher built by init, released with the view like every bindModel subscription.
     */
    fun <Model> consumerWatcher(init: ModelWatcher.Builder<Model>.() -> Unit): Consumer<Model> = bindModel(init)

    @JvmName("setLinkTextOf")
    fun setLinkText(textView: TextView) = textView.setLinkText()

    /**
     * Shows the terms and privacy links; each opens its page in the browser.
     */
    fun TextView.setLinkText() {
        val terms = getString(R.string.terms_of_use_single_word)
        val privacy = getString(R.string.privacy_settings_single_word)
        val builder = SpannableStringBuilder(terms).append("  |  ").append(privacy)
        builder.setSpan(StyledClickableSpan({ openUrl(R.string.terms_url) }), 0, terms.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(StyledClickableSpan({ openUrl(R.string.privacy_url) }), builder.length - privacy.length,
            builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = builder
        isClickable = true
        // ClickableSpans get taps only through a LinkMovementMethod.
        movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openUrl(urlRes: Int) {
        val context = requireContext()
        t_2.m0(this, t_2.r(context, context.getString(urlRes)))
    }
}
