/*
 * Reads and records first-launch status; isNewInstall may throw
 * PackageManager.NameNotFoundException.
 */
package app.amplitude.repository

import android.content.pm.PackageManager

interface SpecialAmplitudeEventsRepository {

    fun setFirstLaunchPassed()

    fun isFirstLaunch(): Boolean

    @Throws(PackageManager.NameNotFoundException::class)
    fun isNewInstall(): Boolean
}
