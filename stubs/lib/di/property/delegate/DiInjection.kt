// Stands in for Kodein 6's KodeinAware.Instance(argType, type, tag, fArg) under the name the login form uses
// (lib.di.property.delegate.DiInjection.instance): a lazy property resolved from a factory binding.
package lib.di.property.delegate

import org.kodein.di.Instance
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinProperty
import org.kodein.di.TypeToken

@Suppress("UNCHECKED_CAST")
object DiInjection {
    @JvmStatic
    fun <A, T : Any> instance(aware: KodeinAware, argType: TypeToken<*>, type: TypeToken<*>, tag: Any?, arg: () -> A): KodeinProperty<T> =
        aware.Instance(argType as TypeToken<in A>, type as TypeToken<T>, tag, arg)
}
