/*
 * Captures AcademyStartRepository as a generic type token for Kodein lookups.
 */
package app.promo.di

import app.promo.config.AcademyStartRepository
import org.kodein.di.TypeReference

class AcademyStartRepositoryRef: TypeReference<AcademyStartRepository>()
