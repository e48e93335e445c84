// Minified names of Glide (com.bumptech.glide.request.transition) that the Kotlin files import.
package s.g.a.p.k

typealias b = com.bumptech.glide.request.transition.Transition<in android.graphics.drawable.Drawable>
