/*
 * Captures String as a generic type for building Kodein TypeTokens.
 */
package app.library

import org.kodein.di.TypeReference

class StringRef : TypeReference<String>()
