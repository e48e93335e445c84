// Minified names of Glide (com.bumptech.glide) that the Kotlin files import.
package s.g.a

typealias c = com.bumptech.glide.Glide
