/*
 * Internal empty i0 subclass over ConfigHolder, a class distinct from ProfileRef.
 */
package app.di.modules2

import app.promo.flow2.ConfigHolder
import r.a.a.i0

internal class ProfileRefB : i0<ConfigHolder>()
