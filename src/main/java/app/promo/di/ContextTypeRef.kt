/*
 * Captures Android Context, the first lookup made by ContextDependencyProvider.
 */
package app.promo.di

import android.content.Context
import org.kodein.di.TypeReference

class ContextTypeRef: TypeReference<Context>()
