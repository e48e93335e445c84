// Minified names of AndroidX Core (androidx.core.content) that the Kotlin files import.
package u.j.c

typealias a_2 = androidx.core.content.ContextCompat
