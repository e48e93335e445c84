// Stand-in for Kodein 6's AndroidX part (org.kodein.di.android.x), which no registry here serves at 6.x.
package org.kodein.di.android.x

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.kodein.di.Kodein
import org.kodein.di.generic.registerContextTranslator
import org.kodein.di.KodeinAware
import org.kodein.di.LazyDelegate
import org.kodein.di.android.closestKodeinOf
import org.kodein.di.bindings.Scope
import org.kodein.di.bindings.ScopeRegistry
import org.kodein.di.bindings.StandardScopeRegistry
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import java.util.WeakHashMap
import kotlin.reflect.KProperty

/** A Fragment's closest Kodein: the nearest KodeinAware parent fragment, else its activity's. */
class FragmentKodeinProperty : LazyDelegate<Kodein> {
    override fun provideDelegate(receiver: Any?, prop: KProperty<Any?>): Lazy<Kodein> = lazy {
        val fragment = receiver as Fragment
        var parent = fragment.parentFragment
        while (parent != null) {
            if (parent is KodeinAware) return@lazy parent.kodein
            parent = parent.parentFragment
        }
        val activity = fragment.requireActivity()
        (activity as? KodeinAware)?.kodein ?: closestKodeinOf(activity, null)
    }
}

fun closestKodein(): FragmentKodeinProperty = FragmentKodeinProperty()

/** Binds the Application, as Application and as Context. */
fun androidXModule(app: Application): Kodein.Module = Kodein.Module("androidXModule") {
    bind<Application>() with instance(app)
    bind<Context>() with instance(app)
    // As Kodein's AndroidX context translators: a fragment asks the bindings scoped to its activity.
    registerContextTranslator<Fragment, Activity> { it.requireActivity() }
}

/** One registry per context; a LifecycleOwner's registry is cleared when it is destroyed. */
object AndroidLifecycleScope : Scope<Any> {
    private val registries = WeakHashMap<Any, ScopeRegistry>()

    @Synchronized
    override fun getRegistry(context: Any): ScopeRegistry = registries.getOrPut(context) {
        val registry = StandardScopeRegistry()
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    synchronized(this) { registries.remove(context) }
                    registry.clear()
                }
            })
        }
        registry
    }
}
