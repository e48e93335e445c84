package app.drive.tracks.repository

import app.drive.tracks.repository.model.File
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import u.u.f

/**
 * Holds String-keyed File entries and must be disposed by its owner.
 */
abstract class DriveFolderCache : f<String, File>(), Disposable {
    abstract fun errors(): Observable<Throwable>
}
