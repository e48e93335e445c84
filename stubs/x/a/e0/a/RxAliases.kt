// Stands in for RxJava 2 / RxAndroid / RxRelay names left minified (package x.a.e0.a): typealiases to the real classes.
package x.a.e0.a

typealias d = io.reactivex.internal.disposables.EmptyDisposable
