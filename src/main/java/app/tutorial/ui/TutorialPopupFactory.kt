/*
 * Builds TutorialPopupBindings for a given lifecycle. The binder is tied to that lifecycle's
 * create and destroy events, and the SettingsTracker is resolved by type from the Kodein
 * container.
 */
package app.tutorial.ui

import androidx.lifecycle.Lifecycle
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic.instance

object TutorialPopupFactory : (BindingKodein<Any?>, Lifecycle) -> TutorialPopupBindings {

  override fun invoke(factory: BindingKodein<Any?>, lifecycle: Lifecycle): TutorialPopupBindings {
    val createDestroyLifecycle = CreateDestroyBinderLifecycle(lifecycle)
    val binder = Binder(createDestroyLifecycle)

    return TutorialPopupBindings(
        binder, factory.instance()
    )
  }
}
