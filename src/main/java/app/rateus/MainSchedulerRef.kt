/*
 * Type key DialogProvider pairs with tag "main" for v_2.
 */
package app.rateus

import r.a.a.i0
import x.a.v_2

class MainSchedulerRef : i0<v_2>()
