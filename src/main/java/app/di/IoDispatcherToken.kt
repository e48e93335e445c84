/*
 * ProductFactory looks up its v_2 with this token under the "io" tag.
 */
package app.di

import r.a.a.i0
import x.a.v_2

class IoDispatcherToken : i0<v_2>()
