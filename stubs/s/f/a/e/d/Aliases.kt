// Minified names of MVICore's package com.badoo.mvicore.binder.lifecycle (stand-in in stubs/com/badoo/mvicore).
package s.f.a.e.d

typealias a_2 = com.badoo.mvicore.binder.lifecycle.Lifecycle
typealias b = com.badoo.mvicore.binder.lifecycle.ManualLifecycle
