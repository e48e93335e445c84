/*
 * Contract for reading the onboarding-completed flag as an Observable and setting it; setting may
 * throw NameNotFoundException.
 */
package app.onboarding.repository

import android.content.pm.PackageManager
import io.reactivex.Observable

interface CompleteOnboardingRepository {
    fun isOnboardingCompleted(): Observable<Boolean>

    @Throws(PackageManager.NameNotFoundException::class)
    fun setOnboardingCompleted()
}
