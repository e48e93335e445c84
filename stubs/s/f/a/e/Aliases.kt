// Minified names of MVICore's package com.badoo.mvicore.binder (stand-in in stubs/com/badoo/mvicore).
package s.f.a.e

typealias b = com.badoo.mvicore.binder.Binder
