package app.dependency

import v.a.a.e

/**
 * Applies the same fixed flag set to every value passed in.
 */
object TypeConfigurator : (e) -> Unit {

    override fun invoke(type: e) {
        e.a(type, false, false, false, false, true, true, false, 15)
    }
}
