/*
 * Fixes i0 to AcademyStartRepository; ProviderModule passes it untagged.
 */
package app.academy.di

import app.promo.config.AcademyStartRepository
import r.a.a.i0

class TopicSourceRef : i0<AcademyStartRepository>()
