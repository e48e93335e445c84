// Minified names of Material Components (com.google.android.material.shape) that the Kotlin files import.
package s.o.b.e.v

typealias g = com.google.android.material.shape.MaterialShapeDrawable
typealias j = com.google.android.material.shape.ShapeAppearanceModel
