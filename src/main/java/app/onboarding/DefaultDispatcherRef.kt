/*
 * Empty i0 subclass fixed to v_2, like the other three dispatcher refs.
 */
package app.onboarding

import r.a.a.i0
import x.a.v_2

class DefaultDispatcherRef : i0<v_2>()
