// Stands in for kotlinx.serialization.json's classes under their minified names in package a0.b.k: typealiases to the real classes.
package a0.b.k

typealias a_2 = kotlinx.serialization.json.Json
