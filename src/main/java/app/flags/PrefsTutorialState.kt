/*
 * Keeps tutorial state in AppPreferences and reports it as visible only when it is not completed
 * and the first-controller flag is set.
 */
package app.flags

import app.prefs.AppPreferences
import io.reactivex.Single

class PrefsTutorialState(@JvmField val prefs: AppPreferences) : TutorialState {

    override fun resetTutorial() {
        prefs.isFirstControllerOpened = false
    }

    override fun observeTutorialVisible(): Single<Boolean> {
        // Reads the preferences on each subscription.
        return Single.fromCallable {
            if (prefs.isTutorialCompleted) {
                false
            } else {
                prefs.isFirstControllerOpened
            }
        }
    }
}
