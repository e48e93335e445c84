/*
 * Subclasses i0 with v_2, the same type argument that SchedulerTypeRef uses.
 */
package app.dependency

import r.a.a.i0
import x.a.v_2

internal class IoSchedulerTypeRef : i0<v_2>()
