/*
 * Empty i0 subclass over v_2, told apart from the other v_2 refs only by its name.
 */
package app.onboarding

import r.a.a.i0
import x.a.v_2

class MainDispatcherRef : i0<v_2>()
