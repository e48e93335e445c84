/*
 * Internal empty i0 subclass over ConfigHolder, distinct from ProfileRef and ProfileRefB.
 */
package app.di.modules2

import app.promo.flow2.ConfigHolder
import r.a.a.i0

internal class ProfileRefC : i0<ConfigHolder>()
