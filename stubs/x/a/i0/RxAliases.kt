// Stands in for RxJava 2 / RxAndroid / RxRelay names left minified (package x.a.i0): typealiases to the real classes.
package x.a.i0

typealias a_2<T> = io.reactivex.subjects.BehaviorSubject<T>
typealias b = io.reactivex.subjects.CompletableSubject
typealias d<T> = io.reactivex.subjects.PublishSubject<T>
