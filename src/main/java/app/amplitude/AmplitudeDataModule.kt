/*
 * Exposes a named Kodein module whose bindings are set up by AmplitudeDataModuleInit.instance.
 */
package app.amplitude

import org.kodein.di.Kodein

object AmplitudeDataModule {
    @JvmStatic
     val module = Kodein.Module("amplitudeDataModule", init = AmplitudeDataModuleInit.instance)
}
