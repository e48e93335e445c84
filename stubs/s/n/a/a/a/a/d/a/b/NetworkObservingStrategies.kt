// Minified names of ReactiveNetwork (com.github.pwittchen.reactivenetwork.library.rx2.network.observing.strategy) that the Kotlin files name.
package s.n.a.a.a.a.d.a.b

typealias a_2 = com.github.pwittchen.reactivenetwork.library.rx2.network.observing.strategy.LollipopNetworkObservingStrategy
typealias c = com.github.pwittchen.reactivenetwork.library.rx2.network.observing.strategy.MarshmallowNetworkObservingStrategy
