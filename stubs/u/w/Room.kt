// Minified names of AndroidX Room (androidx.room) that the Kotlin files import.
package u.w

typealias j = androidx.room.RoomDatabase
