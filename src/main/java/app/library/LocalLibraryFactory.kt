/*
 * Builds a DeleteLibraryTrackStoreImpl for the name and TrackSourceType pair it receives, passing
 * that pair unchanged to the TrackSource multiton factory. Equal pairs therefore share one
 * LocalTrackSource and one directory. The variable trackSourceType holds that TrackSource, which
 * is combined with the WaveformStorage singleton and the "io" and "main" schedulers.
 */
package app.library

import app.library.local.DeleteLibraryTrackStoreImpl
import app.downloads.storage.TrackSource
import app.downloads.storage.WaveformStorage
import app.library.storage.model.TrackSourceType
import io.reactivex.Scheduler
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

object LocalLibraryFactory : (BindingKodein<Any?>, Pair<String, TrackSourceType>) -> DeleteLibraryTrackStoreImpl {
    override fun invoke(factory: BindingKodein<Any?>, args: Pair<String, TrackSourceType>): DeleteLibraryTrackStoreImpl {
        val factoryFunc = factory.factory<Pair<String, TrackSourceType>, TrackSource>()
        val trackSourceType: TrackSource = factoryFunc(args)
        val waveformTrackStorage = factory.instance<WaveformStorage>()
        val ioContext = factory.instance<Scheduler>("io")
        val mainContext = factory.instance<Scheduler>("main")
        return DeleteLibraryTrackStoreImpl(trackSourceType, waveformTrackStorage, ioContext, mainContext)
    }

}
