package app.connectivity

import org.kodein.di.Kodein

object ConnectivityDataModule {
    /**
     * Built once, on first access, from ConnectivityDataModuleInit.instance.
     */
    @JvmStatic
     val module = Kodein.e("connectivityDataModule", false, null, ConnectivityDataModuleInit.instance, 6)
}
