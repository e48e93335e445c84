/*
 * Backs SpecialAmplitudeEventsRepository with two sources. The first-launch flag is read and
 * cleared through AppPreferences. Whether the app is a fresh install is worked out from the
 * package manager's install and update timestamps.
 */
package app.amplitude

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.amplitude.repository.SpecialAmplitudeEventsRepository
import app.prefs.AppPreferences

class AmplitudeStore(private val prefs : AppPreferences, private val context : Context) : SpecialAmplitudeEventsRepository {
    override fun isFirstLaunch() : Boolean {
        return this.prefs.isFirstLaunch
    }
    /**
     * This only ever clears the flag; nothing in this class sets it back to true.
     */
    override fun setFirstLaunchPassed() {
        this.prefs.isFirstLaunch = false
    }
    /**
     * The lookup of the app's own package can throw NameNotFoundException. Flag 0 asks for no
     * extra package details, since only the two timestamps are read.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun isNewInstall() : Boolean {
        var packageInfo : PackageInfo = this.context.packageManager.getPackageInfo(this.context.packageName, 0)
        // Never updated since install when both timestamps match
        return packageInfo.firstInstallTime == packageInfo.lastUpdateTime
    }
}
