/*
 * Exposes a named Kodein module whose bindings are set up by ConnectivityDataModuleInit.instance.
 */
package app.connectivity

import org.kodein.di.Kodein

object ConnectivityDataModule {
    @JvmStatic
     val module = Kodein.Module("connectivityDataModule", init = ConnectivityDataModuleInit.instance)
}
