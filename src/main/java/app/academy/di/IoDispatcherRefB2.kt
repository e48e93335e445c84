/*
 * CompositeCFactoryB wraps this in TT for the "io" v_2 lookup.
 */
package app.academy.di

import x.a.v_2
import r.a.a.i0

internal class IoDispatcherRefB2 : i0<v_2>()
