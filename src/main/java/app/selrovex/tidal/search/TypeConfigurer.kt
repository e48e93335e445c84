/*
 * A function object that calls padding(false, false, false, true) on the e it receives.
 */
package app.selrovex.tidal.search

import v.a.a.e

object TypeConfigurer : (e) -> Unit by {
    it.padding(false, false, false, true)
}
