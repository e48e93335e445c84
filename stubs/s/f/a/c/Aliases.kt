// Minified names of MVICore's ModelWatcher nested classes (stand-in in stubs/com/badoo/mvicore).
package s.f.a.c

typealias a<Model> = com.badoo.mvicore.ModelWatcher.Builder<Model>
typealias a_2<Model> = com.badoo.mvicore.ModelWatcher.Builder<Model>
