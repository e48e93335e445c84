// Stands in for kotlinx.coroutines.flow's classes under their minified names in package a0.a.e2: typealiases to the real classes.
package a0.a.e2

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
typealias d<T> = kotlinx.coroutines.flow.Flow<T>
