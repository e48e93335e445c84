/*
 * Builds an unnamed Kodein module with one factory binding whose instances ToolsFeatureFactory
 * creates from an argument.
 */
package app.cues

import org.kodein.di.Kodein
import org.kodein.di.TypeToken
import org.kodein.di.bindings.Factory
import org.kodein.di.TT

object KodeinModuleHolder {

    // Factory binding declared through explicit type references
    @Suppress("UNCHECKED_CAST")
    val module = Kodein.Module("") {
        // ToolsFeatureKey gives the bound type, ToolsArgsKey the argument type, ToolsCreatedKey
        // the created type; the casts let Bind and Factory take them.
        Bind(TT(ToolsFeatureKey()) as TypeToken<Any>, null, null) with Factory(
            contextType,
            TT(ToolsArgsKey()) as TypeToken<Any>,
            TT(ToolsCreatedKey()) as TypeToken<Any>,
            ToolsFeatureFactory,
        )
    }
}
