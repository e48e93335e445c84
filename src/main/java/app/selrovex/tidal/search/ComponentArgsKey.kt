/*
 * Fixes i0's type argument to h, the type of the factory's componentArgs parameter.
 */
package app.selrovex.tidal.search

import r.a.a.i0
import u.q.h

class ComponentArgsKey : i0<h>()
