/*
 * Empty i0 subclass over v_2, identical in shape to DefaultDispatcherRef.
 */
package app.onboarding

import r.a.a.i0
import x.a.v_2

class IoDispatcherRef : i0<v_2>()
