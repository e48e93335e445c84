/*
 * Runs a four-page onboarding screen with a looping background video, a pulsing continue button,
 * and two sets of text views that an OnboardingPager swaps page content between. onViewCreated
 * builds the video player, both holders and the pager, then shows the page saved in retryCount by
 * onDestroyView and wires the continue button. When the pager starts opening the last page, it
 * fills the secondary text with a privacy and skip link, shows the product label through
 * onDialogReady, and, if an argument flag is set, fades in a comments carousel. Fragment arguments
 * are read again on every property access, and onPause and onResume stop and start the video.
 */
package app.onboarding2

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.viewpager2.widget.ViewPager2
import app.onboarding.pager.OnboardingPager
import app.onboarding.ui.BillingPeriod
import app.onboarding.ui.ClickListenerSpan
import app.onboarding.ui.OnboardingCloseDialogFragment
import app.onboarding.ui.ProductViewModel
import app.onboarding2.OnboardingEvent as LoadAction
import app.onboarding2.Page as PageItem
import onlaunch.comments.CommentsAdapter
import app.onboarding2.comments.CommentsPagerAttacher
import app.premium.offer.AnalyticsScreen
import app.promo.config.model.OnboardingContentType
import com.facebook.login.t_2
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import dj.mixer.music.pro.sound.effects.R
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * Uses soundPlayer, bindings, eventSubject, retryCount, resultLabel, buildPrivacyLinkText and
 * buttonPulseAnimatorFor, none of which this class declares.
 */
class OnboardingFragment : OnboardingCloseDialogFragment() {

    companion object {
        /**
         * Holds four pages, so the last index is 3. The first and last pages have three text lines
         * each, and only the last has no small text. Every page names the same sound file, so
         * onCreate loads that path four times.
         */
        @JvmField
        val pages = listOf(
            PageItem(
                title = R.string.onboarding_title_1,
                textLines = listOf(
                    R.string.onboarding_text_1_line_1,
                    R.string.onboarding_text_1_line_2,
                    R.string.onboarding_text_1_line_3
                ),
                freeText = R.string.onboarding_free_1,
                smallText = R.string.onboarding_small_1,
                secondaryText = R.string.onboarding_secondary_1,
                soundFilePath = "djit_ob.wav",
            ),
            PageItem(
                title = R.string.onboarding_title_2,
                textLines = listOf(R.string.onboarding_text_2),
                freeText = R.string.onboarding_free_2,
                smallText = R.string.onboarding_small_2,
                secondaryText = R.string.onboarding_secondary_2,
                soundFilePath = "djit_ob.wav",
            ),
            PageItem(
                title = R.string.onboarding_title_3,
                textLines = listOf(R.string.onboarding_text_3),
                freeText = R.string.onboarding_free_3,
                smallText = R.string.onboarding_small_3,
                secondaryText = R.string.onboarding_secondary_3,
                soundFilePath = "djit_ob.wav",
            ),
            PageItem(
                title = R.string.onboarding_title_4,
                textLines = listOf(
                    R.string.onboarding_text_4_line_1,
                    R.string.onboarding_text_4_line_2,
                    R.string.onboarding_text_4_line_3
                ),
                smallText = null,
                freeText = R.string.onboarding_free_4,
                secondaryText = R.string.onboarding_secondary_4,
                soundFilePath = "djit_ob.wav",
            ),
        )
    }

    /**
     * Assigned in onViewCreated. isLastPage, onDialogReady and onDestroyView all read it, so they
     * must not run before a view has been created.
     */
    lateinit var adapter: OnboardingPager<PageItem, PageViewHolder>

    /**
     * Started in onViewCreated and cancelled in onDestroyView, so its lifetime follows the view.
     */
    lateinit var buttonPulseAnimator: ValueAnimator

    /**
     * Nullable so that onPause and onResume do nothing while no view has been created yet.
     */
    var player: ExoPlayer? = null

    override val layoutId: Int = R.layout.fragment_onboarding

    /**
     * Picks the text by billing period. For a weekly product with 3 trial days, the result is the
     * trial string formatted with 3, a line break, and then the weekly price string. An
     * introductory weekly product gets a leading line break and a single string formatted with
     * trial days, an empty second argument and the price. Every other period uses the generic
     * price string.
     */
    override fun formatProductTitle(productViewModel: ProductViewModel): String {
        return when (productViewModel.subscriptionPeriod) {
            BillingPeriod.PER_1_WEEK -> getString(
                R.string.onboarding_trial_4,
                productViewModel.freeTrialPeriodDays
            ) + "\n" + getString(
                R.string.onboarding_price_4_weekly,
                productViewModel.subscriptionPrice
            )

            BillingPeriod.INTRODUCTORY_WEEKLY -> "\n" + getString(
                R.string.onboarding_intro_offer_subscription_price_text,
                productViewModel.freeTrialPeriodDays,
                "",
                productViewModel.subscriptionPrice
            )

            else -> getString(
                R.string.onboarding_trial_4,
                productViewModel.freeTrialPeriodDays
            ) + "\n" + getString(
                R.string.onboarding_price_4,
                productViewModel.subscriptionPrice
            )
        }
    }

    /**
     * The double-bang throws if the fragment has no view or the layout lacks
     * vOnboardingCloseDialog.
     */
    override fun getDialogContainer(): FrameLayout {
        return view?.findViewById<FrameLayout>(R.id.vOnboardingCloseDialog)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Caps soundPlayer at five streams and loads every page's sound before any view exists, so
        // onViewCreated can play page 0's sound immediately.
        soundPlayer.apply {
            setMaxStreams(5)
            pages.forEach {
                load(it.soundFilePath)
            }
        }
    }

    override fun onDestroy() {
        // Bindings and the sound player live for the whole fragment, not the view, so they are
        // torn down here before super rather than in onDestroyView.
        bindings.destroy()
        soundPlayer.dispose()
        super.onDestroy()
    }

    val commentsAdapter = CommentsAdapter()

    override fun onDestroyView() {
        // Releases the video, then stops the pager's animator and the pulse. The transformer,
        // indicator link and adapter are cleared from the comments pager before super.
        player?.release()
        // Remember the shown page so it is restored when the view is recreated
        retryCount = adapter.currentPosition
        adapter.animator.cancel()
        buttonPulseAnimator.cancel()
        // The safe calls matter because, without the comments flag, onViewCreated removed these
        // views and the lookups return null.
        view?.findViewById<ViewPager2>(R.id.rvOnboardingCommentsList)
            ?.setPageTransformer(null)
        view?.findViewById<ScrollingPagerIndicator>(R.id.spiOnboardingCommentsIndicator)
            ?.detachFromPager()
        view?.findViewById<ViewPager2>(R.id.rvOnboardingCommentsList)?.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Video playback pauses whenever the fragment leaves the resumed state. The player stays
        // prepared, so onResume continues without preparing again.
        player?.playWhenReady = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Playback actually begins here, because onViewCreated only prepares the player and never
        // sets playWhenReady.
        player?.playWhenReady = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vOnboardingMediaContent =
            requireView().findViewById<FrameLayout>(R.id.vOnboardingMediaContent)
        // The player view is built in code with no controls. RESIZE_MODE_ZOOM keeps the aspect
        // ratio and crops the video so it fills the container.
        val vPlayerView = PlayerView(requireContext(), null)
        vPlayerView.useController = false
        vPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        // The shutter shows this colour until the first video frame is rendered.
        vPlayerView.setShutterBackgroundColor(
            t_2.m(
                requireContext(),
                R.color.onboarding2BackgroundEnd
            )
        )
        vPlayerView.foreground =
            ContextCompat.getDrawable(requireContext(), R.drawable.fg_onboarding_video)
        val exoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        player = exoPlayer
        vPlayerView.player = exoPlayer
        // Loops the single video item for as long as the player lives.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        // Reads the raw resource onboarding2 through a progressive media source whose data source
        // factory is built from this fragment.
        val mediaSourceFactory = ProgressiveMediaSource.Factory(RawDataSourceFactory(this))
        // Build the media item.
        val rawRaw = RawResourceDataSource.buildRawResourceUri(R.raw.onboarding2)
        val mediaItem = MediaItem.fromUri(rawRaw)
        exoPlayer.setMediaSource(mediaSourceFactory.createMediaSource(mediaItem))
        exoPlayer.prepare()
        vPlayerView.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT)
        vOnboardingMediaContent.addView(vPlayerView)

        // Only the small-text content type gets the gray styles. The interactive and plain video
        // types both fall to the default white styles.
        val smallAppearance = when (onboardingType) {
            OnboardingContentType.VideoSmallTextContentType -> {
                R.style.App_Onboarding_FirstSmallLightTextSmallGray
            }

            else -> R.style.App_Onboarding_FirstSmallLightTextDefaultWhite
        }
        val secondarySmallAppearance = when (onboardingType) {
            OnboardingContentType.VideoSmallTextContentType -> {
                R.style.App_Onboarding_SecondSmallLightTextSmallGray
            }

            else -> R.style.App_Onboarding_SecondSmallLightTextDefaultWhite
        }
        // Both holders get identical styles, so a page looks the same whichever holder displays
        // it.
        TextViewCompat.setTextAppearance(
            requireView().findViewById<TextView>(R.id.tvOnboardingSmallText1),
            smallAppearance
        )
        TextViewCompat.setTextAppearance(
            requireView().findViewById<TextView>(R.id.tvOnboardingSmallText2),
            smallAppearance
        )
        TextViewCompat.setTextAppearance(
            requireView().findViewById<TextView>(R.id.tvOnboardingSecondaryText1),
            secondarySmallAppearance
        )
        TextViewCompat.setTextAppearance(
            requireView().findViewById<TextView>(R.id.tvOnboardingSecondaryText2),
            secondarySmallAppearance
        )

        val currentType = onboardingType
        // The two holders use separate title, text, free, small and secondary views but share one
        // switcher group.
        val firstHolder = PageViewHolder(
            tvTitle = requireView().findViewById(R.id.tvOnboardingTitle1),
            tvText = requireView().findViewById(R.id.tvOnboardingText1),
            tvFree = requireView().findViewById(R.id.tvOnboardingFree1),
            tvSmall = requireView().findViewById(R.id.tvOnboardingSmallText1),
            tvSecondary = requireView().findViewById(R.id.tvOnboardingSecondaryText1),
            switcherGroup = requireView().findViewById(R.id.gOnboardingSwitcherGroup)
        )
        val secondHolder = PageViewHolder(
            tvTitle = requireView().findViewById(R.id.tvOnboardingTitle2),
            tvText = requireView().findViewById(R.id.tvOnboardingText2),
            tvFree = requireView().findViewById(R.id.tvOnboardingFree2),
            tvSmall = requireView().findViewById(R.id.tvOnboardingSmallText2),
            tvSecondary = requireView().findViewById(R.id.tvOnboardingSecondaryText2),
            switcherGroup = requireView().findViewById(R.id.gOnboardingSwitcherGroup)
        )

        // onStartOpening disables continue until onEndOpening enables it again. Its last-page work
        // runs only when the pager's current position is index 3.
        adapter = OnboardingPager(
            onboardingType = currentType,
            pages = pages,
            viewHolder1 = firstHolder,
            viewHolder2 = secondHolder,
            onStartOpening = {
                requireView().findViewById<TextView>(R.id.btnOnboardingContinue).isEnabled = false
                if (isLastPage) {
                    // Builds the privacy link text, a space, and then the skip text with a span
                    // that runs OpenPaywallAction. The LinkMovementMethod is what lets taps reach
                    // the spans.
                    adapter.nextHolder.tvSecondary.apply {
                        val skipClickListener = OpenPaywallAction(this@OnboardingFragment)
                        val builder = buildPrivacyLinkText()
                        builder.append(" ")
                        t_2.d(
                            builder,
                            getString(R.string.onboarding_skip),
                            ClickListenerSpan(skipClickListener)
                        )
                        text = builder
                        isClickable = true
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                    onDialogReady()
                    // The comments pager and indicator start at alpha 0 from onViewCreated and
                    // fade to 1 over 800 ms. setListener(null) drops any listener left on each
                    // view's animator.
                    val commentsFlag = requireArguments().getBoolean("KEY_COMMENTS_FLAG", false)
                    if (commentsFlag) {
                        requireView().findViewById<ViewPager2>(R.id.rvOnboardingCommentsList)
                            .apply {
                                visibility = View.VISIBLE
                                animate()
                                    .alpha(1.0f)
                                    .setDuration(800L)
                                    .setListener(null)
                                    .start()
                            }
                        requireView().findViewById<ScrollingPagerIndicator>(R.id.spiOnboardingCommentsIndicator)
                            .apply {
                                visibility = View.VISIBLE
                                animate()
                                    .alpha(1.0f)
                                    .setDuration(800L)
                                    .setListener(null)
                                    .start()
                            }
                        // Subscribes the comments source with a PagerScrollConsumer bound to this
                        // fragment, and only after the carousel has been made visible.
                        bindings.subscribeComments(PagerScrollConsumer(this@OnboardingFragment))
                    }
                }
            },
            onOpeningProgress = FloatChangeListener,
            onEndOpening = {
                requireView().findViewById<TextView>(R.id.btnOnboardingContinue).isEnabled = true
            },
            duration = requireArguments().getLong("KEY_PRICE_TEXT_DELAY", 0L)
        )
        // The pulse runs on vOnboardingContinue from the moment the view is created, whatever page
        // is shown.
        buttonPulseAnimator =
            buttonPulseAnimatorFor(requireView().findViewById(R.id.vOnboardingContinue)).also {
                it.start()
            }

        // Shows the remembered page, passing false as the second argument.
        adapter.showPage(retryCount, false)

        val position = retryCount

        // Page 0 sends the open event and plays its sound. The last page instead swaps in a custom
        // button label if KEY_BUTTON_TEXT is non-blank. Middle pages get neither.
        if (position == 0) {
            eventSubject.accept(LoadAction.OnPageOpened(position))
            soundPlayer.play(pages[adapter.currentPosition].soundFilePath)
        } else if (position == adapter.pages.lastIndex && !buttonText.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.btnOnboardingContinue).text = buttonText
        }

        requireView().findViewById<TextView>(R.id.btnOnboardingContinue)
            .setOnClickListener(NextPageClickListener(this))

        // User input is off, so only code scrolls the carousel. An offscreenPageLimit of 3 keeps
        // neighbouring pages laid out for the transformer, which receives an offset of the _8sdp
        // dimension.
        val commentsFlag = requireArguments().getBoolean("KEY_COMMENTS_FLAG", false)
        if (commentsFlag) {
            with(requireView().findViewById<ViewPager2>(R.id.rvOnboardingCommentsList)) {
                adapter = commentsAdapter
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                offscreenPageLimit = 3
                isUserInputEnabled = false
                alpha = 0f
                val pageTransformer =
                    CommentsPageTransformer(resources.getDimensionPixelOffset(R.dimen._8sdp))
                setPageTransformer(pageTransformer)
            }
            // The indicator is attached through a CommentsPagerAttacher given
            // commentsAdapter.realCount.
            with(requireView().findViewById<ScrollingPagerIndicator>(R.id.spiOnboardingCommentsIndicator)) {
                alpha = 0f
                attachToPager(
                    requireView().findViewById<ViewPager2>(R.id.rvOnboardingCommentsList),
                    CommentsPagerAttacher(commentsAdapter.realCount)
                )
            }
        } else {
            // Without the flag, both comments views are taken out of their parent, but only if
            // that parent is a ViewGroup.
            requireView().findViewById<ViewPager2>(R.id.rvOnboardingCommentsList).parent.run {
                if (this is ViewGroup) {
                    removeView(requireView().findViewById<ScrollingPagerIndicator>(R.id.spiOnboardingCommentsIndicator))
                    removeView(requireView().findViewById<ViewPager2>(R.id.rvOnboardingCommentsList))
                }
            }
        }
    }

    override fun onDialogReady() {
        // Does anything only on the last page and only when resultLabel is non-null. It then
        // writes the label into nextHolder's small text and sends OnProductShown for the
        // onboarding screen.
        if (isLastPage) {
            resultLabel?.let {
                adapter.nextHolder.tvSmall.text = it
                eventSubject.accept(LoadAction.OnProductShown(AnalyticsScreen.ONBOARDING, onboardingType))
            }
        }
    }

    /**
     * Re-read from the arguments on every access, and null when KEY_BUTTON_TEXT is absent.
     */
    val buttonText: String?
        get() = requireArguments().getString("KEY_BUTTON_TEXT")

    /**
     * Re-read on every access. A missing KEY_TYPE or an unlisted value gives VideoContentType.
     */
    val onboardingType: OnboardingContentType
        get() = when (requireArguments().getString("KEY_TYPE")) {
            "video_small_text" -> OnboardingContentType.VideoSmallTextContentType
            "interactive_ob" -> OnboardingContentType.InteractiveContentType
            else -> OnboardingContentType.VideoContentType
        }

    /**
     * For the four shown pages, this is true only when the current position is 3.
     */
    val isLastPage: Boolean
        get() = adapter.currentPosition == adapter.pages.lastIndex

    /**
     * A single shared no-op, so no lambda object is created for each pager.
     */
    object FloatChangeListener : (Float) -> Unit {
        override fun invoke(@Suppress("UNUSED_PARAMETER") value: Float) = Unit
    }
}
