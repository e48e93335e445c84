/*
 * Shows the email login form and sends intents through the wishes relay into a login store
 * obtained from DI. onAttach must first find a Callback host. onCreate logs the screen event and
 * binds wishes to the store. onViewCreated installs listener objects and keeps the two text
 * watchers so onDestroyView can remove them. A tagged child reset-password fragment is added from
 * the forgot-password text and removed again in onEmailSubmitted.
 */
package app.login.form

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.transaction
import androidx.lifecycle.Lifecycle
import app.login.model.LoginAction as LoginWish
import app.academy.practice.BaseFragment
import app.auth.reset.EmailArgument
import app.auth.reset.ResetPasswordFragment
import com.facebook.login.t_2
import com.relay.events.EventRelay
import dj.mixer.music.pro.sound.effects.R
import lib.di.property.delegate.DiInjection
import org.di.core.DiKeyRef
import org.di.core.DiRegistry2
import ui.insets.core.InsetsHelper

class LoginFragment : BaseFragment(),
	ResetPasswordFragment.Callback {

	override val layoutId = R.layout.fragment_login

	private class LoginLifecycleRef : DiKeyRef<Lifecycle>()

	private class LoginBindingsRef : DiKeyRef<LoginBindings>()

	/**
	 * The trailing lambda gives the injection this fragment's own lifecycle; onCreate is the first
	 * place this is read.
	 */
	private val bindings: LoginBindings by DiInjection.instance(
		this,
		DiRegistry2.keyOf(LoginLifecycleRef().type),
		DiRegistry2.keyOf(LoginBindingsRef().type),
		null
	) { lifecycle }

	/**
	 * Kept so onDestroyView removes the exact watcher instances added in onViewCreated; null until
	 * the view is first created.
	 */
	private var emailWatcher: TextWatcher? = null
	private var passwordWatcher: TextWatcher? = null
	/**
	 * Bound to loginFeature in onCreate, so values emitted here reach the login store.
	 */
	@JvmField val wishes = EventRelay<LoginWish>()
	val rect = Rect()
	lateinit var callback: Callback

	/**
	 * Uses the same key that AddSourceArgs writes; requireArguments() throws if the fragment has
	 * no arguments bundle.
	 */
	val source: String
		get() = requireArguments().getString(KEY_SOURCE, "")

	override fun onAttach(context: Context) {
		super.onAttach(context)

		// Lookup order is targetFragment, then the nearest ancestor fragment implementing
		// Callback, then the context, then the activity; if none matches, checkNotNull throws
		// IllegalStateException.
		val callback = if (targetFragment is Callback) {
			targetFragment
		} else {
			var parent = parentFragment
			while (parent != null && parent !is Callback) parent = parent.parentFragment
			parent ?: if (this.context is Callback) this.context
			else if (activity is Callback) activity
			else null
		}?.let { it as Callback }
		checkNotNull(callback) { "Can't find Callback in targetFragment, parentFragment or context" }
		this.callback = callback
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Runs on every onCreate, so a recreated fragment logs login_screen_shown again and binds
		// its own relay; the binding follows start and stop through StartStopBinderLifecycle.
		with(bindings) {
			loginAnalytics.analytics.logEvent("login_screen_shown")
			viewBinder.bind(wishes to loginFeature)
		}
	}

	override fun onDestroyView() {
		// Detaches every field listener before super.onDestroyView() while requireView() still
		// returns the view; watchers are removed only if they were created.
		requireView().run {
			findViewById<AppCompatEditText>(R.id.etLoginEmail).onFocusChangeListener = null
			emailWatcher?.let {
				findViewById<AppCompatEditText>(R.id.etLoginEmail).removeTextChangedListener(it)
			}
			findViewById<AppCompatEditText>(R.id.etLoginEmail).setOnEditorActionListener(null)

			findViewById<EditText>(R.id.etLoginPassword).onFocusChangeListener = null
			passwordWatcher?.let {
				findViewById<EditText>(R.id.etLoginPassword).removeTextChangedListener(it)
			}
			findViewById<EditText>(R.id.etLoginPassword).setOnEditorActionListener(null)
		}
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		requireView().run {

			findViewById<TextView>(R.id.tvLoginForgotPassword).run {
				val forgotPassword = getString(R.string.login_forgot_password_question)
				val spannable = SpannableStringBuilder(forgotPassword)
				t_2.o0(
					spannable,
					0,
					forgotPassword.length,
					{
						// Pending transactions are flushed first, so a reset fragment added by a
						// quick earlier tap is found by tag and not added twice.
						childFragmentManager.executePendingTransactions()
						if (childFragmentManager.findFragmentByTag(TAG_RESET_PASSWORD) == null) {
							childFragmentManager.transaction {
								// The email typed so far, possibly null, is handed to the reset
								// screen through EmailArgument.
								val email = requireView().findViewById<AppCompatEditText>(
									R.id.etLoginEmail
								).text?.toString()
								val resetPasswordFragment = ResetPasswordFragment()
								t_2.b(resetPasswordFragment, EmailArgument(email))
								add(
									R.id.clLoginRoot,
									resetPasswordFragment,
									TAG_RESET_PASSWORD
								)
							}
						}
					},
					false,
					8
				)
				text = spannable
				isClickable = true
				movementMethod = LinkMovementMethod.getInstance()
			}

			t_2.q0(
				findViewById<View>(R.id.ivLoginBack),
				0L,
				BackClickListener(this@LoginFragment),
				1
			)
			t_2.q0(
				findViewById<View>(R.id.tvLoginBtn),
				0L,
				LoginSubmitClickListener(this@LoginFragment),
				1
			)
			t_2.q0(
				findViewById<View>(R.id.tvLoginGoogle),
				0L,
				DismissAndPostClickListener(
					view,
					this@LoginFragment
				),
				1
			)
			t_2.q0(
				findViewById<View>(R.id.tvLoginFacebook),
				0L,
				KeyboardHideAndPostListener(
					view,
					this@LoginFragment
				),
				1
			)

			t_2.p0(
				findViewById<View>(R.id.ivLoginPasswordVisibility),
				500L,
				PasswordVisibilityToggle(
					this@LoginFragment
				)
			)

			findViewById<AppCompatEditText>(R.id.etLoginEmail)
				.onFocusChangeListener =
				PasswordFocusListener(
					this@LoginFragment
				)

			findViewById<AppCompatEditText>(R.id.etLoginEmail).addTextChangedListener(
				EmailTextWatcher(
					this@LoginFragment
				).also {
					emailWatcher = it
				}
			)

			findViewById<AppCompatEditText>(R.id.etLoginEmail).setOnEditorActionListener(
				EmailEditorActionListener(
					this@LoginFragment
				)
			)

			findViewById<EditText>(R.id.etLoginPassword).onFocusChangeListener =
				EmailFocusListener(
					this@LoginFragment
				)

			findViewById<EditText>(R.id.etLoginPassword).addTextChangedListener(
				PasswordTextWatcher(
					this@LoginFragment
				).also {
					passwordWatcher = it
				}
			)

			findViewById<EditText>(R.id.etLoginPassword).setOnEditorActionListener(
				PasswordEditorActionListener(
					this@LoginFragment
				)
			)

			val insetsBuilder = InsetsHelper.Builder()
			insetsBuilder.listener = LoginFragmentRef(
				this@LoginFragment
			)
			insetsBuilder.mode = 1
			insetsBuilder.applyTo(findViewById<View>(R.id.llEmailLoginLayout))
		}
	}

	/**
	 * Enabled only when t_2.R accepts the email text and the password is neither null nor blank; a
	 * password of three spaces keeps the button disabled.
	 */
	fun updateLoginButtonState() {
		requireView().run {
			findViewById<TextView>(R.id.tvLoginBtn).isEnabled =
				t_2.R(findViewById<AppCompatEditText>(R.id.etLoginEmail).text?.toString()) &&
						findViewById<EditText>(R.id.etLoginPassword).text?.toString()
							.isNullOrBlank().not()
		}
	}

	fun updateEmailError() {
		// A non-null result of t_2.K0 is used as a string resource id: the field is activated and
		// that message shown. Null clears both, through a lambda built and invoked at once.
		t_2.K0(requireView().findViewById<AppCompatEditText>(R.id.etLoginEmail).text?.toString())?.let {
			requireView().findViewById<AppCompatEditText>(R.id.etLoginEmail).isActivated = true
			requireView().findViewById<TextView>(R.id.tvLoginEmailError).text = getString(it)
		} ?: {
			requireView().findViewById<AppCompatEditText>(R.id.etLoginEmail).isActivated = false
			requireView().findViewById<TextView>(R.id.tvLoginEmailError).text = null
		}.invoke()
	}

	override fun onEmailSubmitted(email: String?) {

		// Flushing first lets findFragmentByTag also see a reset fragment whose add was still
		// queued, so that one is removed too.
		childFragmentManager.executePendingTransactions()
		childFragmentManager.transaction {
			childFragmentManager.findFragmentByTag(TAG_RESET_PASSWORD)?.let { remove(it) }
		}

		// A null email only closes the reset screen; otherwise the email is copied into the form
		// and revalidated, and the password and its error are cleared.
		email?.let {
			requireView().findViewById<AppCompatEditText>(R.id.etLoginEmail).setText(it)
			updateEmailError()

			requireView().findViewById<EditText>(R.id.etLoginPassword).text = null
			requireView().findViewById<ConstraintLayout>(R.id.clLoginPasswordField).isActivated =
				false
			requireView().findViewById<TextView>(R.id.tvLoginEmailPasswordError).text = null
		}
	}

	/**
	 * Zeroes the email layout's bottom margin and pins the back icon to the parent's top with a
	 * _35sdp top margin, since ConstraintLayout uses 0 as the parent id; then drops password
	 * focus.
	 */
	fun resetLayoutMargins() {
		(requireView().findViewById<LinearLayout>(R.id.llEmailLoginLayout).layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
			0
		(requireView().findViewById<ImageView>(R.id.ivLoginBack).layoutParams as ConstraintLayout.LayoutParams).apply {
			bottomMargin = 0
			topMargin = resources.getDimensionPixelSize(R.dimen._35sdp)
			topToTop = 0
		}
		requireView().findViewById<EditText>(R.id.etLoginPassword).clearFocus()
	}

	interface Callback {
		fun onLoginResult(loggedIn: Boolean)
	}

	companion object {
		private const val KEY_SOURCE = "KEY_SOURCE"
		private const val TAG_RESET_PASSWORD = "TAG_RESET_PASSWORD"
	}
}
