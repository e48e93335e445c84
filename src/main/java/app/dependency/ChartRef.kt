/*
 * Names AcademyFeature as i0's type argument; CreateDestroyFactory passes it to TT.
 */
package app.dependency

import app.notification.academy.AcademyFeature
import r.a.a.i0

internal class ChartRef : i0<AcademyFeature>()
