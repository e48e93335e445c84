/*
 * Kodein type token that names CounterSource for bindings and lookups.
 */
package app.ui

import app.metrics.counters.CounterSource
import org.kodein.di.TypeReference

class CalendarInfoTypeToken : TypeReference<CounterSource>()
