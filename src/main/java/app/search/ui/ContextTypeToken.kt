/*
 * Kodein type token that keeps the Context type argument at runtime for binding lookups.
 */
package app.search.ui

import android.content.Context
import org.kodein.di.TypeReference

internal class ContextTypeToken : TypeReference<Context>()
