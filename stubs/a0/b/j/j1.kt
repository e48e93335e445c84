// Stands in for kotlinx.serialization.internal.StringSerializer under its minified name a0.b.j.j1: its instance (b), got through the public builtins.
package a0.b.j

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object j1 {
    val b: KSerializer<String> = String.serializer()
}
