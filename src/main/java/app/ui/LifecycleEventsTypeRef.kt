package app.ui

import com.dradario.djit.ApplicationLifecycleEvents
import org.kodein.di.TypeReference

/**
 * Kodein type reference that names ApplicationLifecycleEvents for binding and lookup.
 */
class LifecycleEventsTypeRef : TypeReference<ApplicationLifecycleEvents>()
