/*
 * Fixes i0 to x.a.v_2; TopicViewFactory passes it tagged "main".
 */
package app.academy.di

import r.a.a.i0
import x.a.v_2

class IoDispatcherRefA : i0<v_2>()
