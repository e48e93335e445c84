/*
 * Empty class with Analyst as its type argument; ServiceAnalystProvider builds its Analyst lookup
 * from it.
 */
package app.analytics6

import app.dj.analytics.Analyst
import r.a.a.i0

class ReviewAnalystRef : i0<Analyst>()
