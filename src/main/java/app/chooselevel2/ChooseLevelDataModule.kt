/*
 * Exposes a named Kodein module whose bindings are set up by ChooseLevelDataModuleInit.instance.
 */
package app.chooselevel2

import org.kodein.di.Kodein

object ChooseLevelDataModule {
    @JvmStatic
     val module = Kodein.Module("chooseLevelDataModule", init = ChooseLevelDataModuleInit.instance)
}
