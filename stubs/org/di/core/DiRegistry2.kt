// Stands in for Kodein 6's TT(Type) under the name the login form uses (org.di.core.DiRegistry2.keyOf).
package org.di.core

import org.kodein.di.TT
import org.kodein.di.TypeToken
import java.lang.reflect.Type

object DiRegistry2 {
    @JvmStatic
    fun keyOf(type: Type): TypeToken<*> = TT(type)
}
