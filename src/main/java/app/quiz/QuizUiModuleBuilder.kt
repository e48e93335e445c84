/*
 * Adds a Kodein binding that wraps DependenciesFactory with the builder's context type, the
 * ModuleLifecycleRef token as the argument type and the ModuleDependenciesRef token as the created
 * type, which QuizFragment later resolves.
 */
package app.quiz

import org.kodein.di.TT
import org.kodein.di.Kodein

internal object QuizUiModuleBuilder : (Kodein.Builder) -> Unit {

    override fun invoke(builder: Kodein.Builder) {
        val binder = builder.Bind(null, null)
        val contextType = builder.contextType
        val argType = TT(ModuleLifecycleRef())
        val createdType = TT(ModuleDependenciesRef())
        binder.from(r.a.a.r0.i(contextType, argType, createdType, DependenciesFactory))
    }
}
