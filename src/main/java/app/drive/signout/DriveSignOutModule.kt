package app.drive.signout

import androidx.lifecycle.Lifecycle
import app.drive.tracks.TrackSource
import app.files.empty.SignOutContract
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

/**
 * One sign-out component per screen lifecycle and drive source; the feature comes from the
 * source's sign-out binding.
 */
val driveSignOutModule = Kodein.Module("driveSignOutModule") {
    bind<DriveSignOutComponent>() with factory { args: Pair<Lifecycle, TrackSource> ->
        DriveSignOutComponent(
            Binder(CreateDestroyBinderLifecycle(args.first)),
            factory<TrackSource, SignOutContract>().invoke(args.second)
        )
    }
}
