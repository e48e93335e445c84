// Stands in for RxJava 2 / RxAndroid / RxRelay names left minified (package x.a.e0.b): typealiases to the real classes.
package x.a.e0.b

typealias a_2 = io.reactivex.internal.functions.Functions
typealias b = io.reactivex.internal.functions.ObjectHelper
