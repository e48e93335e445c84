// Minified names of Gson (com.google.gson.annotations) that the Kotlin files import.
package s.o.e.t

typealias c = com.google.gson.annotations.SerializedName
