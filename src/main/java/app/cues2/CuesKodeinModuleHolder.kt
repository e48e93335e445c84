/*
 * Declares the cuesModule Kodein module with a single factory binding whose instances are built by
 * CuesPresenterFactory.
 */
package app.cues2

import org.kodein.di.Kodein
import org.kodein.di.TypeToken
import org.kodein.di.bindings.Factory
import org.kodein.di.TT

internal object CuesKodeinModuleHolder {

    // Factory binding that creates the cues presenter
    @Suppress("UNCHECKED_CAST")
    val module = Kodein.Module("cuesModule") {
        // CueStepRef gives the bound type, CueLoadStateRef the argument type, BaseCuesPresenterRef
        // the created type; the casts let Bind and Factory accept these tokens.
        Bind(TT(CueStepRef) as TypeToken<Any>, null, null) with Factory(
            contextType,
            TT(CueLoadStateRef) as TypeToken<Any>,
            TT(BaseCuesPresenterRef()) as TypeToken<Any>,
            CuesPresenterFactory,
        )
    }
}
