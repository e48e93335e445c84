// Minified names of AndroidX lifecycle (androidx.lifecycle) that the Kotlin files import.
package u.q

typealias h = androidx.lifecycle.Lifecycle
typealias Lifecycle = androidx.lifecycle.Lifecycle
