/*
 * Writes the given entry point into a Bundle under ACADEMY_OPENED_SOURCE_KEY, which
 * AcademyTopicsFragment.onCreate reads back with MENU as default.
 */
package app.academy.topics

import android.os.Bundle
import app.analytics6.PopupEventTracker

internal class SourceArgsBinder(
    private val openedSource: PopupEventTracker.EntryPoint
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putSerializable(AcademyTopicsFragment.ACADEMY_OPENED_SOURCE_KEY, openedSource)
    }
}
