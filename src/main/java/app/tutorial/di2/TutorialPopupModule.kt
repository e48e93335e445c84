/*
 * Binds TutorialPopupFeature with a provider, so each lookup builds a new store through
 * TutorialPopupProviderFactory.
 */
package app.tutorial.di2

import s.a.h.w1.tutorialpopup.TutorialPopupFeature
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.provider

val tutorialPopupModule = Kodein.Module("tutorialPopupModule") {
    bind<TutorialPopupFeature>() with provider(TutorialPopupProviderFactory)
}
