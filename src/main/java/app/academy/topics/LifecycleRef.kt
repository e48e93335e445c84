/*
 * Wrapped in TT as the argument key when the topics module binds the dependencies factory.
 */
package app.academy.topics

import androidx.lifecycle.Lifecycle
import r.a.a.i0

class LifecycleRef : i0<Lifecycle>()
