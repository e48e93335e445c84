/*
 * Runs an eight-page interactive onboarding inside a pager that the user cannot swipe, with a page
 * image, a progress bar, a continue button and skip, terms and privacy links. onCreate loads the
 * optional sound and builds the page list. onViewCreated hands that list to the fragment-held
 * adapter, restores the current page and wires the controls. Once the close dialog is ready,
 * onDialogReady writes the price text into the purchase page. The sound player is set up in
 * onCreate and disposed in onDestroy under the same arguments flag, while the pulse animator and
 * the adapter's link to the pager are released in onDestroyView.
 */
package app.onboarding.interactive

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageSwitcher
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.onboarding.interactive2.OnboardingPage
import app.onboarding.interactive2.PageAdapter
import app.onboarding.ui.OnboardingCloseDialogFragment
import app.onboarding.ui.ProductViewModel
import app.onboarding2.OnboardingEvent
import app.audio2.SoundPlayer
import app.ui.StyledClickableSpan
import com.jakewharton.rxrelay2.PublishRelay
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R
import s.o.b.e.v.g
import s.o.b.e.v.j

class InteractiveOnboardingFragment : OnboardingCloseDialogFragment() {

    companion object {
        /** The page the onboarding opens on. */
        const val START_INDEX = 0
    }

    /** What the user does on the screen, as the continue button sends it; the base's relay. */
    @JvmField
    val eventRelay: PublishRelay<OnboardingEvent> = eventSubject

    /** The pulse of the continue button once the purchase page is shown; cancelled with the view. */
    private var purchasePulse: ValueAnimator? = null

    /** The onboarding's sound player, as the continue button calls it. */
    fun getSoundPlayer2(): SoundPlayer = soundPlayer

    /**
     * The last page with its product is on screen: the continue button, now the subscribe button, pulses.
     */
    fun onPurchasePageShown() {
        // Any earlier pulse is stopped first, so repeated calls never leave two animators driving
        // the same button.
        purchasePulse?.cancel()
        purchasePulse = buttonPulseAnimatorFor(requireView().findViewById(R.id.tvInteractiveObContinue)).also {
            it.start()
        }
    }

    override fun onDestroyView() {
        // Cleared while the view still exists, so requireView below does not throw and no
        // animation outlives its target.
        purchasePulse?.cancel()
        purchasePulse = null
        // The adapter is a fragment field and outlives the view, so unhooking it here lets the
        // next onViewCreated attach it to a new pager.
        requireView().findViewById<ViewPager2>(R.id.vpInteractiveObViewPager).adapter = null
        super.onDestroyView()
    }

    override val layoutId: Int
        get() = R.layout.fragment_onboarding_interactive

    override fun formatProductTitle(productViewModel: ProductViewModel): String {
        // The two arguments must match the order of the placeholders in the string resource: trial
        // days first, then price.
        return getString(
            R.string.interactive_ob_page_8_text_3,
            productViewModel.freeTrialPeriodDays,
            productViewModel.subscriptionPrice
        )
    }

    override fun getDialogContainer(): FrameLayout {
        return requireView().findViewById(R.id.vInteractiveObCloseDialog)
    }

    // Re-enables the continue button with a fresh background
    val pagesAdapter = PageAdapter {
        // This runs through requireView, so the adapter must only call the lambda while the view
        // exists, or it throws.
        requireView().findViewById<TextView>(R.id.tvInteractiveObContinue).background =
            createButtonBackground()
        requireView().findViewById<TextView>(R.id.tvInteractiveObContinue).isEnabled = true
    }
    lateinit var interactiveObPages: List<OnboardingPage>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the fragment arguments, which are already set before onCreate, so the sound can be
        // prepared before the base class runs.
        if (isSoundEnabled) {
            soundPlayer.apply {
                setMaxStreams(5)
                load("djit_ob.wav")
            }
        }
        super.onCreate(savedInstanceState)
        // The list order is the page order, so index 0 is the opening page and the last entry is
        // the purchase page. Its text3 starts out as the raw format resource until onDialogReady
        // replaces it.
        interactiveObPages = listOf(
            OnboardingPage.ThreeLineTextPage(
                title = getString(R.string.interactive_ob_page_1_title_1) + "\n" + getString(R.string.interactive_ob_page_1_title_2),
                indicatorShown = true,
                text1 = getString(R.string.interactive_ob_page_1_text_1),
                text2 = getString(R.string.interactive_ob_page_1_text_2),
                text3 = getString(R.string.interactive_ob_page_1_text_3),
                imageRes = R.drawable.ic_interactive_ob_page_1
            ),
            OnboardingPage.SingleChoicePage(
                heading = getString(R.string.interactive_ob_page_2_title),
                firstLine = getString(R.string.interactive_ob_page_2_text_1),
                secondLine = getString(R.string.interactive_ob_page_2_text_2),
                thirdLine = getString(R.string.interactive_ob_page_2_text_3),
                imageRes = R.drawable.ic_interactive_ob_page_2
            ),
            OnboardingPage.MultiChoicePage(
                heading = getString(R.string.interactive_ob_page_3_title),
                options = listOf(
                    getString(R.string.interactive_ob_page_3_option_1),
                    getString(R.string.interactive_ob_page_3_option_2),
                    getString(R.string.interactive_ob_page_3_option_3),
                    getString(R.string.interactive_ob_page_3_option_4),
                    getString(R.string.interactive_ob_page_3_option_5),
                    getString(R.string.interactive_ob_page_3_option_6),
                    getString(R.string.interactive_ob_page_3_option_7),
                ),
                imageRes = R.drawable.ic_interactive_ob_page_3
            ),
            OnboardingPage.MultiChoicePage(
                heading = getString(R.string.interactive_ob_page_4_title),
                options = listOf(
                    getString(R.string.interactive_ob_page_4_option_2),
                    getString(R.string.interactive_ob_page_4_option_5),
                    getString(R.string.interactive_ob_page_4_option_6),
                    getString(R.string.interactive_ob_page_4_option_7),
                    getString(R.string.interactive_ob_page_4_option_1),
                    getString(R.string.interactive_ob_page_4_option_8),
                    getString(R.string.interactive_ob_page_4_option_9),
                    getString(R.string.interactive_ob_page_4_option_4),
                    getString(R.string.interactive_ob_page_4_option_3),
                ),
                imageRes = R.drawable.ic_interactive_ob_page_4
            ),
            OnboardingPage.SingleChoicePage(
                heading = getString(R.string.interactive_ob_page_5_title),
                firstLine = getString(R.string.interactive_ob_page_5_option_1),
                secondLine = getString(R.string.interactive_ob_page_5_option_2),
                thirdLine = getString(R.string.interactive_ob_page_5_option_3),
                imageRes = R.drawable.ic_interactive_ob_page_5
            ),
            OnboardingPage.PreparationPage(
                heading = getString(R.string.interactive_ob_page_6_title),
                imageRes = R.drawable.ic_interactive_ob_page_6
            ),
            OnboardingPage.ThreeLineTextPage(
                title = getString(R.string.interactive_ob_page_7_title_1) + "\n" + getString(R.string.interactive_ob_page_7_title_2),
                bottomTextShown = true,
                text1 = getString(R.string.interactive_ob_page_7_text_1),
                text2 = getString(R.string.interactive_ob_page_7_text_2),
                text3 = getString(R.string.interactive_ob_page_7_text_3),
                imageRes = R.drawable.ic_interactive_ob_page_7
            ),
            OnboardingPage.ThreeLineTextPage(
                title = getString(R.string.interactive_ob_page_8_title),
                purchaseScreen = true,
                text1 = getString(R.string.interactive_ob_page_8_text_1),
                text2 = getString(R.string.interactive_ob_page_8_text_2),
                text3 = getString(R.string.interactive_ob_page_8_text_3),
                imageRes = R.drawable.ic_interactive_ob_page_8
            )
        )
    }

    fun isSwitchButtonPaywall(): Boolean {
        // A missing key counts as "default", so only the exact value "switch_button" gives true.
        // requireArguments throws if the fragment has no arguments.
        val flag = requireArguments().getString("KEY_PAYWALL_TYPE_FLAG") ?: "default"
        return flag == "switch_button"
    }

    override fun onDestroy() {
        // Teardown runs before super.onDestroy. The player is disposed only under the same flag
        // that loaded it in onCreate.
        bindings.destroy()
        if (isSoundEnabled) {
            soundPlayer.dispose()
        }

        super.onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The factory must be set before setImageResource below, because an ImageSwitcher without
        // a factory has no child views to show the image in.
        requireView().findViewById<ImageSwitcher>(R.id.ivInteractiveObImage).setFactory(
            PageImageFactory(this)
        )
        // The list is submitted before the adapter is attached, so the pager has its pages when
        // setCurrentItem runs.
        pagesAdapter.submitList(interactiveObPages)
        requireView().findViewById<ViewPager2>(R.id.vpInteractiveObViewPager).apply {
            // With swiping off, pages change only from code such as the continue button's
            // listener.
            setUserInputEnabled(false)
            adapter = pagesAdapter
            // currentPageIndex comes from the base class, so a recreated view returns to the page
            // the user had reached.
            setCurrentItem(currentPageIndex, true)
        }
        requireView().findViewById<ProgressBar>(R.id.pbInteractiveObIndicator).apply {
            // Counts the pages that show the indicator. If only the first page sets the flag, max
            // is 1.
            max = interactiveObPages.fold(0) { accumulator, it ->
                if (it.showIndicator) {
                    accumulator + 1
                } else {
                    accumulator
                }
            }
        }
        interactiveObPages[currentPageIndex].apply {
            requireView().findViewById<ImageSwitcher>(R.id.ivInteractiveObImage)
                .setImageResource(imageRes)
            if (showIndicator) {
                requireView().findViewById<ProgressBar>(R.id.pbInteractiveObIndicator)
                    .setProgress(currentPageIndex + 1)
            }
        }
        // The opened event and the sound fire only when the view is created on the first page,
        // including each recreation there.
        if (currentPageIndex == 0) {
            eventSubject.accept(OnboardingEvent.OnPageOpened(currentPageIndex))
            soundPlayer.play("djit_ob.wav")
        }
        // The button gets a new layered background from createButtonBackground, the same call the
        // adapter's lambda makes.
        requireView().findViewById<TextView>(R.id.tvInteractiveObContinue).background =
            createButtonBackground()
        t_2.p0(
            requireView().findViewById<View>(R.id.tvInteractiveObContinue),
            500L,
            NextPageClickListener(this)
        )
        requireView().findViewById<TextView>(R.id.tvInteractiveObSkip)
            .setClickableText(R.string.onboarding_skip) {
                showCloseDialog()
            }
        requireView().findViewById<TextView>(R.id.tvInteractiveObTerms)
            .setClickableText(R.string.terms_of_use_single_word) {
                val context = requireContext()
                val url = context.getString(R.string.terms_url)
                t_2.m0(this, t_2.r(context, url))
            }
        requireView().findViewById<TextView>(R.id.tvInteractiveObPrivacy)
            .setClickableText(R.string.privacy_settings_single_word) {
                val context = requireContext()
                val url = context.getString(R.string.privacy_url)
                t_2.m0(this, t_2.r(context, url))
            }
    }

    // Puts the price text into the purchase pages
    override fun onDialogReady() {
        // Throws if the base class has not set resultLabel by the time the dialog is ready.
        val priceText = resultLabel!!
        // The first purchase page must be a ThreeLineTextPage, or the cast throws. Its copy with
        // text3 set to the price replaces every item flagged isPurchaseScreen.
        pagesAdapter.currentList.first { it.isPurchaseScreen }.let { firstPage ->
            val firstPurchasePageUpdated: OnboardingPage =
                (firstPage as OnboardingPage.ThreeLineTextPage).run {
                    copy(
                        text3 = priceText
                    )
                }
            // A new list is submitted so the adapter gets new items, not an in-place change to the
            // one it already holds.
            pagesAdapter.submitList(pagesAdapter.currentList.map {
                if (it.isPurchaseScreen) {
                    firstPurchasePageUpdated
                } else {
                    it
                }
            })
        }
    }

    /**
     * Declared as a member extension so getString resolves against the fragment while the receiver
     * is the TextView.
     */
    fun TextView.setClickableText(@StringRes stringRes: Int, onClick: () -> Unit) {
        val text = getString(stringRes)
        SpannableStringBuilder(text).apply {
            // The span covers the whole text, from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either edge out of the span.
            setSpan(
                StyledClickableSpan(
                    { onClick() },
                    true,
                    false
                ),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Inside apply, this is the builder, so this call is the TextView's setText receiving
            // the spanned text.
            setText(this)
        }
        isClickable = true
        // Without a link movement method, taps never reach the ClickableSpan.
        movementMethod = LinkMovementMethod.getInstance()
    }

    @SuppressLint("RestrictedApi")
    fun createButtonBackground(): Drawable {
        // Corner size comes from a dimension resource, so it scales with the device's resource
        // values.
        val rippleMask = g(
            j.builder()
                .apply {
                    setAllCornerSizes(
                        resources
                            .getDimension(R.dimen._12sdp)
                    )
                }
                .build()
        )
            .apply {
                setElevation(100f)
                setShadowVerticalOffset(0)
                setShadowCompatibilityMode(2)
                setShadowColor(
                    t_2.m(
                        requireContext(),
                        R.color.onLaunchShadow
                    )
                )
            }
        // LayerDrawable draws layers in array order, so the shaped shadow layer sits beneath the
        // selector drawable.
        val bg = ContextCompat.getDrawable(requireContext(), R.drawable.bg_login_button_selector)
        return LayerDrawable(
            arrayOf(
                rippleMask,
                bg
            )
        )
    }

    /**
     * Read fresh from the arguments on every access; a missing key means the sound is off.
     */
    val isSoundEnabled: Boolean
        get() = requireArguments().getBoolean("KEY_SOUND_FLAG", false)
}
