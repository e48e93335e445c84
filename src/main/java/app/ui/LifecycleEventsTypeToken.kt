package app.ui

import com.dradario.djit.ApplicationLifecycleEvents
import org.kodein.di.TypeReference

/**
 * Kodein type reference for ApplicationLifecycleEvents that names it in bindings.
 */
class LifecycleEventsTypeToken : TypeReference<ApplicationLifecycleEvents>()
