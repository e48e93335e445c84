package app.cues

import org.kodein.di.Kodein
import org.kodein.di.TypeToken
import org.kodein.di.bindings.Factory
import org.kodein.di.TT

object KodeinModuleHolder {

    // Factory binding declared through explicit type references
    @Suppress("UNCHECKED_CAST")
    val module = Kodein.Module("") {
        // Binds a factory keyed by ToolsFeatureKey's type that takes a ToolsArgsKey-typed argument
        // and yields ToolsCreatedKey's type.
        Bind(TT(ToolsFeatureKey().superType) as TypeToken<Any>, null, null) with Factory(
            contextType,
            TT(ToolsArgsKey().superType) as TypeToken<Any>,
            TT(ToolsCreatedKey().superType) as TypeToken<Any>,
            ToolsFeatureFactory,
        )
    }
}
