/*
 * Empty i0 subclass over v_2, sharing that argument with the other three dispatcher refs.
 */
package app.onboarding

import r.a.a.i0
import x.a.v_2

class UnconfinedDispatcherRef : i0<v_2>()
