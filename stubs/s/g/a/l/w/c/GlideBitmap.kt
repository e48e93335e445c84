// Minified names of Glide (com.bumptech.glide.load.resource.bitmap) that the Kotlin files import.
package s.g.a.l.w.c

typealias i = com.bumptech.glide.load.resource.bitmap.CenterCrop
typealias x_2 = com.bumptech.glide.load.resource.bitmap.RoundedCorners
