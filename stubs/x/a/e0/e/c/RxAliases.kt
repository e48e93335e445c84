// Stands in for RxJava 2 / RxAndroid / RxRelay names left minified (package x.a.e0.e.c): typealiases to the real classes.
package x.a.e0.e.c

typealias b<T> = io.reactivex.internal.operators.maybe.MaybeCallbackObserver<T>
typealias c<T> = io.reactivex.internal.operators.maybe.MaybeCreate<T>
typealias d<T> = io.reactivex.internal.operators.maybe.MaybeDelayWithCompletable<T>
typealias g<T> = io.reactivex.internal.operators.maybe.MaybeFilterSingle<T>
