/*
 * Fixes i0 to x.a.v_2; ProviderModule passes it tagged "main".
 */
package app.academy.di

import r.a.a.i0
import x.a.v_2

class MainDispatcherRefA : i0<v_2>()
