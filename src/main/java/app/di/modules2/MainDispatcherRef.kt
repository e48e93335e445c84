/*
 * Subclass of i0 for v_2. SessionModule pairs it with the "main" tag.
 */
package app.di.modules2

import r.a.a.i0
import x.a.v_2

class MainDispatcherRef : i0<v_2>()
