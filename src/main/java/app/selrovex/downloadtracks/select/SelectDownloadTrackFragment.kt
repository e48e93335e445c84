package app.selrovex.downloadtracks.select

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.academy.practice.BaseFragment
import app.drive.tracks.TrackSource
import app.library.track.mapping.LibraryFragment
import app.selrovex.drive.signin.DriveSignInFragment
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.functions.Consumer
import org.kodein.di.generic.instance

/**
 * The tracks pane of a cloud source (Dropbox): the source's downloaded tracks once the user is
 * signed in to it, else its sign-in screen, which hands back here when the sign-in succeeds. The
 * source and the deck come in the arguments and pass on to the screen shown.
 */
class SelectDownloadTrackFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_select_download_track

    private val source: TrackSource by lazy { com.facebook.login.t_2.F(this) }

    private val bindings: SelectDownloadTrackBinding by instance(fArg = { Pair<Lifecycle, TrackSource>(lifecycle, source) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings.bindView(Consumer { show(it.isSignedIn) })
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        signedIn?.let(::show)
    }

    /** Called by the sign-in screen once the user has signed in. */
    fun onSignedIn() = show(true)

    /** Whether the source was signed in at its last answer; null until the first. */
    private var signedIn: Boolean? = null

    private fun show(signedIn: Boolean) {
        this.signedIn = signedIn
        if (view == null) return
        val shown = childFragmentManager.findFragmentById(R.id.fcvSelectDownloadTrack)
        if (shown != null && (shown is LibraryFragment) == signedIn) return
        val screen: Fragment = if (signedIn) LibraryFragment() else DriveSignInFragment()
        screen.arguments = Bundle(requireArguments())
        childFragmentManager.beginTransaction().replace(R.id.fcvSelectDownloadTrack, screen).commitAllowingStateLoss()
    }
}
