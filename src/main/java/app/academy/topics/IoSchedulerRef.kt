/*
 * Shares its type with MainSchedulerRef, so the "io" tag is what selects this scheduler binding.
 */
package app.academy.topics

import r.a.a.i0
import x.a.v_2

class IoSchedulerRef : i0<v_2>()
