/*
 * Declares no members and only fixes the i0 type argument to WebAmplitudeUserPropertyRepository.
 */
package app.analytics6

import s.a.h.login.repository.WebAmplitudeUserPropertyRepository
import r.a.a.i0

class WebAmplitudeUserPropertyRepositoryKey : i0<WebAmplitudeUserPropertyRepository>()
