// Stands in for kotlinx.coroutines' classes under their minified names in package a0.a: typealiases to the real classes.
package a0.a

typealias CoroutineName = kotlinx.coroutines.CoroutineName
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias m0 = kotlinx.coroutines.Dispatchers
