// Stands in for RxJava 2 / RxAndroid / RxRelay names left minified (package x.a.e0.e.e): typealiases to the real classes.
package x.a.e0.e.e

typealias a0_2<T> = io.reactivex.internal.operators.observable.ObservableFromCallable<T>
typealias b1 = io.reactivex.internal.operators.observable.ObservableTimer
typealias d1<T, U, R> = io.reactivex.internal.operators.observable.ObservableWithLatestFrom<T, U, R>
typealias g<T> = io.reactivex.internal.operators.observable.ObservableCreate<T>
typealias h<T> = io.reactivex.internal.operators.observable.ObservableDebounceTimed<T>
typealias i<T> = io.reactivex.internal.operators.observable.ObservableDefer<T>
typealias j0<T> = io.reactivex.internal.operators.observable.ObservableJust<T>
typealias k<T, K> = io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged<T, K>
typealias r0<T, R> = io.reactivex.internal.operators.observable.ObservableScanSeed<T, R>
typealias r_2 = io.reactivex.internal.operators.observable.ObservableEmpty
