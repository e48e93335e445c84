/*
 * Kodein type token that identifies CalendarDateProvider for bindings.
 */
package app.ui

import org.kodein.di.TypeReference

class CalendarTypeToken : TypeReference<CalendarDateProvider>()
