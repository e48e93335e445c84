/*
 * Registers a Kodein factory, so each injection of SyncBpmBinding builds an instance from the
 * argument the injection site supplies.
 */
package academy.feature.factory

import academy.feature.factory.AcademyFeatureFactory as CommonBpmBindingsCreator
import academy.feature.factory.SyncBpmBinding as CommonBpmBindings
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

val BpmBindingsModule = Kodein.Module("redesignBpmModule") {
    bind<CommonBpmBindings>() with factory(CommonBpmBindingsCreator)
}
