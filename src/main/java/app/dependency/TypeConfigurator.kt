/*
 * Calls padding on the given e with both horizontal and vertical set to true.
 */
package app.dependency

import v.a.a.e

object TypeConfigurator : (e) -> Unit {

    override fun invoke(type: e) {
        type.padding(horizontal = true, vertical = true)
    }
}
