// Minified names of AndroidX Paging 2 (androidx.paging) that the Kotlin files import.
package u.u

typealias f<Key, Value> = androidx.paging.PageKeyedDataSource<Key, Value>
