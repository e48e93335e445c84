// Minified names of Gson (com.google.gson.reflect) that the Kotlin files import.
package s.o.e.v

typealias a_2<T> = com.google.gson.reflect.TypeToken<T>
