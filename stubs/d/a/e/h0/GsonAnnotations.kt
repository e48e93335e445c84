// Minified names of Gson (com.google.gson.annotations) in the second dictionary that the Kotlin files import.
package d.a.e.h0

typealias a = com.google.gson.annotations.SerializedName
