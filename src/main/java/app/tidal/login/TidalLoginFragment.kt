/*
 * Login screen. In onCreate it binds two connections: its events, mapped by LoginEventMapper, go
 * into the login feature, and the feature's news, passed through LoginEffectHandler, goes to
 * TidalLoginStateConsumer. The login button sends Idle. Each resume checks whether the activity's
 * intent carries the redirect address and, if so, forwards its code. A later resume without a code
 * instead sends LoginFailed after two seconds. A Callback host must be found when the fragment
 * attaches.
 */
package app.tidal.login

import org.kodein.di.TT
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.academy.practice.BaseFragment
import dj.mixer.music.pro.sound.effects.R
import u.q.Lifecycle
import java.util.concurrent.TimeUnit
import io.reactivex.rxkotlin.subscribeBy

class TidalLoginFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_tidal_login

    /**
     * Obtained through a delegate given the Lifecycle and TidalLoginBindings types, along with
     * this fragment's lifecycle.
     */
    private val bindings: TidalLoginBindings by x.a.b0.b.a_2.e(
        this,
        TT(object : r.a.a.i0<Lifecycle>() {}),
        TT(object : r.a.a.i0<TidalLoginBindings>() {}),
        null
    ) { lifecycle }.provideDelegate(this, ::bindings)

    /**
     * Assigned in onAttach. Reading it earlier throws because it is lateinit.
     */
    lateinit var callback: Callback

    @JvmField val events = s.s.a.c.create<TidalLoginEvents>()
    private val disposables = x.a.c0.b()
    /**
     * True so that the first resume never starts the failure timer. For example, the first resume
     * without a code only clears this flag, and a second resume without a code starts the timer.
     */
    private var skipResume = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The first match wins, in this order: target fragment, nearest ancestor Callback,
        // context, then activity. If none matches, attach throws.
        callback = (targetFragment as? Callback)
            ?: (generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is Callback } as? Callback)
            ?: (this.context as? Callback)
            ?: (activity as? Callback)
            ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both connections are bound once per fragment creation, not once per view.
        bindings.let { bindings ->
            val stateConsumer = TidalLoginStateConsumer(this)
            bindings.viewBinder.bind(
                com.facebook.login.t_2.j0(
                    u.q.j0.a_2.F(events to bindings.tidalLoginFeature, LoginEventMapper),
                    bindings.binder
                )
            )
            // The feature's output reaches the state consumer through LoginEffectHandler, which
            // logs and rechecks login on Success.
            bindings.viewBinder.bind(
                com.facebook.login.t_2.j0(
                    u.q.j0.a_2.F(bindings.tidalLoginFeature.news to stateConsumer, LoginEffectHandler(bindings)),
                    bindings.binder
                )
            )
        }
    }

    /**
     * Cancels a pending timer, so LoginFailed is not sent after the view is gone. clear leaves the
     * container usable for later resumes.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The sign-in page hands its code back through the redirect address that opens the app.
        val redirect = activity?.intent?.data
        var codeReceived = false
        if (redirect != null && redirect.toString().startsWith(REDIRECT_URI)) {
            codeReceived = true
            // Clearing the intent data stops the same redirect from being handled again on the
            // next resume.
            activity?.intent?.data = null
            events.accept(TidalLoginEvents.OnLoginCodeReceived(redirect.getQueryParameter("code").orEmpty()))
        }
        // A resume that received a code takes the else branch, so it also clears skipResume and
        // starts no timer.
        if (!skipResume && !codeReceived) {
            // Two seconds after a later resume without a code, LoginFailed is sent. The subscription is kept in
            // disposables so onDestroyView can cancel it.
            val timer = x.a.e0.e.f.r_2(2L, TimeUnit.SECONDS, x.a.h0.a_2.io()).observeOn(x.a.b0.c.a_2.mainThread())
            val disposable = timer.subscribeBy(onSuccess = {
                events.accept(TidalLoginEvents.LoginFailed)
            })
            disposables.add(disposable)
        } else {
            skipResume = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvTidalLoginButton = requireView().findViewById<View>(R.id.tvTidalLoginButton)
        // The login button asks the feature for the sign-in page (TidalLoginClickListener sends Idle).
        com.facebook.login.t_2.q0(tvTidalLoginButton, 0L, TidalLoginClickListener(this), 1)
    }

    /**
     * While loading, the button is disabled and the progress view is shown. It needs a view, since
     * requireView throws without one.
     */
    fun setLoading(loading: Boolean) {
        requireView().findViewById<TextView>(R.id.tvTidalLoginButton).isEnabled = !loading
        requireView().findViewById<View>(R.id.flTidalLoginProgress).visibility =
            if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Contract for the host found in onAttach.
     */
    interface Callback {
        fun onLoginFinished()
    }

    companion object {
        /** The sign-in's redirect address (the login URL's redirect_uri). */
        const val REDIRECT_URI = "djmixer://tidal-login"
    }
}
