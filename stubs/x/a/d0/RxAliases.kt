// Stands in for RxJava 2 / RxAndroid / RxRelay names left minified (package x.a.d0): typealiases to the real classes.
package x.a.d0

typealias f<T> = io.reactivex.functions.Consumer<T>
typealias m<T, R> = io.reactivex.functions.Function<T, R>
