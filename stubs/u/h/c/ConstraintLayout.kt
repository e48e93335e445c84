// Minified names of AndroidX ConstraintLayout (androidx.constraintlayout.widget) that the Kotlin files import.
package u.h.c

typealias c = androidx.constraintlayout.widget.ConstraintSet
