/*
 * Shares its type with IoSchedulerRef, so the "main" tag is what selects this scheduler binding.
 */
package app.academy.topics

import r.a.a.i0
import x.a.v_2

class MainSchedulerRef : i0<v_2>()
