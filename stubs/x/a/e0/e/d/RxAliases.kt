// Stands in for RxJava 2 / RxAndroid / RxRelay names left minified (package x.a.e0.e.d): typealiases to the real classes.
package x.a.e0.e.d

typealias c<T> = io.reactivex.internal.operators.mixed.ObservableSwitchMapCompletable<T>
