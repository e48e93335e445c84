// Minified names of AndroidX Core (androidx.core.app) that the Kotlin files import.
package u.j.b

typealias k = androidx.core.app.NotificationCompat.Builder
typealias q = androidx.core.app.NotificationManagerCompat
