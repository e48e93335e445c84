package app.selrovex.downloadtracks.select

import androidx.lifecycle.Lifecycle
import app.drive.signin.SignInFeature
import app.drive.tracks.TrackSource
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic.factory

/**
 * Builds the bindings of one track-selection screen: a binder living from create to destroy and
 * the sign-in feature of the screen's source.
 */
object SelectDownloadTrackCreator : (BindingKodein<*>, Pair<Lifecycle, TrackSource>) -> SelectDownloadTrackBinding {
    override fun invoke(
        factory: BindingKodein<*>,
        args: Pair<Lifecycle, TrackSource>
    ): SelectDownloadTrackBinding {
        return SelectDownloadTrackBinding(
            binder = Binder(CreateDestroyBinderLifecycle(args.first)),
            signInFeature = factory.factory<TrackSource, SignInFeature>()(args.second)
        )
    }
}
