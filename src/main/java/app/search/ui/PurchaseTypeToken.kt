/*
 * Kodein type token that keeps the AppSessionHolder type argument at runtime for binding lookups.
 */
package app.search.ui

import app.analytics.appsession.AppSessionHolder
import org.kodein.di.TypeReference

internal class PurchaseTypeToken : TypeReference<AppSessionHolder>()
