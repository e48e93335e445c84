/*
 * Sign-in screen for a track source. It accepts only the Dropbox source and throws for any other
 * source once the view exists. In onCreate it resolves DriveSignInDependencies and binds three
 * flows. Feature state drives the button's enabled flag and login tracking. Feature news goes to
 * ErrorMessageListener. Events from eventRelay go back into the feature as actions.
 */
package app.selrovex.drive.signin

import org.kodein.di.TT
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.analytics6.PromoEvent as AnalyticsEvent
import app.drive.tracks.TrackSource
import app.files.save.SignInState as SignInFeatureState
import app.dropbox.di.DropBoxSourceName
import app.academy.practice.BaseFragment
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R
import r.a.a.i0
import r.a.a.k0

class DriveSignInFragment : BaseFragment() {

    /**
     * Its Pair<u.q.h, TrackSource> type matches DriveSignInModule's argument key, so the lookup
     * reaches DriveSignInFactory.
     */
    private class LoadingStateTypeRef : i0<Pair<u.q.h, TrackSource>>()

    private class DependenciesTypeRef : i0<DriveSignInDependencies>()

    override val layoutId: Int = R.layout.fragment_selrovex_drive_sign_in

    val auth: TrackSource by x.a.b0.b.a_2.i1 { t_2.F(this) }

    /**
     * The argument lambda supplies the fragment's lifecycle and auth, so auth must be readable by
     * the time bindings are first read.
     */
    @Suppress("UNCHECKED_CAST")
    private val bindingsLazy = x.a.b0.b.a_2.e(
        this,
        TT(LoadingStateTypeRef()) as k0<Pair<u.q.h, TrackSource>>,
        TT(DependenciesTypeRef()) as k0<DriveSignInDependencies>,
        null,
        { lifecycle to auth }
    ).provideDelegate(this, ::bindings)

    /**
     * Bindings are first read in onCreate, which runs before onViewCreated.
     */
    private val bindings: DriveSignInDependencies
        get() = bindingsLazy.value

    /**
     * EventMapper turns each SignInEvent pushed here into an action for the sign-in feature, with
     * Start becoming SignIn.
     */
    @JvmField val eventRelay = s.s.a.c.create<SignInEvent>()

    /**
     * Holds the success flag from the previous state, so repeated success states don't log again.
     */
    private var signedInHandled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        (this.view?.findViewById<View>(R.id.btnDriveSignIn) as TextView).setOnClickListener(RetryClickListener(this))

        val signInIcon = this.view?.findViewById<View>(R.id.ivDriveSignIn) as ImageView?
        // Only the Dropbox source has a sign-in screen
        if (auth != DropBoxSourceName) {
            throw IllegalArgumentException()
        }
        signInIcon!!.setImageResource(R.drawable.ic_dropbox_colorized)

        val toolbarTitle = this.view?.findViewById<View>(R.id.tToolbar) as TextView?
        if (auth != DropBoxSourceName) {
            throw IllegalArgumentException()
        }
        toolbarTitle!!.setText(R.string.dropbox)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dependencies = bindings

        // The button is disabled while loading is true and enabled otherwise.
        val viewConsumer = bindModel<SignInState> {
            u.q.j0.a_2.G(this, SignInState::loading, null, { loading: Boolean ->
                (this@DriveSignInFragment.view?.findViewById<View>(R.id.btnDriveSignIn) as TextView).isEnabled = !loading
            }, 2, null)
        }
        val newsConsumer = ErrorMessageListener(this)
        val events = eventRelay

        val viewBinder = dependencies.viewBinder
        val signInFeature = dependencies.signInFeature
        // The success event is logged once each time success turns true. Only loading
        // reaches the view.
        viewBinder.bind(u.q.j0.a_2.F(signInFeature to viewConsumer, { state: SignInFeatureState ->
            val firstSuccess = state.success && !signedInHandled
            signedInHandled = state.success
            if (firstSuccess) {
                val tracker = dependencies.dropboxAnalytics.tracker
                val event = AnalyticsEvent.EVENT_SELROVEX_DROPBOX_LOGIN
                tracker.logEvent("selrovex_dropbox_login_success")
                (parentFragment as? app.selrovex.downloadtracks.select.SelectDownloadTrackFragment)?.onSignedIn()
            }
            SignInState(state.loading)
        }))

        val news = dependencies.signInFeature.news
        // Only Error news reaches ErrorMessageListener, as Prompt. This connection also goes
        // through dependencies.binder, which spans create to destroy.
        viewBinder.bind(t_2.j0(u.q.j0.a_2.F(news to newsConsumer, NewsMapper), dependencies.binder))

        val feature = dependencies.signInFeature
        viewBinder.bind(u.q.j0.a_2.F(events to feature, EventMapper))
    }
}
