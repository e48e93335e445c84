/*
 * Writes the academy-opening flag and the entry point's name into a Bundle under the keys that
 * ControllerFragment reads back. A null source stores a null string, which ControllerFragment
 * resolves to no source.
 */
package app.controller

import android.os.Bundle
import app.analytics6.PopupEventTracker.EntryPoint as EntryPoint2
import app.controller.ControllerFragment.Companion.OPEN_ACADEMY_SCREEN_KEY
import app.controller.ControllerFragment.Companion.OPEN_ACADEMY_SOURCE_KEY

internal class AcademyArgs(val openAcademyScreen: Boolean, val academySource: EntryPoint2?) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putBoolean(OPEN_ACADEMY_SCREEN_KEY, openAcademyScreen)
        bundle.putString(OPEN_ACADEMY_SOURCE_KEY, academySource?.name)
    }
}
