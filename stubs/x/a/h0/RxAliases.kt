// Stands in for RxJava 2 / RxAndroid / RxRelay names left minified (package x.a.h0): typealiases to the real classes.
package x.a.h0

typealias a_2 = io.reactivex.schedulers.Schedulers
