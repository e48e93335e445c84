package app.quiz

import org.kodein.di.Kodein

internal object QuizUiModuleBuilder : (Kodein.Builder) -> Unit {

    override fun invoke(builder: Kodein.Builder) {
        val binder = builder.b(null, null)
        val contextType = builder.a()
        val argType = r.a.a.a_2.a(ModuleLifecycleRef().a)
        val createdType = r.a.a.a_2.a(ModuleDependenciesRef().a)
        // Binds a factory that takes the lifecycle and returns QuizDependencies built by
        // DependenciesFactory.
        binder.a(r.a.a.r0.i(contextType, argType, createdType, DependenciesFactory))
    }
}
