// Stands in for Kodein 6's TypeReference under the name the login form uses (org.di.core.DiKeyRef):
// a subclass names the type in its type argument; type is that type.
package org.di.core

import org.kodein.di.TypeReference
import java.lang.reflect.Type

abstract class DiKeyRef<T> : TypeReference<T>() {
    val type: Type get() = superType
}
