/*
 * Fixes h as i0's type argument; the DI module wraps it with TT beside the result token.
 */
package app.selrovex.web.download

import r.a.a.i0
import u.q.h

internal class LifecycleTypeRef : i0<h>()
