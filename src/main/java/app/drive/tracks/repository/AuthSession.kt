/*
 * Declares sign-in operations as Rx types: one-shot calls as Single or Completable, and ongoing
 * sign-in status as an Observable.
 */
package app.drive.tracks.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AuthSession {
    fun signOut(): Completable
    fun signIn(): Single<Boolean>
    fun observeSignedIn(): Observable<Boolean>
    fun isSignedIn(): Single<Boolean>
}
