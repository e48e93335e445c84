package app.chooselevel2

import org.kodein.di.Kodein
import r.a.a.a_2
import r.a.a.r0.b0_2
import s.a.h.chooselevel.completion.CompleteChooseLevelRepository
import app.promo.config.DjUserLevelSource

class ChooseLevelDataModuleInit() : (Kodein.b) -> Unit {
    override operator fun invoke(builder: Kodein.b) {
        // Two bindings share one implementation class, and each interface gets its own factory and
        // created-type reference.
        var repositoryBinder = builder.f<CompleteChooseLevelRepository>(a_2.a(ChooseLevelRepositoryRef().a), null, null)
        var repositoryCreator : ChooseLevelStoreFactoryA = app.chooselevel2.ChooseLevelStoreFactoryA.instance
        var repositoryScope = builder.c()
        var repositoryContextType = builder.a()
        var repositoryCreatedType = a_2.a(ChooseLevelStoreRef().a)
        repositoryBinder.a(b0_2(repositoryScope, repositoryContextType, repositoryCreatedType, null, true, repositoryCreator))
        // The two stores stay in step only through the djLevel preference they both read and
        // write.
        var levelBinder = builder.f<DjUserLevelSource>(a_2.a(ChooseLevelSettingsRef().a), null, null)
        var levelCreator : ChooseLevelStoreFactoryB = app.chooselevel2.ChooseLevelStoreFactoryB.instance
        var levelScope = builder.c()
        var levelContextType = builder.a()
        var levelCreatedType = a_2.a(ChooseLevelStoreAltRef().a)
        levelBinder.a(b0_2(levelScope, levelContextType, levelCreatedType, null, true, levelCreator))
    }
    companion object {
        val instance : ChooseLevelDataModuleInit = ChooseLevelDataModuleInit()
    }
}
