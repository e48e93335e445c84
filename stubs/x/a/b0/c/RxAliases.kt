// Stands in for RxJava 2 / RxAndroid / RxRelay names left minified (package x.a.b0.c): typealiases to the real classes.
package x.a.b0.c

typealias a_2 = io.reactivex.android.schedulers.AndroidSchedulers
