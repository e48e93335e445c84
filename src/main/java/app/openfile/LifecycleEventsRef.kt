/*
 * Type key that OpenFileFactory wraps in TT to fetch ApplicationLifecycleEvents.
 */
package app.openfile

import com.dradario.djit.ApplicationLifecycleEvents
import r.a.a.i0

class LifecycleEventsRef : i0<ApplicationLifecycleEvents>()
