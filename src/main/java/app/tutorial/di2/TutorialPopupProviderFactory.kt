/*
 * Builds a TutorialPopupStore from the container's tutorial repository and its io and main
 * schedulers.
 */
package app.tutorial.di2

import s.a.h.w1.tutorialpopup.TutorialPopupStore
import s.a.h.w1.tutorialrepository.TutorialPopupRepository
import io.reactivex.Scheduler
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object TutorialPopupProviderFactory : (NoArgSimpleBindingKodein<Any?>) -> TutorialPopupStore {
    override fun invoke(provider: NoArgSimpleBindingKodein<Any?>): TutorialPopupStore {
        val repository = provider.instance<TutorialPopupRepository>()
        // The schedulers are looked up by the tags "io" and "main", and Kodein throws if either
        // binding is missing.
        val ioScheduler = provider.instance<Scheduler>("io")
        val mainScheduler = provider.instance<Scheduler>("main")
        return TutorialPopupStore(repository, ioScheduler, mainScheduler)
    }
}
