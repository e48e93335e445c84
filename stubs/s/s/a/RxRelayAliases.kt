// Stands in for RxJava 2 / RxAndroid / RxRelay names left minified (package s.s.a): typealiases to the real classes.
package s.s.a

typealias b<T> = com.jakewharton.rxrelay2.BehaviorRelay<T>
typealias c<T> = com.jakewharton.rxrelay2.PublishRelay<T>
