/*
 * Registers Kodein bindings for sign-in, sign-out, track listing and saving. Each binding takes a
 * TrackSource argument and uses it as the tag to find its AuthSession or DownloadTrackRepository.
 * The four factory bindings build a new object on every lookup, while SaveDriveFeature is bound as
 * a multiton. All bindings except SignInFeature receive v_2 instances tagged "io" and "main";
 * SignInFeature receives only "main".
 */
package app.drive.tracks

import app.drive.save.SaveDriveFeature
import app.drive.save.SaveDriveFeatureImpl
import app.drive.signin.SignInFeature
import app.drive.signin.SignInFeatureImpl
import app.drive.tracks.getfiles.GetDriveTracksFeature
import app.drive.tracks.getfiles.GetDriveTracksFeatureImpl
import app.drive.tracks.repository.AuthSession
import app.drive.tracks.repository.DownloadTrackRepository
import app.files.empty.SignOutContract
import app.files.empty.SignOutViewModel
import app.files.save.SignInContract
import app.files.save.SignInViewModel
import app.downloads.storage.TrackSource as DropBoxLibraryRepository
import app.library.storage.model.TrackSourceType
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.kodein.di.generic.multiton
import x.a.v_2

val driveTrackModule = Kodein.Module(
    "driveTrackModule"
) {

    // Kodein matches tags by equality, so the TrackSource passed in must equal the tag an
    // AuthSession was bound under, or the lookup fails.
    bind<SignInFeature>() with factory { source: TrackSource ->
        SignInFeatureImpl(
            instance<AuthSession>(tag = source),
            instance<v_2>(tag = "main")
        )
    }

    bind<SignInContract>() with factory { source: TrackSource ->
        SignInViewModel(
            instance<AuthSession>(tag = source),
            instance<v_2>(tag = "io"),
            instance<v_2>(tag = "main")
        )
    }

    // Listing and saving both look up DownloadTrackRepository by the same TrackSource tag, so for
    // one source they resolve the same binding.
    bind<GetDriveTracksFeature>() with factory { source: TrackSource ->
        GetDriveTracksFeatureImpl(
            instance<DownloadTrackRepository>(tag = source),
            instance<v_2>(tag = "io"),
            instance<v_2>(tag = "main")
        )
    }

    bind<SignOutContract>() with factory { source: TrackSource ->
        SignOutViewModel(
            instance<AuthSession>(tag = source),
            instance<v_2>(tag = "io"),
            instance<v_2>(tag = "main")
        )
    }

    // One instance per track source and source type; the library repository is keyed by the source's name
    bind<SaveDriveFeature>() with multiton { args: Pair<TrackSource, TrackSourceType> ->
        SaveDriveFeatureImpl(
            instance<DownloadTrackRepository>(tag = args.first),
            factory<Pair<String, TrackSourceType>, DropBoxLibraryRepository>()
                .invoke(Pair(args.first.name, args.second)),
            instance<v_2>(tag = "io"),
            instance<v_2>(tag = "main")
        )
    }

}
