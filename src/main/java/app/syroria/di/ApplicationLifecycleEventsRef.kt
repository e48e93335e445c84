package app.syroria.di

import com.dradario.djit.ApplicationLifecycleEvents
import r.a.a.i0

/**
 * Type key of the application's lifecycle events.
 */
class ApplicationLifecycleEventsRef : i0<ApplicationLifecycleEvents>()
