// Minified names of ReLinker (com.getkeepsafe.relinker) that the Kotlin files import.
package s.m.a

typealias e = com.getkeepsafe.relinker.ReLinkerInstance
