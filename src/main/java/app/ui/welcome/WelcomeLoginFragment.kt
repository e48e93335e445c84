/*
 * Shows a welcome screen with a Get Started view and a Log In text. On attach it finds a host
 * Callback, and on create it logs a shown event. On view creation it sends a dismiss action,
 * layers the Get Started background, and gives the Log In text an action that adds a
 * SignUpLoginFragment child tagged TAG_SIGNUP. Through SignUpLoginFragment.Callback,
 * onLoginRequested forwards true to the host and removes that child on false.
 */
package app.ui.welcome

import org.kodein.di.TT
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.academy.practice.BaseFragment
import app.analytics.holder.LoginAnalytics
import app.auth.signup.SignUpLoginFragment
import app.auth.signup.SourceArgumentsInitializer
import app.cache.clear.WelcomeFeature as SetWelcomeLoginShownFeature
import app.cache.clear.WelcomeAction
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R
import r.a.a.i0
import s.o.b.e.v.g
import s.o.b.e.v.j

class WelcomeLoginFragment : BaseFragment(), SignUpLoginFragment.Callback {

    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var callback: Callback
    override val layoutId: Int
        get() = R.layout.fragment_welcome_login

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Nearest fragment up the parent chain that implements Callback
        var parent = parentFragment
        // The loop ends with null when no ancestor implements Callback, so the parent branch below
        // is then skipped.
        while (parent != null && parent !is Callback) {
            parent = parent.parentFragment
        }

        // The checks run in priority order: targetFragment, nearest Callback ancestor, context,
        // then activity, and the first match wins. For example, when both the target and a parent
        // implement Callback, the target is used.
        val callback: Callback = when {
            targetFragment is Callback -> {
                targetFragment as Callback
            }
            parent != null -> {
                parent as Callback
            }
            this.context is Callback -> {
                this.context as Callback
            }
            activity is Callback -> {
                activity as Callback
            }
            else -> {
                // Attaching fails unless one of these four sources implements Callback, so a host
                // must provide it before this fragment is added.
                throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
            }
        }
        this.callback = callback
    }

    /**
     * Delegated properties resolved through x.a.b0.b.a_2.d, each given a TT built from one of the
     * nested Ref classes below.
     */
    private val loginAnalytics: LoginAnalytics by x.a.b0.b.a_2.d(this, TT(LoginAnalyticsRef()), null)
    private val setWelcomeLoginShownFeature: SetWelcomeLoginShownFeature by x.a.b0.b.a_2.d(this, TT(SetWelcomeLoginShownRef()), null)

    /**
     * Nested i0 subclasses whose type arguments match the types the two delegates above are
     * declared with.
     */
    class LoginAnalyticsRef : i0<LoginAnalytics>()
    class SetWelcomeLoginShownRef : i0<SetWelcomeLoginShownFeature>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs in onCreate, so the event is logged again whenever the fragment is recreated,
        // such as after a configuration change.
        loginAnalytics.analytics.logEvent("welcome_screen_shown")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // WelcomeAction.Dismiss is sent on every view creation, before any view setup.
        setWelcomeLoginShownFeature.accept(WelcomeAction.Dismiss)

        val tvWelcomeLoginGetStarted =
            requireView().findViewById<TextView>(R.id.tvWelcomeLoginGetStarted)

        // LayerDrawable draws later entries on top, so btn_welcome_login sits above the value g
        // returns. That lower layer carries the rounded corners and shadow settings.
        tvWelcomeLoginGetStarted.background = LayerDrawable(
            arrayOf<Drawable?>(
                g(
                    j.builder().apply {
                        // All four corners use the _12sdp dimension, which getDimension returns in
                        // pixels.
                        setAllCornerSizes(resources.getDimension(R.dimen._12sdp))
                    }.build()
                ).apply {
                    setElevation(100F)
                    setShadowVerticalOffset(0)
                    setShadowCompatibilityMode(2)
                    // requireContext throws if the fragment is not attached, which cannot happen
                    // inside onViewCreated.
                    setShadowColor(t_2.m(requireContext(), R.color.onLaunchShadow))
                },
                ContextCompat.getDrawable(requireContext(), R.drawable.btn_welcome_login)
            )
        )

        val tvWelcomeLoginLogIn = requireView().findViewById<TextView>(R.id.tvWelcomeLoginLogIn)
        val originalText = getString(R.string.login_log_in)
        // t_2.o0 gets the whole range of the builder, 0 to originalText.length, together with the
        // action lambda below.
        tvWelcomeLoginLogIn.text = SpannableStringBuilder(originalText).apply {
            t_2.o0(
                this,
                0,
                originalText.length,
                {
                    val childFragmentManager = childFragmentManager
                    // Flushing pending transactions first lets the tag lookup see a child whose
                    // add is still pending. Without it, a quick second trigger would add a
                    // duplicate.
                    childFragmentManager.executePendingTransactions()
                    if (childFragmentManager.findFragmentByTag("TAG_SIGNUP") == null) {
                        val transaction = childFragmentManager.beginTransaction()
                        // The child goes into clWelcomeLoginRoot under TAG_SIGNUP, the same tag
                        // onLoginRequested uses to find and remove it.
                        transaction.add(
                            R.id.clWelcomeLoginRoot,
                            SignUpLoginFragment().also {
                                // The child receives SourceArgumentsInitializer with "onboarding",
                                // applied through t_2.b.
                                t_2.b(it, SourceArgumentsInitializer("onboarding"))
                            }, "TAG_SIGNUP"
                        )
                        transaction.commit()
                    }
                },
                false,
                8
            )
        }
        tvWelcomeLoginLogIn.apply {
            isClickable = true
            // LinkMovementMethod is what dispatches touches to ClickableSpan objects in a
            // TextView's text; without it such spans do not react.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // The Get Started view is looked up again and handed to t_2.q0 with 0L, a
        // WelcomeLoginClickListener bound to this fragment, and 1.
        t_2.q0(
            requireView().findViewById<View>(R.id.tvWelcomeLoginGetStarted),
            0L,
            WelcomeLoginClickListener(this),
            1
        )
    }

    override fun onLoginRequested(requested: Boolean) {
        if (requested) {
            // A true request goes unchanged to the host Callback, and the sign-up child stays in
            // place in this case.
            callback.onLoginRequested(true)
        } else {
            // On false, pending transactions are flushed so that a just-added child is found
            // before it is removed. When no child exists, an empty transaction is still committed.
            childFragmentManager.executePendingTransactions()
            val transaction = childFragmentManager.beginTransaction()
            childFragmentManager.findFragmentByTag("TAG_SIGNUP")?.let { fragment ->
                transaction.remove(fragment)
            }
            transaction.commit()
        }
    }

    /**
     * Implemented by the host found in onAttach; this fragment only ever calls it with true.
     */
    interface Callback {
        fun onLoginRequested(isRequested: Boolean)
    }
}
