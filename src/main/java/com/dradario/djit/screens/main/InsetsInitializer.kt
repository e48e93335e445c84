/*
 * Passes displayCutout = true and TypeConfigurator to the given insetter's type call.
 */
package com.dradario.djit.screens.main

import app.dependency.TypeConfigurator
import v.a.a.f

object InsetsInitializer : (f) -> Unit {
    override fun invoke(insetter: f) {
        insetter.type(displayCutout = true, f = TypeConfigurator)
    }
}
