/*
 * Keeps tutorial completion in preferences and pushes it to observers through a relay. stop()
 * writes the completion flags and emits true, while each new observer starts with the stored flag.
 */
package app.promo.visibility

import app.prefs.AppPreferences
import app.tutorial.model.TutorialController
import s.s.a.b
import x.a.q

class TutorialStatusRepository(@JvmField val prefs: AppPreferences) : TutorialController {

    @JvmField val relay = b.create<Boolean>()

    override fun stop() {
        prefs.isTutorialCompleted = true
        prefs.sessionAfterTutorialCompleted = 1
        prefs.isTutorialWithPopupCompleted = true
        // Emitted only after the flags are written, so a later subscriber also reads true.
        relay.accept(true)
    }

    override fun observeOpened(): q<Boolean> {
        // Every new subscriber first receives the stored completion state
        return relay.doOnSubscribe {
            relay.accept(prefs.isTutorialCompleted)
        }
    }

}
