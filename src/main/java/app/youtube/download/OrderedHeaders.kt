/*
 * Request headers, kept in insertion order by a LinkedHashMap.
 */
package app.youtube.download

class OrderedHeaders {
    val headers: MutableMap<String, String> = LinkedHashMap()
}
