/*
 * SearchModule wraps this in TT as its factory's argument type.
 */
package app.search.ui

import r.a.a.i0

class LifecycleTypeToken : i0<u.q.h>()
