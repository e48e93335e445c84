// Stands in for RxJava 2 / RxAndroid / RxRelay names left minified (package x.a): typealiases to the real classes.
package x.a

typealias Completable = io.reactivex.Completable
typealias Observable<T> = io.reactivex.Observable<T>
typealias Scheduler = io.reactivex.Scheduler
typealias Single<T> = io.reactivex.Single<T>
typealias b = io.reactivex.Completable
typealias d = io.reactivex.CompletableObserver
typealias f = io.reactivex.CompletableSource
typealias l<T> = io.reactivex.Maybe<T>
typealias q<T> = io.reactivex.Observable<T>
typealias t_2<T> = io.reactivex.ObservableSource<T>
typealias u_2<T> = io.reactivex.Observer<T>
typealias v_2 = io.reactivex.Scheduler
typealias w_2<T> = io.reactivex.Single<T>
