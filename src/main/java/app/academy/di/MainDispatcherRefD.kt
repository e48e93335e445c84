/*
 * Subclass of i0 whose type argument is fixed to x.a.v_2.
 */
package app.academy.di

import r.a.a.i0
import x.a.v_2

class MainDispatcherRefD : i0<v_2>()
