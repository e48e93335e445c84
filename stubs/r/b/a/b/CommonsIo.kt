// Minified names of Apache commons-io (org.apache.commons.io) that the Kotlin files name.
package r.b.a.b

typealias b = org.apache.commons.io.FileUtils
