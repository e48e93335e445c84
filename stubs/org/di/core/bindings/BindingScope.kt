// Stands in for Kodein 6's BindingKodein (the receiver of a factory binding) under the name the login form uses
// (org.di.core.bindings.BindingScope): direct() gives the direct container, whose instance(type, tag) is
// DKodein.Instance.
package org.di.core.bindings

import org.kodein.di.DKodein
import org.kodein.di.TypeToken
import org.kodein.di.bindings.BindingKodein

@Suppress("UNCHECKED_CAST")
class BindingScope(private val kodein: BindingKodein<*>) {
    fun direct(): Direct = Direct(kodein.dkodein)

    class Direct(private val dkodein: DKodein) {
        fun instance(type: TypeToken<*>, tag: Any?): Any = dkodein.Instance(type as TypeToken<Any>, tag)
    }
}
