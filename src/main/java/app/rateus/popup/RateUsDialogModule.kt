/*
 * Registers PopupComponentFactory as a factory, so each request with a Lifecycle argument builds
 * new dependencies.
 */
package app.rateus.popup

import org.kodein.di.generic.bind
import org.kodein.di.Kodein
import org.kodein.di.generic.factory

internal val RateUsDialogModule = Kodein.Module("rateUsDialogModule") {
    bind() from factory(PopupComponentFactory)
}
