/*
 * CompositeCFactoryB wraps this in TT for the "main" v_2 lookup.
 */
package app.academy.di

import x.a.v_2
import r.a.a.i0

internal class MainDispatcherRefC2 : i0<v_2>()
