/*
 * AnalyzeBindingFactory looks up its "io" v_2 through this token.
 */
package app.di

import r.a.a.i0
import x.a.v_2

class IoDispatcherTokenB : i0<v_2>()
