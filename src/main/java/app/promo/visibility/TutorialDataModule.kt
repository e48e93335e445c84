/*
 * Registers a Kodein module that binds the tutorial controller to a TutorialStatusRepository built
 * from the injected AppPreferences.
 */
package app.promo.visibility

import app.tutorial.model.TutorialController
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class TutorialDataModule {
    companion object {
        val module = Kodein.Module(name = "tutorialDataModule") {
            // Singleton scope means one relay instance, so stop() reaches every observer.
            bind<TutorialController>() with singleton {
                TutorialStatusRepository(prefs = instance())
            }
        }
    }
}
