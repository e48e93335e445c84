// Minified names of AndroidX RecyclerView (androidx.recyclerview.widget) that the Kotlin files import.
package u.v.b

typealias p = androidx.recyclerview.widget.DiffUtil
typealias u_2<T, VH> = androidx.recyclerview.widget.ListAdapter<T, VH>
