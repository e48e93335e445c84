/*
 * Type key DialogProvider pairs with tag "io" for v_2.
 */
package app.rateus

import r.a.a.i0
import x.a.v_2

class IoSchedulerRef : i0<v_2>()
