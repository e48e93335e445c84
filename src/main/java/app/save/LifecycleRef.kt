/*
 * Subclass of i0 over the second parameter type of SaveComponentFactory; SaveServiceModules passes
 * it to r.a.a.r0.i.
 */
package app.save

import r.a.a.i0

class LifecycleRef : i0<s.f.a.e.d.a_2>()
