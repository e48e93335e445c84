// Minified names of ReactiveNetwork (com.github.pwittchen.reactivenetwork.library.rx2.network.observing) that the Kotlin files name.
package s.n.a.a.a.a.d.a

typealias a_2 = com.github.pwittchen.reactivenetwork.library.rx2.network.observing.NetworkObservingStrategy
