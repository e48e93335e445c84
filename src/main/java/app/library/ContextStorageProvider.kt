/*
 * Builds a WaveFormFileRepository each time it is invoked as a no-argument binding function,
 * taking the untagged Context binding from the enclosing Kodein container and passing it straight
 * to the constructor.
 */
package app.library

import android.content.Context
import app.downloads.storage.WaveFormFileRepository
import org.kodein.di.TypeToken
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.TT

object ContextStorageProvider : (NoArgSimpleBindingKodein<*>) -> WaveFormFileRepository {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(unit: NoArgSimpleBindingKodein<*>): WaveFormFileRepository {
        // The unchecked cast turns the token built from ContextRef into a TypeToken<Context>, and
        // the null tag matches only an untagged Context binding.
        val androidContext = unit.dkodein.Instance(TT(ContextRef()) as TypeToken<Context>, null)
        return WaveFormFileRepository(androidContext)
    }
}
