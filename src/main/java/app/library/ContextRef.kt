/*
 * Captures Android Context for Kodein; ContextStorageProvider and CynoMexRepositoryMultiton
 * resolve their Context through it.
 */
package app.library

import android.content.Context
import org.kodein.di.TypeReference

class ContextRef : TypeReference<Context>()
