/*
 * Declares a contract for anything that is identified by a single string key.
 */
package app.analytics4

interface Keyed {
    val key: String
}
