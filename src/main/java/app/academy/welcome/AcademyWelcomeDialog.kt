/*
 * Fragment for the academy welcome popup, with a close icon that becomes usable only after an
 * optional delay and a start text. On attach it finds a Callback in the same order as the other
 * academy dialogs. onCreate logs a show event and binds the events relay to the shown feature
 * through WelcomeEventHandler, and to WelcomePopupDismissConsumer. The close icon starts disabled,
 * and onResume either enables it at once or fades it in after the delay stored under
 * CLOSE_TIMEOUT_KEY. onPause and onDestroyView detach the fade listener, so a fade that is stopped
 * partway does not enable the icon.
 */
package app.academy.welcome

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import app.ui.backpress.BackPressFragment

import com.badoo.mvicore.binder.using
import com.jakewharton.rxrelay2.PublishRelay

import dj.mixer.music.pro.sound.effects.R

import org.kodein.di.generic.instance

class AcademyWelcomeDialog : BackPressFragment() {

    override val layoutId: Int = R.layout.fragment_dialog_welcome_academy

    /**
     * Becomes true only when the fade ends with its listener attached. Later resumes then show the
     * icon directly instead of replaying the fade. It lives with this instance and is not saved to
     * state.
     */
    private var animationFinished: Boolean = false

    /**
     * Fades from fully transparent to opaque; offset and duration are set in onViewCreated.
     */
    private val fadeInAnimation: Animation = AlphaAnimation(
        0.0f,
        1.0f,
    )

    private val animationListener: Animation.AnimationListener = object : Animation.AnimationListener {

        override fun onAnimationStart(
            animation: Animation?,
        ) {
        }

        override fun onAnimationEnd(
            animation: Animation?,
        ) {
            // The view may already be gone when this fires, so the lookup is null-safe.
            animationFinished = true
            this@AcademyWelcomeDialog.view?.findViewById<ImageView>(
                R.id.ivWelcomeAcademyClose,
            )?.isEnabled = true
        }

        override fun onAnimationRepeat(
            animation: Animation?,
        ) {
        }
    }

    @JvmField var callback: Callback? = null

    /**
     * Kodein resolves this lazily, passing the fragment's lifecycle as the factory argument.
     */
    private val bindings: AcademyWelcomeDialogBindings by instance(
        fArg = { lifecycle },
    )
    /**
     * Both bindings made in onCreate read from this relay, so every event reaches both the handler
     * route and the dismiss consumer.
     */
    @JvmField internal val events = PublishRelay.create<WelcomeEvent>()

    override fun onAttach(
        context: Context,
    ) {
        super.onAttach(
            context,
        )
        this.callback = checkNotNull(
            when {
                targetFragment is Callback -> targetFragment as Callback
                else -> {
                    var parent = parentFragment
                    while (parent != null && parent !is Callback) {
                        parent = parent.parentFragment
                    }
                    when {
                        parent != null -> parent as Callback

                        this.context is Callback -> this.context as Callback

                        activity is Callback -> activity as Callback

                        else -> null
                    }
                }
            },
        ) { "Can't find Callback in targetFragment, parentFragment or context" }
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(
            savedInstanceState,
        )
        // Local copies read the delegated bindings and the events field once for the calls below.
        val bindings = bindings
        val events = events
        // This runs on every onCreate, including when the fragment is recreated.
        bindings.academyAnalytics.analyst.logEvent(
            "welcome_academy_popup_show",
        )
        // Routes each event through WelcomeEventHandler on its way to the shown feature.
        bindings.binder.bind(
            events to bindings.welcomeAcademyPopupShownFeature using WelcomeEventHandler(
                bindings,
            ),
        )
        bindings.binder.bind(
            events to WelcomePopupDismissConsumer(
                bindings,
            ),
        )
    }

    override fun onResume() {
        super.onResume()
        // A missing key reads as 0L, which means no delay.
        when (requireArguments().getLong(
            Companion.CLOSE_TIMEOUT_KEY,
            0L,
        )) {
            // With no delay the icon is made enabled, visible and opaque at once, with no
            // animation.
            0L -> {
                requireView().findViewById<ImageView>(
                    R.id.ivWelcomeAcademyClose,
                ).isEnabled = true
                requireView().findViewById<ImageView>(
                    R.id.ivWelcomeAcademyClose,
                ).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(
                    R.id.ivWelcomeAcademyClose,
                ).alpha = 1.0f
            }

            else -> {
                // onPause clears the animation, which drops its fillAfter state, so a fade that
                // already finished has its final state restored by hand here.
                when (animationFinished) {
                    true -> {
                        requireView().findViewById<ImageView>(
                            R.id.ivWelcomeAcademyClose,
                        ).isEnabled = true
                        requireView().findViewById<ImageView>(
                            R.id.ivWelcomeAcademyClose,
                        ).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(
                            R.id.ivWelcomeAcademyClose,
                        ).alpha = 1.0f
                    }

                    else -> {
                        // The listener is reattached on every resume because onPause removes it. A
                        // fade that was cut off restarts from the beginning, offset included.
                        fadeInAnimation.setAnimationListener(
                            animationListener,
                        )
                        requireView().findViewById<ImageView>(
                            R.id.ivWelcomeAcademyClose,
                        ).startAnimation(
                            fadeInAnimation,
                        )
                    }
                }
            }
        }
    }

    override fun onPause() {
        // The listener is removed before clearAnimation, so cutting the fade short does not count
        // as finishing it or enable the icon.
        fadeInAnimation.setAnimationListener(
            null,
        )
        requireView().findViewById<ImageView>(
            R.id.ivWelcomeAcademyClose,
        ).clearAnimation()
        super.onPause()
    }

    override fun onDestroyView() {
        fadeInAnimation.setAnimationListener(
            null,
        )
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view,
            savedInstanceState,
        )
        // The icon stays disabled until either the no-delay branch or the end of the fade enables
        // it.
        requireView().findViewById<ImageView>(
            R.id.ivWelcomeAcademyClose,
        ).isEnabled = false
        requireView().findViewById<ImageView>(
            R.id.ivWelcomeAcademyClose,
        ).setOnClickListener(
            WelcomeStartClickListener(this),
        )
        requireView().findViewById<TextView>(
            R.id.tvWelcomeAcademyStart,
        ).setOnClickListener(
            WelcomeLaterClickListener(this),
        )
        // fillAfter keeps the icon opaque after the fade. With a timeout of 3000, the icon starts
        // fading in at 3 s and is enabled at about 3.8 s.
        fadeInAnimation.apply {
            this.fillAfter = true
            this.startOffset = requireArguments().getLong(
                Companion.CLOSE_TIMEOUT_KEY,
                0L,
            )
            this.duration = 800L
        }
    }

    private fun closeClick(): View.OnClickListener = View.OnClickListener {
        callback?.onCloseClicked()
    }

    private fun startClick(): View.OnClickListener = View.OnClickListener {
        callback?.onStartClicked()
    }

    interface Callback {

        fun onStartClicked()

        fun onCloseClicked()
    }

    companion object {

        /**
         * Written by CloseTimeoutArgs and read with a default of 0L.
         */
        const val CLOSE_TIMEOUT_KEY: String = "CLOSE_TIMEOUT_KEY"
    }
}
