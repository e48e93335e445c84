/*
 * Binds two interfaces in a Kodein builder, both of which are created as ChooseLevelStore.
 * CompleteChooseLevelRepository is served by ChooseLevelStoreFactoryA, and DjUserLevelSource is
 * served by ChooseLevelStoreFactoryB. Each binding takes the builder's scope and context type, a
 * created-type Ref, and its factory, and all of these go to b0_2. The two blocks do not depend on
 * each other's order.
 */
package app.chooselevel2

import org.kodein.di.TT
import org.kodein.di.Kodein
import r.a.a.r0.b0_2
import s.a.h.chooselevel.completion.CompleteChooseLevelRepository
import app.promo.config.DjUserLevelSource

class ChooseLevelDataModuleInit() : (Kodein.Builder) -> Unit {
    override operator fun invoke(builder: Kodein.Builder) {
        var repositoryBinder = builder.Bind<CompleteChooseLevelRepository>(TT(ChooseLevelRepositoryRef()), null, null)
        var repositoryCreator : ChooseLevelStoreFactoryA = app.chooselevel2.ChooseLevelStoreFactoryA.instance
        var repositoryScope = builder.scope
        var repositoryContextType = builder.contextType
        var repositoryCreatedType = TT(ChooseLevelStoreRef())
        repositoryBinder.with(b0_2(repositoryScope, repositoryContextType, repositoryCreatedType, null, true, repositoryCreator))
        // The second binding has its own factory, which calls the ChooseLevelStore constructor
        // separately. Both stores still read and write the djLevel field of the AppPreferences
        // they receive.
        var levelBinder = builder.Bind<DjUserLevelSource>(TT(ChooseLevelSettingsRef()), null, null)
        var levelCreator : ChooseLevelStoreFactoryB = app.chooselevel2.ChooseLevelStoreFactoryB.instance
        var levelScope = builder.scope
        var levelContextType = builder.contextType
        var levelCreatedType = TT(ChooseLevelStoreAltRef())
        levelBinder.with(b0_2(levelScope, levelContextType, levelCreatedType, null, true, levelCreator))
    }
    companion object {
        val instance : ChooseLevelDataModuleInit = ChooseLevelDataModuleInit()
    }
}
