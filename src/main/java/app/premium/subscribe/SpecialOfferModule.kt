/*
 * Registers SpecialOfferComponentFactory as a Kodein factory that builds SpecialOfferBindings from
 * a Lifecycle.
 */
package app.premium.subscribe

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

val specialOfferScreenModule = Kodein.Module("specialOfferScreenModule") {
    bind() from factory(SpecialOfferComponentFactory)
}
