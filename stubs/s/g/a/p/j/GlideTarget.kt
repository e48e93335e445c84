// Minified names of Glide (com.bumptech.glide.request.target) that the Kotlin files import.
package s.g.a.p.j

typealias d<T> = com.bumptech.glide.request.target.CustomViewTarget<T, android.graphics.drawable.Drawable>
