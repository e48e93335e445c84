package app.openfile

import org.kodein.di.TypeReference

/**
 * Kodein type token for Checks, captured by subclassing TypeReference.
 */
class ScreenStateTypeRef : TypeReference<Checks>()
