/*
 * Captures ApplicationLifecycle as a generic type token for Kodein binding lookups.
 */
package app.promo.di

import org.kodein.di.TypeReference

class ApplicationLifecycleRef: TypeReference<ApplicationLifecycle>()
