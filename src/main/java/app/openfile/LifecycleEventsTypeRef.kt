/*
 * Kodein type token for ApplicationLifecycleEvents, keeping the generic type for lookup.
 */
package app.openfile

import com.dradario.djit.ApplicationLifecycleEvents
import org.kodein.di.TypeReference

class LifecycleEventsTypeRef : TypeReference<ApplicationLifecycleEvents>()
