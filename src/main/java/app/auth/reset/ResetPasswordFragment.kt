/*
 * Shows a password reset form: it takes an email, validates it as the user types or acts on the
 * field, and pushes Reset or Dismiss events into a relay. In onCreate the relay and the feature's
 * news are bound through the view binder, so their consumers run only between start and stop. View
 * listeners are attached in onViewCreated and removed in onDestroyView, and a Callback must be
 * found in onAttach or attaching fails.
 */
package app.auth.reset

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import app.academy.practice.BaseFragment
import app.login.link.LinkSentFragment
import com.facebook.login.t_2
import com.jakewharton.rxrelay2.PublishRelay
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_reset_password.*
import org.kodein.di.generic.instance

class ResetPasswordFragment : BaseFragment(), LinkSentFragment.Callback {

    override val layoutId: Int = R.layout.fragment_reset_password

    interface Callback {
        fun onEmailSubmitted(email: String?)
    }

    private val bounds = Rect()
    /**
     * Set in onAttach; reading it earlier throws because it is lateinit.
     */
    lateinit var callback: Callback

    /**
     * Resolved lazily from Kodein with this fragment's lifecycle as the factory argument, so each
     * fragment gets binders tied to its own lifecycle.
     */
    private val bindings: ResetPasswordBinding by instance { lifecycle }

    /**
     * Filled by clicks and back presses; a PublishRelay keeps nothing for later subscribers, so
     * events sent while unbound are dropped.
     */
    @JvmField val events = PublishRelay.create<ResetPasswordEvent>()
    /**
     * Kept so onDestroyView can remove the same watcher it added.
     */
    private var textWatcher: TextWatcher? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looked up in the target fragment, then up the parent chain, then the context and the activity
        val parent = (targetFragment as? Callback) ?: sequence<Any> {
            var candidate: Fragment? = parentFragment
            while (candidate != null) {
                yield(candidate)
                candidate = candidate.parentFragment
            }
            this@ResetPasswordFragment.context?.let { yield(it) }
            activity?.let { yield(it) }
        }.firstOrNull { it is Callback } as? Callback
        // Failing here makes a missing host show up at attach time rather than at the first
        // callback use.
        if (parent == null) {
            throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
        }
        callback = parent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(bindings) {
            viewBinder.bind(
                events to ResetEventConsumer(this, ResetEmailConsumer(this@ResetPasswordFragment))
            )

            viewBinder.bind(
                t_2.k0(resetPasswordFeature.news to ResetStateConsumer(this@ResetPasswordFragment), binder)
            )
        }
    }

    override fun onStart() {
        super.onStart()
        clResetPasswordRoot.requestFocus()
    }

    override fun onDestroyView() {
        etResetPasswordEmail.onFocusChangeListener = null
        textWatcher?.let(etResetPasswordEmail::removeTextChangedListener)
        etResetPasswordEmail.setOnEditorActionListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        etResetPasswordEmail.onFocusChangeListener = ResetEmailFocusListener(this)

        textWatcher = EmailTextWatcher(this).also(etResetPasswordEmail::addTextChangedListener)

        etResetPasswordEmail.setOnEditorActionListener(ResetEditorActionListener(this))

        // The field is prefilled and validated only when the argument is present and not blank;
        // requireArguments throws if the fragment has no arguments.
        if (!requireArguments().getString(EMAIL_KEY).isNullOrBlank()) {
            etResetPasswordEmail.setText(requireArguments().getString(EMAIL_KEY))
            validateEmail()
        }

        t_2.q0(ivResetPasswordBack, 0L, { events.accept(ResetPasswordEvent.Dismiss) }, 1)
        t_2.q0(tvResetPasswordBtn, 0L, { events.accept(ResetPasswordEvent.Reset(etResetPasswordEmail.text.toString())) }, 1)
    }


    fun validateEmail() {
        // K0 gives an error string resource for the entered email, or null when there is no error
        t_2.K0(etResetPasswordEmail.text?.toString())?.let {
            etResetPasswordEmail.isActivated = true
            tvResetPasswordEmailError.text = getString(it)
        } ?: run {
            etResetPasswordEmail.isActivated = false
            tvResetPasswordEmailError.text = null
        }
    }

    override fun onBackClicked() {
        events.accept(ResetPasswordEvent.Dismiss)
    }

    companion object {
        const val EMAIL_KEY = "EMAIL_KEY"
    }
}
