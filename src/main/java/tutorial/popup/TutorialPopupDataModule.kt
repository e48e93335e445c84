/*
 * Registers a Kodein module that binds the popup tutorial repository to one shared
 * TutorialPopupStatus, which reads the injected AppPreferences.
 */
package tutorial.popup

import s.a.h.w1.tutorialrepository.TutorialPopupRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class TutorialPopupDataModule {

    companion object {
        val module = Kodein.Module(name = "tutorialPopupDataModule") {
            bind<TutorialPopupRepository>() with singleton {
                TutorialPopupStatus(prefs = instance())
            }
        }
    }

}
