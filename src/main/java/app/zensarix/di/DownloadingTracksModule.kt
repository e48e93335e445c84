package app.zensarix.di

import androidx.lifecycle.Lifecycle
import app.drive.save.SaveDriveFeature
import app.drive.tracks.TrackSource
import app.library.storage.model.TrackSourceType
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.facebook.login.p
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

internal object DownloadingTracksModule {
    val module = Kodein.Module("downloadingTracksDialogModule") {
        // A new Binder for each dialog, connected between start and stop, over the save feature of
        // the source being browsed.
        bind() from factory { args: Pair<Lifecycle, TrackSource> ->
            DownloadingTracksBindings(
                    binder = Binder(StartStopBinderLifecycle(args.first)),
                    saveDriveFeature = instance<Pair<TrackSource, TrackSourceType>, SaveDriveFeature>(arg = args.second to args.second.p())
            )
        }
    }
}
