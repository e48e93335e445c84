/*
 * Subclass of i0 with androidx Lifecycle as its type argument.
 */
package app.controller

import androidx.lifecycle.Lifecycle
import r.a.a.i0

internal class ScreenLifecycleRef : i0<Lifecycle>()
