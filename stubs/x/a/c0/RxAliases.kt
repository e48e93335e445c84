// Stands in for RxJava 2 / RxAndroid / RxRelay names left minified (package x.a.c0): typealiases to the real classes.
package x.a.c0

typealias b = io.reactivex.disposables.CompositeDisposable
typealias c = io.reactivex.disposables.Disposable
