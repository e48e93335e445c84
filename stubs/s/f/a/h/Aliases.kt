// Minified names of MVICore's package com.badoo.mvicore.element (stand-in in stubs/com/badoo/mvicore).
package s.f.a.h

typealias a_2<Wish, State> = com.badoo.mvicore.element.Store<Wish, State>
