// Stands in for RxJava 2 / RxAndroid / RxRelay names left minified (package x.a.e0.e.f): typealiases to the real classes.
package x.a.e0.e.f

typealias a_2<T> = io.reactivex.internal.operators.single.SingleCreate<T>
typealias k<T> = io.reactivex.internal.operators.single.SingleFromCallable<T>
typealias r_2 = io.reactivex.internal.operators.single.SingleTimer
