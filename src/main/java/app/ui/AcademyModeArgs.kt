/*
 * Bundle-filling function that stores the academy-mode flag under a fixed key.
 */
package app.ui

import android.os.Bundle

class AcademyModeArgs(val academyMode: Boolean) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("KEY_ACADEMY_MODE", academyMode)
    }
}
