/*
 * Bundles what one folder screen needs: two binders, the folder id, a context and two features. It
 * also holds a shared flag that starts false and replays its latest value to new subscribers.
 */
package app.selrovex.drive.files

import android.content.Context
import app.drive.save.SaveDriveFeature
import app.drive.tracks.getfiles.GetDriveTracksFeature
import com.badoo.mvicore.binder.Binder
import io.reactivex.subjects.BehaviorSubject

class DriveFolderDependencies(
    val binder: Binder,
    val viewBinder: Binder,
    val folderId: String?,
    val context: Context,
    val getDriveTracksFeature: GetDriveTracksFeature,
    val saveDriveTracksFeature: SaveDriveFeature
) {
    val loadingSubject = BehaviorSubject.createDefault(false)
}
