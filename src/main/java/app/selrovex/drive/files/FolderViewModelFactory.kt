/*
 * Builds DriveFolderDependencies from the argument triple. The first element backs two
 * lifecycle-scoped b instances, the second is the track source and the third is the folder id.
 * Context is resolved as a plain instance. The two features come from Kodein factories keyed by
 * argument type, and the save feature's key also carries the source's TrackSourceType.
 */
package app.selrovex.drive.files

import org.kodein.di.TT
import android.content.Context
import app.drive.tracks.TrackSource
import app.drive.tracks.getfiles.GetDriveTracksFeature
import app.drive.save.SaveDriveFeature
import app.library.storage.model.TrackSourceType
import app.tidal.remote.ContextTypeRef
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.facebook.login.t_2
import r.a.a.k0
import r.a.a.r0.c
import s.f.a.e.b
import u.q.h

object FolderViewModelFactory : (c, Triple<h, TrackSource, String>) -> DriveFolderDependencies {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: c, args: Triple<h, TrackSource, String>): DriveFolderDependencies {
    // binder follows the create/destroy span of args.first, while viewBinder follows its
    // start/stop span.
    val binder: b = b(CreateDestroyBinderLifecycle(args.first))
    val viewBinder: b = b(StartStopBinderLifecycle(args.first))
    val folderId: String = args.third
    val appContext: Context = scope.dkodein.Instance(TT(ContextTypeRef()) as k0<Context>, null)
    val auth: TrackSource = args.second
    // The save factory is keyed on Pair<TrackSource, TrackSourceType>, so the source is paired
    // with the value t_2.p returns for it.
    val authBinding = auth to t_2.p(auth)
    val saveFileFeature: SaveDriveFeature = scope.dkodein.Factory(
      TT(AuthBindingTypeRef()) as k0<Pair<TrackSource, TrackSourceType>>,
      TT(FolderStateTypeRef()) as k0<SaveDriveFeature>,
      null
    ).invoke(authBinding)
    // This factory takes the bare TrackSource, the same value as auth above.
    val folderFeature: GetDriveTracksFeature = scope.dkodein.Factory(
      TT(DropboxAuthTypeRef()) as k0<TrackSource>,
      TT(FolderRefTypeRef()) as k0<GetDriveTracksFeature>,
      null
    ).invoke(args.second)

    return DriveFolderDependencies(
      binder = binder, viewBinder = viewBinder, folderId = folderId,
      context = appContext, getDriveTracksFeature = folderFeature, saveDriveTracksFeature = saveFileFeature
    )
  }
}
