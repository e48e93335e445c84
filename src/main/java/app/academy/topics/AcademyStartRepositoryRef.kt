/*
 * Wrapped in TT as the lookup key for the academy start repository.
 */
package app.academy.topics

import app.promo.config.AcademyStartRepository
import r.a.a.i0

class AcademyStartRepositoryRef : i0<AcademyStartRepository>()
