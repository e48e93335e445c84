/*
 * Subclass of i0 for v_2. SessionModule pairs it with the "io" tag.
 */
package app.di.modules2

import r.a.a.i0
import x.a.v_2

class IoDispatcherRef : i0<v_2>()
