package app.openfile

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

val RedesignPlayModules = Kodein.Module("redesignPlayModule") {
    // Presenter created per (lifecycle, mixer source) pair
    bind<PlayPresenter>() with factory(OpenFileFactory)

    // The bound type comes from what CommonPlayBindingsFactory returns, not from an explicit type argument.
    bind() from factory(CommonPlayBindingsFactory)
}
