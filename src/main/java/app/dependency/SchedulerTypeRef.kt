/*
 * Subclasses i0 with v_2, which ActivityPresenterFactory resolves under the "main" tag.
 */
package app.dependency

import r.a.a.i0
import x.a.v_2

internal class SchedulerTypeRef : i0<v_2>()
