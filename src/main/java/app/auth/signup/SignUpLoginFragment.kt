/*
 * Sign-up screen that resolves its SignUpBindings from Kodein for its own lifecycle and logs
 * account_screen_shown. It feeds the events stream into the login store and routes the store's
 * news to SignUpStateConsumer. The log-in link opens a nested LoginFragment through
 * ShowLoginAction, and that fragment reports back through onLoginResult. A true result goes up to
 * the Callback found in onAttach, and a false one removes the nested fragment.
 */
package app.auth.signup

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.login.model.LoginAction as LoginWish
import app.academy.practice.BaseFragment
import app.login.form.LoginFragment
import com.facebook.login.d
import com.facebook.login.t_2
import com.facebook.login.q0
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance
import s.s.a.c

class SignUpLoginFragment : BaseFragment(), LoginFragment.Callback {
    override val layoutId = R.layout.fragment_signup_login

    companion object {
    }

    /**
     * Kodein builds this on first access through the factory binding, passing the fragment's
     * lifecycle, and that first access happens in onCreate.
     */
    private val bindings: SignUpBindings by instance(fArg = { lifecycle })
    @JvmField val events = c.create<LoginWish>()
    lateinit var callback: Callback

    /**
     * Falls back to an empty string when KEY_SOURCE is missing, while requireArguments throws if
     * no arguments bundle was set.
     */
    fun getSource(): String {
        return requireArguments().getString("KEY_SOURCE", "")
    }

    interface Callback {
        fun onLoginRequested(login: Boolean)
    }

    override fun onLoginResult(loggedIn: Boolean) {
        if (loggedIn) {
            callback.onLoginRequested(true)
        } else {
            // Flushing first makes a just-added TAG_LOGIN fragment findable so it is removed too.
            // When none is found, an empty transaction is committed.
            childFragmentManager.executePendingTransactions()
            val transaction = childFragmentManager.beginTransaction()
            val loginFragmentInBack = childFragmentManager.findFragmentByTag("TAG_LOGIN")
            loginFragmentInBack?.let { transaction.remove(it) }
            transaction.commit()
        }
    }

    /**
     * Runs before onCreate and before any child fragment attaches, so callback is set before
     * onLoginResult can be called.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Target fragment first, then the parent chain, then the context and the activity
        callback = targetFragment as? Callback
            ?: generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is Callback } as? Callback
            ?: this.context as? Callback
            ?: activity as? Callback
            ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(bindings) {
            val newsUi = SignUpStateConsumer(this@SignUpLoginFragment)

            loginAnalytics.analytics.logEvent("account_screen_shown")

            viewBinder.bind(events to loginFeature)

            // The news-to-newsUi pair and the create-destroy binder go to t_2.k0, and its result
            // is bound through the start-stop viewBinder.
            viewBinder.bind(t_2.k0(loginFeature.news to newsUi, binder))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvSignupLoginLogIn = requireView().findViewById<TextView>(R.id.tvSignupLoginLogIn)
        val loginWord = getString(R.string.login_log_in)
        val linkSpan =
            SpannableStringBuilder(getString(R.string.login_signup_already_have_account)).append(
                " "
            )
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_black)
        linkSpan.d(loginWord, ShowLoginAction(this), isBold = true, typeface = typeface)
        tvSignupLoginLogIn.text = linkSpan
        tvSignupLoginLogIn.isClickable = true
        // Without LinkMovementMethod, clickable spans in this text do not react to taps.
        tvSignupLoginLogIn.movementMethod = LinkMovementMethod.getInstance()

        // The back, Google and Facebook views each get a listener object holding this fragment,
        // attached through q0.
        requireView().findViewById<View>(R.id.ivSignupLoginBack)
            .q0(listener = SignUpCancelClickListener(this))

        requireView().findViewById<View>(R.id.tvSignupLoginGoogle)
            .q0(listener = SocialLoginClickListener(this))

        requireView().findViewById<View>(R.id.tvSignupLoginFacebook)
            .q0(listener = SignUpClickListener(this))
    }
}
