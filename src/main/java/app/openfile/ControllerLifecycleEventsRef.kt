package app.openfile

import com.dradario.djit.ApplicationLifecycleEvents
import r.a.a.i0

/**
 * Its key fetches ApplicationLifecycleEvents for the deck presenter in OpenFileFactory.
 */
class ControllerLifecycleEventsRef : i0<ApplicationLifecycleEvents>()
