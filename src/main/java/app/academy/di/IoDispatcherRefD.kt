/*
 * Fixes i0 to x.a.v_2; TopicViewFactoryB passes it tagged "io".
 */
package app.academy.di

import r.a.a.i0
import x.a.v_2

class IoDispatcherRefD : i0<v_2>()
