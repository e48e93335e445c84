// Minified names of AndroidX WebKit (androidx.webkit) that the Kotlin files import.
package u.g0

typealias a_2 = androidx.webkit.WebViewCompat
