// Minified names of AndroidX AppCompat (androidx.appcompat.app) that the Kotlin files import.
package u.b.c

typealias h = androidx.appcompat.app.AlertDialog
