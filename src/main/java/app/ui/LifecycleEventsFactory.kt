/*
 * Kodein no-argument binding that creates a new ApplicationLifecycleEvents each time it runs.
 */
package app.ui

import com.dradario.djit.ApplicationLifecycleEvents
import org.kodein.di.bindings.NoArgSimpleBindingKodein

val LifecycleEventsFactory: (NoArgSimpleBindingKodein<*>) -> ApplicationLifecycleEvents = { ApplicationLifecycleEvents() }
