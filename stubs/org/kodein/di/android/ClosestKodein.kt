// Stand-in for Kodein 6's Android closestKodein (org.kodein.di.android), which no registry here serves at 6.x.
package org.kodein.di.android

import android.content.Context
import android.content.ContextWrapper
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.LazyDelegate
import kotlin.reflect.KProperty

/**
 * The Kodein of the nearest KodeinAware context above [context] (or above the property's owner):
 * an Activity's base contexts, then the Application.
 */
class ContextKodeinProperty(private val context: Context?) : LazyDelegate<Kodein> {
    override fun provideDelegate(receiver: Any?, prop: KProperty<Any?>): Lazy<Kodein> = lazy {
        closestKodeinOf(context ?: receiver as Context, receiver)
    }
}

fun closestKodeinOf(start: Context, self: Any?): Kodein {
    var context: Context? = start
    while (context != null) {
        if (context is KodeinAware && context !== self) return context.kodein
        context = (context as? ContextWrapper)?.baseContext
    }
    val app = start.applicationContext
    return (app as? KodeinAware)?.kodein ?: throw IllegalStateException("No KodeinAware context above $start")
}

fun closestKodein(): ContextKodeinProperty = ContextKodeinProperty(null)

fun closestKodein(context: Context): ContextKodeinProperty = ContextKodeinProperty(context)
