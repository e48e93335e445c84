// Stands in for RxJava 2 / RxAndroid / RxRelay names left minified (package x.a.e0.e.a): typealiases to the real classes.
package x.a.e0.e.a

typealias b = io.reactivex.internal.operators.completable.CompletableCreate
typealias c = io.reactivex.internal.operators.completable.CompletableEmpty
typealias d = io.reactivex.internal.operators.completable.CompletableCreate
typealias e = io.reactivex.internal.operators.completable.CompletableFromCallable
typealias f<T> = io.reactivex.internal.operators.completable.CompletableFromSingle<T>
typealias g = io.reactivex.internal.operators.completable.CompletableFromUnsafeSource
typealias k = io.reactivex.internal.operators.completable.CompletableOnErrorComplete
typealias m = io.reactivex.internal.operators.completable.CompletableResumeNext
