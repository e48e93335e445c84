/*
 * Answers the popup tutorial query by reading the preference flag on each call, keeping no copy of
 * its own.
 */
package tutorial.popup

import s.a.h.w1.tutorialrepository.TutorialPopupRepository
import app.prefs.AppPreferences

class TutorialPopupStatus(private val prefs: AppPreferences) : TutorialPopupRepository {

    override fun getIsTutorialWithPopupCompleted(): Boolean =
        prefs.isTutorialWithPopupCompleted

}
