/*
 * Wraps ScreensModuleConfig's imports in one Kodein module named screensModule.
 */
package app.academy.practice

import org.kodein.di.Kodein

object ScreensModule {

    val module = Kodein.Module("screensModule", init = ScreensModuleConfig)
}
