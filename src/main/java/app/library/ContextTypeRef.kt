/*
 * Captures Android Context for Kodein; NamedLibraryMultiton resolves its Context through it.
 */
package app.library

import android.content.Context
import org.kodein.di.TypeReference

class ContextTypeRef : TypeReference<Context>()
