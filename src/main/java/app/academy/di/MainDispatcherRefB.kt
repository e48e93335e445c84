/*
 * Fixes i0 to x.a.v_2; SessionFactoryB passes it tagged "main".
 */
package app.academy.di

import r.a.a.i0
import x.a.v_2

class MainDispatcherRefB : i0<v_2>()
