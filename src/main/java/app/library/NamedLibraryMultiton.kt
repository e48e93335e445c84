/*
 * Builds a TrackFileStoreImpl for the library name passed as the factory argument, with the
 * untagged Context taken from the surrounding Kodein container.
 */
package app.library

import android.content.Context
import app.downloads.storage.TrackFileStoreImpl
import org.kodein.di.TypeToken
import org.kodein.di.bindings.SimpleBindingKodein
import org.kodein.di.TT

object NamedLibraryMultiton : (SimpleBindingKodein<*>, String) -> TrackFileStoreImpl {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: SimpleBindingKodein<*>, libraryName: String): TrackFileStoreImpl {
        val androidContext = module.dkodein.Instance(TT(ContextTypeRef()) as TypeToken<Context>, null)
        return TrackFileStoreImpl(libraryName, androidContext)
    }
}
