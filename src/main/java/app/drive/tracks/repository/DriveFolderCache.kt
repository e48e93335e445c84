package app.drive.tracks.repository

import app.drive.tracks.repository.model.DriveFile
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import u.u.f

/**
 * Holds String-keyed DriveFile entries and must be disposed by its owner.
 */
abstract class DriveFolderCache : f<String, DriveFile>(), Disposable {
    abstract fun errors(): Observable<Throwable>

    override fun isDisposed(): Boolean = isInvalid
}
