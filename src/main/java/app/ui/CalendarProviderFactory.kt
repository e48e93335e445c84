/*
 * Kodein no-argument binding that builds a new CalendarDateProvider on each call.
 */
package app.ui

import org.kodein.di.bindings.NoArgSimpleBindingKodein

val CalendarProviderFactory: (NoArgSimpleBindingKodein<*>) -> CalendarDateProvider = { CalendarDateProvider() }
